/*
 * Supplies the HttpLoggingInterceptor returned by NetworkModule. This is the same type that
 * IntroNoticeClientFactory, LogApiClientFactory and OkHttpClientFactory request from their
 * providers.
 */
package com.zentania.app.lib.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public HttpLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  /**
   * Needs no inputs other than the module. Each call asks the module again and throws
   * NullPointerException if it returns null.
   */
  @Override
  public HttpLoggingInterceptor get() {
    return Preconditions.checkNotNull(
        module.provideHttpLoggingInterceptor$app_externalRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpLoggingInterceptorFactory create(NetworkModule module) {
    return new HttpLoggingInterceptorFactory(module);
  }

  /**
   * Static form that takes the module directly, with the same null check.
   */
  public static HttpLoggingInterceptor proxyProvideHttpLoggingInterceptor$app_externalRelease(
      NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHttpLoggingInterceptor$app_externalRelease(),  "Cannot return null from a non-@Nullable @Provides method");
  }
}

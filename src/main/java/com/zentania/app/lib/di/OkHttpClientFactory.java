/*
 * Builds the OkHttpClient from two interceptors, a HeaderInterceptor and an
 * HttpLoggingInterceptor, which NetworkModule receives as arguments. HeaderInterceptor is the type
 * that ApiRequestInterceptorFactory builds from DeviceInfo and UserSession.
 */
package com.zentania.app.lib.di;

import com.zentania.app.lib.network.HeaderInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;
  private final Provider<HeaderInterceptor> apiRequestInterceptor;
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptor;

  public OkHttpClientFactory(
      NetworkModule module,
      Provider<HeaderInterceptor> apiRequestInterceptor,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptor) {
    this.module = module;
    this.apiRequestInterceptor = apiRequestInterceptor;
    this.httpLoggingInterceptor = httpLoggingInterceptor;
  }

  /**
   * The header interceptor is resolved before the logging one, following argument order. How they
   * are attached to the client, and in what order, is decided by the module method. A null client
   * throws NullPointerException.
   */
  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient$app_externalRelease(
            apiRequestInterceptor.get(), httpLoggingInterceptor.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OkHttpClientFactory create(
      NetworkModule module,
      Provider<HeaderInterceptor> apiRequestInterceptor,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptor) {
    return new OkHttpClientFactory(module, apiRequestInterceptor, httpLoggingInterceptor);
  }

  /**
   * Static form for callers that already hold both interceptors.
   */
  public static OkHttpClient proxyProvideOkHttpClient$app_externalRelease(
      NetworkModule instance,
      HeaderInterceptor apiRequestInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient$app_externalRelease(apiRequestInterceptor, httpLoggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

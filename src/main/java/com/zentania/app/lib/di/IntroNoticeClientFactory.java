/*
 * Builds IntroApi from a Gson and an HttpLoggingInterceptor rather than from a Retrofit, so the
 * module method receives these two pieces directly. A null result is rejected.
 */
package com.zentania.app.lib.di;

import com.google.gson.Gson;
import com.zentania.app.lib.network.api.IntroApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.logging.HttpLoggingInterceptor;

public final class IntroNoticeClientFactory implements Factory<IntroApi> {
  private final NetworkModule module;
  private final Provider<Gson> gson;
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptor;

  /**
   * Keeps both providers unresolved; gson and the logging interceptor are read only inside get().
   */
  public IntroNoticeClientFactory(
      NetworkModule module, Provider<Gson> gson, Provider<HttpLoggingInterceptor> httpLoggingInterceptor) {
    this.module = module;
    this.gson = gson;
    this.httpLoggingInterceptor = httpLoggingInterceptor;
  }

  /**
   * Gson is resolved before the interceptor, following left-to-right argument order. A null
   * IntroApi from the module throws NullPointerException with this message.
   */
  @Override
  public IntroApi get() {
    return Preconditions.checkNotNull(
        module.provideIntroNoticeClient$app_externalRelease(gson.get(), httpLoggingInterceptor.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IntroNoticeClientFactory create(
      NetworkModule module, Provider<Gson> gson, Provider<HttpLoggingInterceptor> httpLoggingInterceptor) {
    return new IntroNoticeClientFactory(module, gson, httpLoggingInterceptor);
  }

  /**
   * Static form for callers that already hold both dependencies.
   */
  public static IntroApi proxyProvideIntroNoticeClient$app_externalRelease(
      NetworkModule instance, Gson gson, HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideIntroNoticeClient$app_externalRelease(gson, httpLoggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

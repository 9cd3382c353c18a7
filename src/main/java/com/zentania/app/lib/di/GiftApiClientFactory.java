/*
 * Provides GiftApi by resolving Retrofit from its provider and passing it to NetworkModule,
 * rejecting a null result.
 */
package com.zentania.app.lib.di;

import com.zentania.app.lib.network.api.GiftApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class GiftApiClientFactory implements Factory<GiftApi> {
  private final NetworkModule module;
  private final Provider<Retrofit> retrofit;

  public GiftApiClientFactory(NetworkModule module, Provider<Retrofit> retrofit) {
    this.module = module;
    this.retrofit = retrofit;
  }

  /**
   * Retrofit is fetched on each call, not held. The check turns a null module result into
   * NullPointerException with this message instead of returning a null GiftApi.
   */
  @Override
  public GiftApi get() {
    return Preconditions.checkNotNull(
        module.provideGiftApiClient$app_externalRelease(retrofit.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GiftApiClientFactory create(NetworkModule module, Provider<Retrofit> retrofit) {
    return new GiftApiClientFactory(module, retrofit);
  }

  /**
   * Static variant for a caller that already has a Retrofit.
   */
  public static GiftApi proxyProvideGiftApiClient$app_externalRelease(
      NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideGiftApiClient$app_externalRelease(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

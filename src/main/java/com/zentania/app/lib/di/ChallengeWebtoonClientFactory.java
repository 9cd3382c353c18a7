/*
 * Provides ChallengeApi by handing a resolved Retrofit to NetworkModule, following the same
 * provider-then-null-check path as the other Retrofit-based factories in this package.
 */
package com.zentania.app.lib.di;

import com.zentania.app.lib.network.api.ChallengeApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ChallengeWebtoonClientFactory implements Factory<ChallengeApi> {
  private final NetworkModule module;
  private final Provider<Retrofit> retrofit;

  public ChallengeWebtoonClientFactory(NetworkModule module, Provider<Retrofit> retrofit) {
    this.module = module;
    this.retrofit = retrofit;
  }

  /**
   * Retrofit is resolved at call time, not at construction, so building this factory resolves
   * nothing. A null result throws NullPointerException.
   */
  @Override
  public ChallengeApi get() {
    return Preconditions.checkNotNull(
        module.provideChallengeWebtoonClient$app_externalRelease(retrofit.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChallengeWebtoonClientFactory create(NetworkModule module, Provider<Retrofit> retrofit) {
    return new ChallengeWebtoonClientFactory(module, retrofit);
  }

  /**
   * Static variant that takes a ready Retrofit and applies the identical null check.
   */
  public static ChallengeApi proxyProvideChallengeWebtoonClient$app_externalRelease(
      NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideChallengeWebtoonClient$app_externalRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

}

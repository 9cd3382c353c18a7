/*
 * Turns a Retrofit instance into a ContentApi through NetworkModule. This gives Dagger a factory
 * whose get() resolves Retrofit on demand and rejects a null result.
 */
package com.zentania.app.lib.di;

import com.zentania.app.lib.api.ContentApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<ContentApi> {
  private final NetworkModule module;
  private final Provider<Retrofit> retrofit;

  public ApiServiceFactory(NetworkModule module, Provider<Retrofit> retrofit) {
    this.module = module;
    this.retrofit = retrofit;
  }

  /**
   * A Retrofit is requested from its provider on each call. The null check throws
   * NullPointerException with this message instead of returning null.
   */
  @Override
  public ContentApi get() {
    return Preconditions.checkNotNull(
        module.provideApiService$app_externalRelease(retrofit.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiServiceFactory create(NetworkModule module, Provider<Retrofit> retrofit) {
    return new ApiServiceFactory(module, retrofit);
  }

  /**
   * Follows the same path as get(), but takes the Retrofit directly.
   */
  public static ContentApi proxyProvideApiService$app_externalRelease(
      NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideApiService$app_externalRelease(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}

/*
 * Supplies ContentRepository instances to Dagger by resolving a ContentApi and passing it to
 * NetworkModule's provider method. Both the instance get() and the static proxy reject a null
 * result.
 */
package com.zentania.app.lib.di;

import com.zentania.app.lib.network.api.ContentRepository;
import com.zentania.app.lib.api.ContentApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiClientFactory implements Factory<ContentRepository> {
  private final NetworkModule module;
  private final Provider<ContentApi> apiService;

  public ApiClientFactory(NetworkModule module, Provider<ContentApi> apiService) {
    this.module = module;
    this.apiService = apiService;
  }

  /**
   * Resolves apiService on every call, so whether the ContentApi is shared depends on how that
   * provider behaves. A null return from the module throws NullPointerException with this message.
   */
  @Override
  public ContentRepository get() {
    return Preconditions.checkNotNull(
        module.provideApiClient$app_externalRelease(apiService.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiClientFactory create(NetworkModule module, Provider<ContentApi> apiService) {
    return new ApiClientFactory(module, apiService);
  }

  public static ContentRepository proxyProvideApiClient$app_externalRelease(NetworkModule instance,
      ContentApi apiService) {
    return Preconditions.checkNotNull(
        instance.provideApiClient$app_externalRelease(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

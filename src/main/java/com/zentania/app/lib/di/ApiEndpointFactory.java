/*
 * Supplies the ApiEnvironment built by NetworkModule and fails fast with NullPointerException if
 * the module returns null.
 */
package com.zentania.app.lib.di;

import com.zentania.app.lib.network.ApiEnvironment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiEndpointFactory implements Factory<ApiEnvironment> {
  private final NetworkModule module;

  public ApiEndpointFactory(NetworkModule module) {
    this.module = module;
  }

  /**
   * This class holds no cached value, so each get() call returns whatever the module method
   * produces at that moment.
   */
  @Override
  public ApiEnvironment get() {
    return Preconditions.checkNotNull(
        module.provideApiEndpoint$app_externalRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiEndpointFactory create(NetworkModule module) {
    return new ApiEndpointFactory(module);
  }

  public static ApiEnvironment proxyProvideApiEndpoint$app_externalRelease(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApiEndpoint$app_externalRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the EtlEnvironment from NetworkModule; LogApiClientFactory requests this same type for
 * its endpoint. A null result throws NullPointerException.
 */
package com.zentania.app.lib.di;

import com.zentania.app.lib.network.EtlEnvironment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogApiEndpointFactory implements Factory<EtlEnvironment> {
  private final NetworkModule module;

  public LogApiEndpointFactory(NetworkModule module) {
    this.module = module;
  }

  /**
   * Has no cached value and no inputs other than the module, so each get() calls the module again.
   */
  @Override
  public EtlEnvironment get() {
    return Preconditions.checkNotNull(
        module.provideLogApiEndpoint$app_externalRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogApiEndpointFactory create(NetworkModule module) {
    return new LogApiEndpointFactory(module);
  }

  /**
   * Static form with the module passed in.
   */
  public static EtlEnvironment proxyProvideLogApiEndpoint$app_externalRelease(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLogApiEndpoint$app_externalRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

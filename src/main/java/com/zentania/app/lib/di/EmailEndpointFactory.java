/*
 * Supplies the ConfirmationEnvironment produced by NetworkModule, which needs no other inputs.
 * Throws NullPointerException if the module yields null.
 */
package com.zentania.app.lib.di;

import com.zentania.app.lib.network.ConfirmationEnvironment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailEndpointFactory implements Factory<ConfirmationEnvironment> {
  private final NetworkModule module;

  public EmailEndpointFactory(NetworkModule module) {
    this.module = module;
  }

  /**
   * Holds no cached value, so every call invokes the module method again and returns whatever it
   * produces then.
   */
  @Override
  public ConfirmationEnvironment get() {
    return Preconditions.checkNotNull(
        module.provideEmailEndpoint$app_externalRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EmailEndpointFactory create(NetworkModule module) {
    return new EmailEndpointFactory(module);
  }

  /**
   * Static form that takes the module directly, with the same null rule.
   */
  public static ConfirmationEnvironment proxyProvideEmailEndpoint$app_externalRelease(
      NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideEmailEndpoint$app_externalRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}

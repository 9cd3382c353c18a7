/*
 * Exposes the FirebaseRemoteConfig returned by NetworkModule to Dagger. It needs no inputs beyond
 * the module and applies a null check to the result.
 */
package com.zentania.app.lib.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final NetworkModule module;

  public FirebaseRemoteConfigFactory(NetworkModule module) {
    this.module = module;
  }

  /**
   * Delegates to the module on every call with no caching here. A null from the module becomes
   * NullPointerException carrying this message.
   */
  @Override
  public FirebaseRemoteConfig get() {
    return Preconditions.checkNotNull(
        module.provideFirebaseRemoteConfig$app_externalRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FirebaseRemoteConfigFactory create(NetworkModule module) {
    return new FirebaseRemoteConfigFactory(module);
  }

  /**
   * Static form with the module passed in and the same null check.
   */
  public static FirebaseRemoteConfig proxyProvideFirebaseRemoteConfig$app_externalRelease(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFirebaseRemoteConfig$app_externalRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

}

/*
 * Builds DeviceApi from two inputs, a Retrofit and a DeviceInfo. Both are pulled from their
 * providers when get() runs and then passed to NetworkModule.
 */
package com.zentania.app.lib.di;

import com.zentania.app.lib.network.api.DeviceApi;
import com.zentania.app.util.DeviceInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DeviceClientFactory implements Factory<DeviceApi> {
  private final NetworkModule module;
  private final Provider<Retrofit> retrofit;
  private final Provider<DeviceInfo> deviceInfo;

  /**
   * Stores the providers only; nothing is resolved until get() is called.
   */
  public DeviceClientFactory(
      NetworkModule module, Provider<Retrofit> retrofit, Provider<DeviceInfo> deviceInfo) {
    this.module = module;
    this.retrofit = retrofit;
    this.deviceInfo = deviceInfo;
  }

  /**
   * Retrofit is resolved before DeviceInfo because Java evaluates arguments left to right. If the
   * module returns null, NullPointerException is thrown with this message.
   */
  @Override
  public DeviceApi get() {
    return Preconditions.checkNotNull(
        module.provideDeviceClient$app_externalRelease(retrofit.get(), deviceInfo.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeviceClientFactory create(
      NetworkModule module, Provider<Retrofit> retrofit, Provider<DeviceInfo> deviceInfo) {
    return new DeviceClientFactory(module, retrofit, deviceInfo);
  }

  /**
   * Static form for callers that already hold both dependencies, applying the same null check.
   */
  public static DeviceApi proxyProvideDeviceClient$app_externalRelease(
      NetworkModule instance, Retrofit retrofit, DeviceInfo deviceInfo) {
    return Preconditions.checkNotNull(
        instance.provideDeviceClient$app_externalRelease(retrofit, deviceInfo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a HeaderInterceptor by resolving DeviceInfo and UserSession and passing both to
 * NetworkModule. The providers are stored unresolved at construction and are read only when get()
 * runs.
 */
package com.zentania.app.lib.di;

import com.zentania.app.lib.UserSession;
import com.zentania.app.lib.network.HeaderInterceptor;
import com.zentania.app.util.DeviceInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiRequestInterceptorFactory implements Factory<HeaderInterceptor> {
  private final NetworkModule module;
  private final Provider<DeviceInfo> deviceInfo;
  private final Provider<UserSession> session;

  public ApiRequestInterceptorFactory(
      NetworkModule module, Provider<DeviceInfo> deviceInfo, Provider<UserSession> session) {
    this.module = module;
    this.deviceInfo = deviceInfo;
    this.session = session;
  }

  /**
   * Java evaluates arguments left to right, so deviceInfo is resolved before session. A null
   * interceptor from the module throws NullPointerException rather than reaching callers.
   */
  @Override
  public HeaderInterceptor get() {
    return Preconditions.checkNotNull(
        module.provideApiRequestInterceptor$app_externalRelease(deviceInfo.get(), session.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiRequestInterceptorFactory create(
      NetworkModule module, Provider<DeviceInfo> deviceInfo, Provider<UserSession> session) {
    return new ApiRequestInterceptorFactory(module, deviceInfo, session);
  }

  /**
   * Static entry for callers that already hold both dependencies, applying the same null check as
   * get().
   */
  public static HeaderInterceptor proxyProvideApiRequestInterceptor$app_externalRelease(
      NetworkModule instance, DeviceInfo deviceInfo, UserSession session) {
    return Preconditions.checkNotNull(
        instance.provideApiRequestInterceptor$app_externalRelease(deviceInfo, session),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

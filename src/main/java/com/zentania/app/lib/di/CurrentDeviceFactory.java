/*
 * Turns the util-package DeviceInfo into the lib-package DeviceInfo by handing the former, taken
 * from its provider, to the AppModule's provide method and rejecting null. Two classes share the
 * simple name DeviceInfo: the imported one is the input and the fully qualified one is the output.
 */
package com.zentania.app.lib.di;

import com.zentania.app.util.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The generic type is written fully qualified because the imported DeviceInfo refers to the class
 * in com.zentania.app.util.
 */
public final class CurrentDeviceFactory implements Factory<com.zentania.app.lib.DeviceInfo> {
    private final Provider<DeviceInfo> deviceUtilProvider;
    private final AppModule module;

    public CurrentDeviceFactory(AppModule appModule, Provider<DeviceInfo> deviceUtilProvider) {
        this.module = appModule;
        this.deviceUtilProvider = deviceUtilProvider;
    }

    @Override
    public com.zentania.app.lib.DeviceInfo get() {
        // The input is resolved on every call. A null result is rejected with
        // NullPointerException.
        return Preconditions.checkNotNull(this.module.provideCurrentDevice$app_externalRelease(this.deviceUtilProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CurrentDeviceFactory create(AppModule appModule, Provider<DeviceInfo> deviceUtilProvider) {
        return new CurrentDeviceFactory(appModule, deviceUtilProvider);
    }

    public static com.zentania.app.lib.DeviceInfo proxyProvideCurrentDevice$app_externalRelease(AppModule appModule, DeviceInfo deviceInfo) {
        return Preconditions.checkNotNull(appModule.provideCurrentDevice$app_externalRelease(deviceInfo), "Cannot return null from a non-@Nullable @Provides method");
    }
}

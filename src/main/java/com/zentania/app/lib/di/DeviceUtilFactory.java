/*
 * Supplies the util-package DeviceInfo by passing a Context from its provider to the AppModule and
 * refusing null. CurrentDeviceFactory in this package takes this same type as its input.
 */
package com.zentania.app.lib.di;

import android.content.Context;

import com.zentania.app.util.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceUtilFactory implements Factory<DeviceInfo> {
    private final Provider<Context> contextProvider;
    private final AppModule module;

    public DeviceUtilFactory(AppModule appModule, Provider<Context> contextProvider) {
        this.module = appModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public DeviceInfo get() {
        // The Context is fetched on each call. A null from the module throws NullPointerException
        // with the message shown.
        return Preconditions.checkNotNull(this.module.provideDeviceUtil$app_externalRelease(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DeviceUtilFactory create(AppModule appModule, Provider<Context> contextProvider) {
        return new DeviceUtilFactory(appModule, contextProvider);
    }

    public static DeviceInfo proxyProvideDeviceUtil$app_externalRelease(AppModule appModule, Context context) {
        return Preconditions.checkNotNull(appModule.provideDeviceUtil$app_externalRelease(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}

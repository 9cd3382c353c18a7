/*
 * Supplies Gson straight from the AppModule, with no inputs, and rejects a null result.
 */
package com.zentania.app.lib.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
    private final AppModule module;

    public GsonFactory(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public Gson get() {
        // With no provider fields, get() is just the module call plus the null check, and each
        // call invokes the module again.
        return Preconditions.checkNotNull(this.module.provideGson$app_externalRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GsonFactory create(AppModule appModule) {
        return new GsonFactory(appModule);
    }

    public static Gson proxyProvideGson$app_externalRelease(AppModule appModule) {
        return Preconditions.checkNotNull(appModule.provideGson$app_externalRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

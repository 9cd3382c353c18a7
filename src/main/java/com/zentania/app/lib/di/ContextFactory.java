/*
 * Exposes the application's Context to the graph by taking the App from its provider and passing
 * it to the AppModule's provide method, which must not return null. The instance method serves the
 * graph. The static proxy does the same conversion for a given App.
 */
package com.zentania.app.lib.di;

import android.content.Context;

import com.zentania.app.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextFactory implements Factory<Context> {
    private final Provider<App> appProvider;
    private final AppModule module;

    public ContextFactory(AppModule appModule, Provider<App> appProvider) {
        this.module = appModule;
        this.appProvider = appProvider;
    }

    @Override
    public Context get() {
        // A null Context from the module throws NullPointerException here instead of reaching
        // dependents.
        return Preconditions.checkNotNull(this.module.provideContext$app_externalRelease(this.appProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ContextFactory create(AppModule appModule, Provider<App> appProvider) {
        return new ContextFactory(appModule, appProvider);
    }

    public static Context proxyProvideContext$app_externalRelease(AppModule appModule, App app) {
        return Preconditions.checkNotNull(appModule.provideContext$app_externalRelease(app), "Cannot return null from a non-@Nullable @Provides method");
    }
}

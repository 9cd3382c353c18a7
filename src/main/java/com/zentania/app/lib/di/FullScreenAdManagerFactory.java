/*
 * Creates the FullScreenAdManager by handing a Context, resolved from its provider at call time,
 * to the AppModule's provide method, and fails on a null result. get() serves the graph. The
 * static proxy accepts a Context directly and applies the same null check.
 */
package com.zentania.app.lib.di;

import android.content.Context;

import com.zentania.app.lib.ads.fullscreen.FullScreenAdManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FullScreenAdManagerFactory implements Factory<FullScreenAdManager> {
    private final Provider<Context> contextProvider;
    private final AppModule module;

    public FullScreenAdManagerFactory(AppModule appModule, Provider<Context> contextProvider) {
        this.module = appModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public FullScreenAdManager get() {
        // Each get() resolves the Context and calls the module again, so sharing one manager
        // depends on the module or an outer scope.
        return Preconditions.checkNotNull(this.module.provideFullScreenAdManager$app_externalRelease(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FullScreenAdManagerFactory create(AppModule appModule, Provider<Context> contextProvider) {
        return new FullScreenAdManagerFactory(appModule, contextProvider);
    }

    public static FullScreenAdManager proxyProvideFullScreenAdManager$app_externalRelease(AppModule appModule, Context context) {
        return Preconditions.checkNotNull(appModule.provideFullScreenAdManager$app_externalRelease(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies the BattleComicsDB to the injection graph by taking a Context from its provider,
 * handing it to the AppModule's provide method and rejecting a null result. get() serves graph
 * lookups through the stored provider. The static proxy method accepts a Context that has already
 * been resolved.
 */
package com.zentania.app.lib.di;

import android.content.Context;

import com.zentania.app.lib.persistence.db.BattleComicsDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BattleComicsDBFactory implements Factory<BattleComicsDB> {
    private final Provider<Context> contextProvider;
    private final AppModule module;

    public BattleComicsDBFactory(AppModule appModule, Provider<Context> contextProvider) {
        this.module = appModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public BattleComicsDB get() {
        // Nothing is cached here: every get() asks the provider for a Context and calls the module
        // again. A null from the module raises NullPointerException carrying the message below.
        return Preconditions.checkNotNull(this.module.provideBattleComicsDB$app_externalRelease(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BattleComicsDBFactory create(AppModule appModule, Provider<Context> contextProvider) {
        return new BattleComicsDBFactory(appModule, contextProvider);
    }

    public static BattleComicsDB proxyProvideBattleComicsDB$app_externalRelease(AppModule appModule, Context context) {
        return Preconditions.checkNotNull(appModule.provideBattleComicsDB$app_externalRelease(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}

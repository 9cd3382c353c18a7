/*
 * Obtains an EpisodeOrderDao by passing the BattleComicsDB from its provider to the AppModule's
 * provide method, and rejects a null DAO. The database type is the one BattleComicsDBFactory
 * produces, so the DAO needs no inputs beyond what the database needs.
 */
package com.zentania.app.lib.di;

import com.zentania.app.lib.persistence.db.BattleComicsDB;
import com.zentania.app.lib.persistence.dao.EpisodeOrderDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EpisodeOrderDAOFactory implements Factory<EpisodeOrderDao> {
    private final Provider<BattleComicsDB> databaseProvider;
    private final AppModule module;

    public EpisodeOrderDAOFactory(AppModule appModule, Provider<BattleComicsDB> databaseProvider) {
        this.module = appModule;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public EpisodeOrderDao get() {
        // The database is resolved before the module call on every get(). No DAO is cached in this
        // class.
        return Preconditions.checkNotNull(this.module.provideEpisodeOrderDAO$app_externalRelease(this.databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EpisodeOrderDAOFactory create(AppModule appModule, Provider<BattleComicsDB> databaseProvider) {
        return new EpisodeOrderDAOFactory(appModule, databaseProvider);
    }

    public static EpisodeOrderDao proxyProvideEpisodeOrderDAO$app_externalRelease(AppModule appModule, BattleComicsDB battleComicsDB) {
        return Preconditions.checkNotNull(appModule.provideEpisodeOrderDAO$app_externalRelease(battleComicsDB), "Cannot return null from a non-@Nullable @Provides method");
    }
}

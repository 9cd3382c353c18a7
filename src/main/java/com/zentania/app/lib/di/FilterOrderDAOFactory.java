/*
 * Obtains a FilterOrderDao by passing the BattleComicsDB from its provider to the AppModule,
 * rejecting null. The same DAO type is one of the four inputs BillingManagerFactory resolves,
 * placing it between the database and the billing manager.
 */
package com.zentania.app.lib.di;

import com.zentania.app.lib.persistence.db.BattleComicsDB;
import com.zentania.app.lib.persistence.dao.FilterOrderDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FilterOrderDAOFactory implements Factory<FilterOrderDao> {
    private final Provider<BattleComicsDB> databaseProvider;
    private final AppModule module;

    public FilterOrderDAOFactory(AppModule appModule, Provider<BattleComicsDB> databaseProvider) {
        this.module = appModule;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public FilterOrderDao get() {
        // A null DAO from the module throws NullPointerException here rather than surfacing later
        // in a dependent.
        return Preconditions.checkNotNull(this.module.provideFilterOrderDAO$app_externalRelease(this.databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FilterOrderDAOFactory create(AppModule appModule, Provider<BattleComicsDB> databaseProvider) {
        return new FilterOrderDAOFactory(appModule, databaseProvider);
    }

    public static FilterOrderDao proxyProvideFilterOrderDAO$app_externalRelease(AppModule appModule, BattleComicsDB battleComicsDB) {
        return Preconditions.checkNotNull(appModule.provideFilterOrderDAO$app_externalRelease(battleComicsDB), "Cannot return null from a non-@Nullable @Provides method");
    }
}

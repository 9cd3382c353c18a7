/*
 * Obtains an IntroNoticeDao from the BattleComicsDB provided at call time, via the AppModule, and
 * rejects null. Like the other DAO factories in this package, its only input is the database.
 */
package com.zentania.app.lib.di;

import com.zentania.app.lib.persistence.db.BattleComicsDB;
import com.zentania.app.lib.persistence.dao.IntroNoticeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IntroNoticeDAOFactory implements Factory<IntroNoticeDao> {
    private final Provider<BattleComicsDB> databaseProvider;
    private final AppModule module;

    public IntroNoticeDAOFactory(AppModule appModule, Provider<BattleComicsDB> databaseProvider) {
        this.module = appModule;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public IntroNoticeDao get() {
        // The provider is called first and the module second. A null DAO raises
        // NullPointerException with the given text.
        return Preconditions.checkNotNull(this.module.provideIntroNoticeDAO$app_externalRelease(this.databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static IntroNoticeDAOFactory create(AppModule appModule, Provider<BattleComicsDB> databaseProvider) {
        return new IntroNoticeDAOFactory(appModule, databaseProvider);
    }

    public static IntroNoticeDao proxyProvideIntroNoticeDAO$app_externalRelease(AppModule appModule, BattleComicsDB battleComicsDB) {
        return Preconditions.checkNotNull(appModule.provideIntroNoticeDAO$app_externalRelease(battleComicsDB), "Cannot return null from a non-@Nullable @Provides method");
    }
}

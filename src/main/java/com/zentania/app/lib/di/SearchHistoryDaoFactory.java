/*
 * Supplies a SearchHistoryDao by pulling BattleComicsDB from its provider and passing it to
 * AppModule's DAO method, rejecting null.
 */
package com.zentania.app.lib.di;

import com.zentania.app.lib.persistence.db.BattleComicsDB;
import com.zentania.app.lib.persistence.dao.SearchHistoryDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchHistoryDaoFactory
  implements Factory<SearchHistoryDao>
{
  private final AppModule module;
  private final Provider<BattleComicsDB> databaseProvider;
  
  public SearchHistoryDaoFactory(AppModule appModule, Provider<BattleComicsDB> databaseProvider)
  {
    module = appModule;
    this.databaseProvider = databaseProvider;
  }
  
  @Override
  public SearchHistoryDao get()
  {
    // Each call fetches the database and calls the module again; if the module returns null, a
    // NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(module.provideSearchHistoryDAO$app_externalRelease(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static SearchHistoryDaoFactory create(AppModule appModule, Provider<BattleComicsDB> databaseProvider)
  {
    return new SearchHistoryDaoFactory(appModule, databaseProvider);
  }
  
  /**
   * Performs the same module call and null check without a provider, for a database the caller
   * already holds.
   */
  public static SearchHistoryDao proxyProvideSearchHistoryDAO$app_externalRelease(AppModule appModule, BattleComicsDB database)
  {
    return Preconditions.checkNotNull(appModule.provideSearchHistoryDAO$app_externalRelease(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a RecentChallengeEpisodeDao by taking the BattleComicsDB database from its provider and
 * asking AppModule for the DAO, failing if the module yields null.
 */
package com.zentania.app.lib.di;

import com.zentania.app.lib.persistence.db.BattleComicsDB;
import com.zentania.app.lib.persistence.dao.RecentChallengeEpisodeDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RecentChallengeEpisodeDaoFactory
  implements Factory<RecentChallengeEpisodeDao>
{
  private final AppModule module;
  /**
   * Queried on every get(), so whether all DAOs share one database depends on this provider's
   * scoping.
   */
  private final Provider<BattleComicsDB> databaseProvider;
  
  public RecentChallengeEpisodeDaoFactory(AppModule appModule, Provider<BattleComicsDB> databaseProvider)
  {
    module = appModule;
    this.databaseProvider = databaseProvider;
  }
  
  @Override
  public RecentChallengeEpisodeDao get()
  {
    // The database is obtained first and then handed to the module; a null DAO throws
    // NullPointerException carrying this message, and no result is kept between calls.
    return Preconditions.checkNotNull(module.provideRecentChallengeEpisodeDAO$app_externalRelease(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static RecentChallengeEpisodeDaoFactory create(AppModule appModule, Provider<BattleComicsDB> databaseProvider)
  {
    return new RecentChallengeEpisodeDaoFactory(appModule, databaseProvider);
  }
  
  /**
   * Static route to the same module call and null check, for callers that already hold the
   * database.
   */
  public static RecentChallengeEpisodeDao proxyProvideRecentChallengeEpisodeDAO$app_externalRelease(AppModule appModule, BattleComicsDB database)
  {
    return Preconditions.checkNotNull(appModule.provideRecentChallengeEpisodeDAO$app_externalRelease(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}

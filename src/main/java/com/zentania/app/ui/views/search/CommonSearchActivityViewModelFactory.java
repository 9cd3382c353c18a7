/*
 * Creates CommonSearchActivityViewModel objects from a SearchRepository provider and a
 * SearchHistoryDao provider. Both are stored at construction. Each get() call fetches a value from
 * each provider and builds a new view model with them.
 */
package com.zentania.app.ui.views.search;

import com.zentania.app.lib.network.api.SearchRepository;
import com.zentania.app.lib.persistence.dao.SearchHistoryDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonSearchActivityViewModelFactory implements
    Factory<CommonSearchActivityViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<SearchHistoryDao> searchHistoryDaoProvider;

  public CommonSearchActivityViewModelFactory(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SearchHistoryDao> searchHistoryDaoProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.searchHistoryDaoProvider = searchHistoryDaoProvider;
  }

  @Override
  public CommonSearchActivityViewModel get() {
    // A fresh view model is made per call, with the repository first and the DAO second, matching
    // the constructor's parameter order.
    return new CommonSearchActivityViewModel(searchRepositoryProvider.get(), searchHistoryDaoProvider.get());
  }

  public static CommonSearchActivityViewModelFactory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SearchHistoryDao> searchHistoryDaoProvider) {
    return new CommonSearchActivityViewModelFactory(searchRepositoryProvider, searchHistoryDaoProvider);
  }
}

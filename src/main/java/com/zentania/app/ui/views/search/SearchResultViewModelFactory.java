/*
 * Builds SearchResultViewModel instances from a stored SearchRepository Provider. Each get()
 * creates a new view model.
 */
package com.zentania.app.ui.views.search;

import com.zentania.app.lib.network.api.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultViewModelFactory implements Factory<SearchResultViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchResultViewModelFactory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchResultViewModel get() {
    // The repository is fetched from the provider on every call, so it is not captured once when
    // the factory is built.
    return new SearchResultViewModel(searchRepositoryProvider.get());
  }

  public static SearchResultViewModelFactory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchResultViewModelFactory(searchRepositoryProvider);
  }
}

/*
 * Supplies DualPageWebtoonViewModel instances to the dependency graph from one WebtoonRepository
 * provider; create is a static shortcut for the constructor.
 */
package com.zentania.app.ui.views.webtoon;

import com.zentania.app.lib.network.api.WebtoonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DualPageWebtoonViewModelFactory implements Factory<DualPageWebtoonViewModel> {
  private final Provider<WebtoonRepository> repositoryProvider;

  public DualPageWebtoonViewModelFactory(Provider<WebtoonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DualPageWebtoonViewModel get() {
    // Each call builds a new view model and asks the provider for the repository only now, not
    // when the factory is constructed.
    return new DualPageWebtoonViewModel(repositoryProvider.get());
  }

  public static DualPageWebtoonViewModelFactory create(
      Provider<WebtoonRepository> repositoryProvider) {
    return new DualPageWebtoonViewModelFactory(repositoryProvider);
  }
}

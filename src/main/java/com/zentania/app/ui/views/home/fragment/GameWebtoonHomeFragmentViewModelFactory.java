/*
 * Builds a GameWebtoonHomeFragmentViewModel from a WebtoonRepository supplied by the stored
 * provider.
 */
package com.zentania.app.ui.views.home.fragment;

import com.zentania.app.lib.network.api.WebtoonRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GameWebtoonHomeFragmentViewModelFactory implements Factory<GameWebtoonHomeFragmentViewModel> {
private final Provider<WebtoonRepository> repositoryProvider;

  public GameWebtoonHomeFragmentViewModelFactory(Provider<WebtoonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GameWebtoonHomeFragmentViewModel get() {
    // Each call creates a new view model and asks the provider for a repository again, so nothing
    // is cached here.
    return new GameWebtoonHomeFragmentViewModel(repositoryProvider.get());
  }

  /**
   * Static shorthand for the constructor.
   */
  public static GameWebtoonHomeFragmentViewModelFactory create(
      Provider<WebtoonRepository> repositoryProvider) {
    return new GameWebtoonHomeFragmentViewModelFactory(repositoryProvider);
  }


}

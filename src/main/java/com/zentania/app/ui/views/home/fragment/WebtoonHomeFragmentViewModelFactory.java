/*
 * Supplies WebtoonHomeFragmentViewModel objects built on a WebtoonRepository from the stored
 * provider.
 */
package com.zentania.app.ui.views.home.fragment;

import com.zentania.app.lib.network.api.WebtoonRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WebtoonHomeFragmentViewModelFactory implements Factory<WebtoonHomeFragmentViewModel> {
private final Provider<WebtoonRepository> repositoryProvider;

  public WebtoonHomeFragmentViewModelFactory(Provider<WebtoonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WebtoonHomeFragmentViewModel get() {
    // Every get builds a fresh view model and fetches the repository anew from the provider; no
    // instance is kept.
    return new WebtoonHomeFragmentViewModel(repositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static WebtoonHomeFragmentViewModelFactory create(
      Provider<WebtoonRepository> repositoryProvider) {
    return new WebtoonHomeFragmentViewModelFactory(repositoryProvider);
  }


}

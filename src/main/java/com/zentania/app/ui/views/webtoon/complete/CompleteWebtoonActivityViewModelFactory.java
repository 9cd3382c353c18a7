/*
 * Implements a Dagger Factory for CompleteWebtoonActivityViewModel, passing the view model a
 * WebtoonRepository taken from the stored provider.
 */
package com.zentania.app.ui.views.webtoon.complete;

import com.zentania.app.lib.network.api.WebtoonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteWebtoonActivityViewModelFactory implements Factory<CompleteWebtoonActivityViewModel> {
  private final Provider<WebtoonRepository> repositoryProvider;

  public CompleteWebtoonActivityViewModelFactory(Provider<WebtoonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call takes a repository from the provider and builds a new view model; no view model
   * instance is kept here.
   */
  @Override
  public CompleteWebtoonActivityViewModel get() {
    return new CompleteWebtoonActivityViewModel(repositoryProvider.get());
  }

  public static CompleteWebtoonActivityViewModelFactory create(
      Provider<WebtoonRepository> repositoryProvider) {
    return new CompleteWebtoonActivityViewModelFactory(repositoryProvider);
  }
}

/*
 * Supplies ChallengeWebtoonFragmentViewModel instances to the dependency graph from one
 * ChallengeApi provider; create mirrors the constructor.
 */
package com.zentania.app.ui.views.webtoon.challenge;

import com.zentania.app.lib.network.api.ChallengeApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeWebtoonFragmentViewModelFactory implements Factory<ChallengeWebtoonFragmentViewModel> {
  private final Provider<ChallengeApi> repositoryProvider;

  public ChallengeWebtoonFragmentViewModelFactory(Provider<ChallengeApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChallengeWebtoonFragmentViewModel get() {
    // Builds a new view model on every call and resolves the ChallengeApi only at that moment.
    return new ChallengeWebtoonFragmentViewModel(repositoryProvider.get());
  }

  public static ChallengeWebtoonFragmentViewModelFactory create(
      Provider<ChallengeApi> repositoryProvider) {
    return new ChallengeWebtoonFragmentViewModelFactory(repositoryProvider);
  }
}

/*
 * Sets the view model factory on a ChallengeWebtoonFragment by resolving its single provider in
 * injectMembers and passing the result to a static setter, which can also be called directly.
 */
package com.zentania.app.ui.views.webtoon.challenge;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengeWebtoonFragmentInjector implements MembersInjector<ChallengeWebtoonFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ChallengeWebtoonFragmentInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChallengeWebtoonFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChallengeWebtoonFragmentInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChallengeWebtoonFragment instance) {
    // The provider is resolved on every injection, so injecting two fragments makes two get calls.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ChallengeWebtoonFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Creates InterestWebtoonActivityViewModel objects from a UserRepository under Dagger's Factory
 * contract. get builds a new view model on every call and reads webtoonRepositoryProvider each
 * time, while create is a static shortcut to the constructor.
 */
package com.zentania.app.ui.views.userlogs.interest;

import com.zentania.app.lib.network.api.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterestWebtoonActivityViewModelFactory implements Factory<InterestWebtoonActivityViewModel> {
  private final Provider<UserRepository> webtoonRepositoryProvider;

  public InterestWebtoonActivityViewModelFactory(
      Provider<UserRepository> webtoonRepositoryProvider) {
    this.webtoonRepositoryProvider = webtoonRepositoryProvider;
  }

  @Override
  public InterestWebtoonActivityViewModel get() {
    return new InterestWebtoonActivityViewModel(webtoonRepositoryProvider.get());
  }

  public static InterestWebtoonActivityViewModelFactory create(
      Provider<UserRepository> webtoonRepositoryProvider) {
    return new InterestWebtoonActivityViewModelFactory(webtoonRepositoryProvider);
  }
}

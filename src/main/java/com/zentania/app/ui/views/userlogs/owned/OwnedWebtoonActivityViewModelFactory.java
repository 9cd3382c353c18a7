/*
 * Supplies OwnedWebtoonActivityViewModel objects, each built by get from the UserRepository that
 * webtoonRepositoryProvider returns on that call. No view model is cached here, so every call to
 * get yields a new one; Dagger obtains the factory through create or the constructor.
 */
package com.zentania.app.ui.views.userlogs.owned;

import com.zentania.app.lib.network.api.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnedWebtoonActivityViewModelFactory implements Factory<OwnedWebtoonActivityViewModel> {
  private final Provider<UserRepository> webtoonRepositoryProvider;

  public OwnedWebtoonActivityViewModelFactory(
      Provider<UserRepository> webtoonRepositoryProvider) {
    this.webtoonRepositoryProvider = webtoonRepositoryProvider;
  }

  @Override
  public OwnedWebtoonActivityViewModel get() {
    return new OwnedWebtoonActivityViewModel(webtoonRepositoryProvider.get());
  }

  public static OwnedWebtoonActivityViewModelFactory create(
      Provider<UserRepository> webtoonRepositoryProvider) {
    return new OwnedWebtoonActivityViewModelFactory(webtoonRepositoryProvider);
  }
}

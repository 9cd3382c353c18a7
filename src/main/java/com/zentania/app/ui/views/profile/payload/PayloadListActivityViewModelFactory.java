/*
 * Supplies PayloadListActivityViewModel objects to Dagger, each built from a user repository
 * fetched from its provider when get() runs.
 */
package com.zentania.app.ui.views.profile.payload;

import com.zentania.app.lib.network.api.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PayloadListActivityViewModelFactory implements Factory<PayloadListActivityViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public PayloadListActivityViewModelFactory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PayloadListActivityViewModel get() {
    // A fresh view model per call; the repository is taken from the provider within this call.
    return new PayloadListActivityViewModel(userRepositoryProvider.get());
  }

  public static PayloadListActivityViewModelFactory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new PayloadListActivityViewModelFactory(userRepositoryProvider);
  }
}

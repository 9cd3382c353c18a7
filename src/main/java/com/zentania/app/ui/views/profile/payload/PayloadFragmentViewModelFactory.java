/*
 * Makes PayloadFragmentViewModel instances for Dagger from a user repository fetched from its
 * provider at call time.
 */
package com.zentania.app.ui.views.profile.payload;

import com.zentania.app.lib.network.api.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PayloadFragmentViewModelFactory implements Factory<PayloadFragmentViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public PayloadFragmentViewModelFactory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PayloadFragmentViewModel get() {
    // A new view model per call; sharing of the repository depends on how its provider is scoped.
    return new PayloadFragmentViewModel(userRepositoryProvider.get());
  }

  public static PayloadFragmentViewModelFactory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new PayloadFragmentViewModelFactory(userRepositoryProvider);
  }
}

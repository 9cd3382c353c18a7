/*
 * Dagger factory for SignUpEmailFragmentViewModel that feeds the view model a UserRepository taken
 * from its provider.
 */
package com.zentania.app.ui.views.auth.signup.fragment;

import com.zentania.app.lib.network.api.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignUpEmailFragmentViewModelFactory implements Factory<SignUpEmailFragmentViewModel> {
  private final Provider<UserRepository> provider;

  public SignUpEmailFragmentViewModelFactory(Provider<UserRepository> repositoryProvider) {
    this.provider = repositoryProvider;
  }

  @Override
  public SignUpEmailFragmentViewModel get() {
    // Every call creates a separate view model, and the repository is fetched again on each call.
    return new SignUpEmailFragmentViewModel(this.provider.get());
  }

  public static SignUpEmailFragmentViewModelFactory create(Provider<UserRepository> repositoryProvider) {
    return new SignUpEmailFragmentViewModelFactory(repositoryProvider);
  }
}

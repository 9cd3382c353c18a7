/*
 * Dagger factory that builds a SignUpNickFragmentViewModel from a UserRepository obtained through
 * its provider.
 */
package com.zentania.app.ui.views.auth.signup.fragment;

import com.zentania.app.lib.network.api.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignUpNickFragmentViewModelFactory implements Factory<SignUpNickFragmentViewModel> {
  private final Provider<UserRepository> provider;

  public SignUpNickFragmentViewModelFactory(Provider<UserRepository> repositoryProvider) {
    this.provider = repositoryProvider;
  }

  @Override
  public SignUpNickFragmentViewModel get() {
    // Returns a fresh view model on every call. Repository sharing is decided by the provider's
    // binding, not here.
    return new SignUpNickFragmentViewModel(this.provider.get());
  }

  public static SignUpNickFragmentViewModelFactory create(Provider<UserRepository> repositoryProvider) {
    return new SignUpNickFragmentViewModelFactory(repositoryProvider);
  }
}

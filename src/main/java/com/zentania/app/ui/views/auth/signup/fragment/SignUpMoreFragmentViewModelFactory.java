/*
 * Produces SignUpMoreFragmentViewModel objects for Dagger, passing each one a UserRepository from
 * the stored provider.
 */
package com.zentania.app.ui.views.auth.signup.fragment;

import com.zentania.app.lib.network.api.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignUpMoreFragmentViewModelFactory implements Factory<SignUpMoreFragmentViewModel> {
  private final Provider<UserRepository> provider;

  public SignUpMoreFragmentViewModelFactory(Provider<UserRepository> repositoryProvider) {
    this.provider = repositoryProvider;
  }

  @Override
  public SignUpMoreFragmentViewModel get() {
    // A new view model is constructed on every call. The provider is asked for a repository each
    // time.
    return new SignUpMoreFragmentViewModel(this.provider.get());
  }

  public static SignUpMoreFragmentViewModelFactory create(Provider<UserRepository> repositoryProvider) {
    return new SignUpMoreFragmentViewModelFactory(repositoryProvider);
  }
}

/*
 * Dagger factory for SignUpRecommendFragmentViewModel that hands the view model a UserRepository
 * resolved from its provider.
 */
package com.zentania.app.ui.views.auth.signup.fragment;

import com.zentania.app.lib.network.api.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignUpRecommendFragmentViewModelFactory implements Factory<SignUpRecommendFragmentViewModel> {
  private final Provider<UserRepository> provider;

  public SignUpRecommendFragmentViewModelFactory(Provider<UserRepository> repositoryProvider) {
    this.provider = repositoryProvider;
  }

  @Override
  public SignUpRecommendFragmentViewModel get() {
    // Each call yields a distinct view model. Whether the repository is the same object across
    // calls depends on the provider's binding.
    return new SignUpRecommendFragmentViewModel(this.provider.get());
  }

  public static SignUpRecommendFragmentViewModelFactory create(Provider<UserRepository> repositoryProvider) {
    return new SignUpRecommendFragmentViewModelFactory(repositoryProvider);
  }
}

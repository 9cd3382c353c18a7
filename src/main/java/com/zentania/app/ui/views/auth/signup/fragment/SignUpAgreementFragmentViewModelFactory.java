/*
 * Supplies SignUpAgreementFragmentViewModel instances to Dagger, each built around a
 * ContentRepository taken from the stored provider.
 */
package com.zentania.app.ui.views.auth.signup.fragment;

import com.zentania.app.lib.network.api.ContentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignUpAgreementFragmentViewModelFactory implements Factory<SignUpAgreementFragmentViewModel> {
  private final Provider<ContentRepository> provider;

  public SignUpAgreementFragmentViewModelFactory(Provider<ContentRepository> repositoryProvider) {
    this.provider = repositoryProvider;
  }

  @Override
  public SignUpAgreementFragmentViewModel get() {
    // Every call builds a new view model with the new keyword. Whether the repository is shared
    // between view models depends on how the provider is bound.
    return new SignUpAgreementFragmentViewModel(this.provider.get());
  }

  public static SignUpAgreementFragmentViewModelFactory create(Provider<ContentRepository> repositoryProvider) {
    return new SignUpAgreementFragmentViewModelFactory(repositoryProvider);
  }
}

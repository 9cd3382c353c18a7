/*
 * Creates SignUpPWFragmentViewModel instances for Dagger, each given a ContentRepository from the
 * stored provider.
 */
package com.zentania.app.ui.views.auth.signup.fragment;

import com.zentania.app.lib.network.api.ContentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignUpPWFragmentViewModelFactory implements Factory<SignUpPWFragmentViewModel> {
  private final Provider<ContentRepository> provider;

  public SignUpPWFragmentViewModelFactory(Provider<ContentRepository> repositoryProvider) {
    this.provider = repositoryProvider;
  }

  @Override
  public SignUpPWFragmentViewModel get() {
    // Constructs a new view model per call and fetches the repository from the provider each time.
    return new SignUpPWFragmentViewModel(this.provider.get());
  }

  public static SignUpPWFragmentViewModelFactory create(Provider<ContentRepository> repositoryProvider) {
    return new SignUpPWFragmentViewModelFactory(repositoryProvider);
  }
}

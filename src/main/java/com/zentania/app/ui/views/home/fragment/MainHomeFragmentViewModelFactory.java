/*
 * Creates MainHomeFragmentViewModel instances, each built from a ContentRepository drawn from the
 * provider held in useCaseProvider.
 */
package com.zentania.app.ui.views.home.fragment;

import com.zentania.app.lib.network.api.ContentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainHomeFragmentViewModelFactory implements Factory<MainHomeFragmentViewModel> {
private final Provider<ContentRepository> useCaseProvider;

  public MainHomeFragmentViewModelFactory(Provider<ContentRepository> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MainHomeFragmentViewModel get() {
    // Each call makes a new view model; the provider is asked again each time, so whether the
    // repository is shared is up to the provider.
    return new MainHomeFragmentViewModel(useCaseProvider.get());
  }

  public static MainHomeFragmentViewModelFactory create(
      Provider<ContentRepository> useCaseProvider) {
    return new MainHomeFragmentViewModelFactory(useCaseProvider);
  }


}

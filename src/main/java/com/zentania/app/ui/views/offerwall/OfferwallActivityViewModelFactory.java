/*
 * Produces OfferwallActivityViewModel instances from a RouletteRepository drawn from the stored
 * provider.
 */
package com.zentania.app.ui.views.offerwall;

import com.zentania.app.lib.network.api.RouletteRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OfferwallActivityViewModelFactory implements Factory<OfferwallActivityViewModel> {
/**
 * Supplies the RouletteRepository; the roulette view model factory takes a provider of the same
 * type.
 */
private final Provider<RouletteRepository> offerwallUseCaseProvider;

  public OfferwallActivityViewModelFactory(
      Provider<RouletteRepository> offerwallUseCaseProvider) {
    this.offerwallUseCaseProvider = offerwallUseCaseProvider;
  }

  @Override
  public OfferwallActivityViewModel get() {
    // A new view model on every call, with the repository fetched from the provider each time.
    return new OfferwallActivityViewModel(offerwallUseCaseProvider.get());
  }

  public static OfferwallActivityViewModelFactory create(
      Provider<RouletteRepository> offerwallUseCaseProvider) {
    return new OfferwallActivityViewModelFactory(offerwallUseCaseProvider);
  }


}

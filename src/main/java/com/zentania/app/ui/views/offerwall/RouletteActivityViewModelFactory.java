/*
 * Creates RouletteActivityViewModel objects, each given a RouletteRepository from the held
 * provider.
 */
package com.zentania.app.ui.views.offerwall;

import com.zentania.app.lib.network.api.RouletteRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RouletteActivityViewModelFactory implements Factory<RouletteActivityViewModel> {
private final Provider<RouletteRepository> offerwallUseCaseProvider;

  public RouletteActivityViewModelFactory(
      Provider<RouletteRepository> offerwallUseCaseProvider) {
    this.offerwallUseCaseProvider = offerwallUseCaseProvider;
  }

  @Override
  public RouletteActivityViewModel get() {
    // Nothing is cached: each get makes a new view model and asks the provider for the repository
    // again.
    return new RouletteActivityViewModel(offerwallUseCaseProvider.get());
  }

  /**
   * Static shorthand for the constructor.
   */
  public static RouletteActivityViewModelFactory create(
      Provider<RouletteRepository> offerwallUseCaseProvider) {
    return new RouletteActivityViewModelFactory(offerwallUseCaseProvider);
  }


}

/*
 * Dagger factory that builds a new GiftListActivityViewModel on every get call. It passes in the
 * GiftApi that the stored provider returns at that moment. The static create method only wraps the
 * constructor.
 */
package com.zentania.app.ui.views.gift;

import com.zentania.app.lib.network.api.GiftApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GiftListActivityViewModelFactory implements Factory<GiftListActivityViewModel> {
  private final Provider<GiftApi> repositoryProvider;

  public GiftListActivityViewModelFactory(Provider<GiftApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GiftListActivityViewModel get() {
    return new GiftListActivityViewModel(repositoryProvider.get());
  }

  public static GiftListActivityViewModelFactory create(Provider<GiftApi> repositoryProvider) {
    return new GiftListActivityViewModelFactory(repositoryProvider);
  }
}

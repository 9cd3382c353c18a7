/*
 * Builds PurchaseViewModel instances from two Providers: one for a PurchaseRepository and one,
 * held as billingRepositoryProvider, for a UserRepository. The factory itself keeps no view model.
 * Each get() constructs a fresh one.
 */
package com.zentania.app.ui.views.purchase;

import com.zentania.app.lib.network.api.PurchaseRepository;
import com.zentania.app.lib.network.api.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseViewModel_Factory implements Factory<PurchaseViewModel> {
  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<UserRepository> billingRepositoryProvider;

  public PurchaseViewModel_Factory(Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<UserRepository> billingRepositoryProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  @Override
  public PurchaseViewModel get() {
    // A new PurchaseViewModel is created on every call. The PurchaseRepository is passed first and
    // the UserRepository second, matching the constructor's parameter order.
    return new PurchaseViewModel(purchaseRepositoryProvider.get(), billingRepositoryProvider.get());
  }

  public static PurchaseViewModel_Factory create(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<UserRepository> billingRepositoryProvider) {
    return new PurchaseViewModel_Factory(purchaseRepositoryProvider, billingRepositoryProvider);
  }
}

/*
 * Supplies MembershipViewModel instances to Dagger, each built from one purchase repository taken
 * from its provider at call time.
 */
package com.zentania.app.ui.views.profile.membership;

import com.zentania.app.lib.network.api.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MembershipViewModelFactory implements Factory<MembershipViewModel> {
  private final Provider<PurchaseRepository> subscriptionRepositoryProvider;

  public MembershipViewModelFactory(Provider<PurchaseRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public MembershipViewModel get() {
    // A new view model on each call; the repository comes from the provider inside this call.
    return new MembershipViewModel(subscriptionRepositoryProvider.get());
  }

  public static MembershipViewModelFactory create(
      Provider<PurchaseRepository> subscriptionRepositoryProvider) {
    return new MembershipViewModelFactory(subscriptionRepositoryProvider);
  }
}

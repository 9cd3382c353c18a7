/*
 * Produces ProfileHomeActivityViewModel objects for Dagger by pairing a user repository with a
 * purchase repository, each taken from its provider when get() runs.
 */
package com.zentania.app.ui.views.profile.home;

import com.zentania.app.lib.network.api.PurchaseRepository;
import com.zentania.app.lib.network.api.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileHomeActivityViewModelFactory implements Factory<ProfileHomeActivityViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Named for subscriptions but typed as a PurchaseRepository provider. It feeds the view model's
   * second constructor argument.
   */
  private final Provider<PurchaseRepository> subscriptionRepositoryProvider;

  public ProfileHomeActivityViewModelFactory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PurchaseRepository> subscriptionRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public ProfileHomeActivityViewModel get() {
    // Builds a new view model per call. Whether the two repositories are shared across view models
    // depends on how their providers are scoped, not on this class.
    return new ProfileHomeActivityViewModel(userRepositoryProvider.get(), subscriptionRepositoryProvider.get());
  }

  /**
   * Static shorthand for the constructor, keeping the same argument order.
   */
  public static ProfileHomeActivityViewModelFactory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PurchaseRepository> subscriptionRepositoryProvider) {
    return new ProfileHomeActivityViewModelFactory(userRepositoryProvider, subscriptionRepositoryProvider);
  }
}

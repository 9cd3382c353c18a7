/*
 * Injects a PurchaseCoinFragment with a ViewModelProvider.Factory and a UserSession. create()
 * wraps the two Providers. Each injectMembers call then pulls one value from each provider and
 * stores it through the static setters, which assign the fragment's fields directly.
 */
package com.zentania.app.ui.views.purchase;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.lib.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseFragmentMembersInjector implements MembersInjector<PurchaseCoinFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserSession> currentUserProvider;

  public PurchaseFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserSession> currentUserProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.currentUserProvider = currentUserProvider;
  }

  public static MembersInjector<PurchaseCoinFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserSession> currentUserProvider) {
    return new PurchaseFragmentMembersInjector(viewModelFactoryProvider, currentUserProvider);
  }

  @Override
  public void injectMembers(PurchaseCoinFragment instance) {
    // The factory is set before the session. Each step only assigns a field, so the order matters
    // only for when each provider's get() runs.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCurrentUser(instance, currentUserProvider.get());
  }

  public static void injectViewModelFactory(PurchaseCoinFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCurrentUser(PurchaseCoinFragment instance, UserSession currentUser) {
    // Writing the field directly requires currentUser to be non-private in PurchaseCoinFragment,
    // and likewise viewModelFactory.
    instance.currentUser = currentUser;
  }
}

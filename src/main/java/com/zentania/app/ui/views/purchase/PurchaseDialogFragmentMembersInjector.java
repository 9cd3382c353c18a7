/*
 * Injects a MembershipPurchaseFragment with a ViewModelProvider.Factory and the UserSession it
 * keeps as currentUser. The injector holds both Providers. On each injectMembers call it fetches
 * one value from each and writes it through the public static setters, which assign the fragment's
 * fields directly.
 */
package com.zentania.app.ui.views.purchase;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.lib.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseDialogFragmentMembersInjector implements MembersInjector<MembershipPurchaseFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserSession> currentUserProvider;

  public PurchaseDialogFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserSession> currentUserProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.currentUserProvider = currentUserProvider;
  }

  public static MembersInjector<MembershipPurchaseFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserSession> currentUserProvider) {
    return new PurchaseDialogFragmentMembersInjector(viewModelFactoryProvider, currentUserProvider);
  }

  @Override
  public void injectMembers(MembershipPurchaseFragment instance) {
    // Values are fetched here, at injection time, not when the injector is built. Each fragment
    // therefore receives whatever the providers return at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCurrentUser(instance, currentUserProvider.get());
  }

  public static void injectViewModelFactory(MembershipPurchaseFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCurrentUser(MembershipPurchaseFragment instance,
      UserSession currentUser) {
    // A direct field write, so currentUser and viewModelFactory must not be private in
    // MembershipPurchaseFragment.
    instance.currentUser = currentUser;
  }
}

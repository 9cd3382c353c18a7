/*
 * Injects a PurchaseFragment with a ViewModelProvider.Factory and a UserSession. The two Providers
 * are stored at construction. Each injectMembers call asks each provider for a value and stores it
 * through the public static setters, which assign the fragment's fields.
 */
package com.zentania.app.ui.views.purchase;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.lib.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseSheetFragmentMembersInjector implements MembersInjector<PurchaseFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserSession> currentUserProvider;

  public PurchaseSheetFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserSession> currentUserProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.currentUserProvider = currentUserProvider;
  }

  public static MembersInjector<PurchaseFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserSession> currentUserProvider) {
    return new PurchaseSheetFragmentMembersInjector(viewModelFactoryProvider, currentUserProvider);
  }

  @Override
  public void injectMembers(PurchaseFragment instance) {
    // Provider lookups happen on every injection, not once per injector. Injecting two fragments
    // therefore calls get() twice on each provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCurrentUser(instance, currentUserProvider.get());
  }

  public static void injectViewModelFactory(PurchaseFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCurrentUser(PurchaseFragment instance, UserSession currentUser) {
    // A direct assignment, so currentUser and viewModelFactory must not be private in
    // PurchaseFragment.
    instance.currentUser = currentUser;
  }
}

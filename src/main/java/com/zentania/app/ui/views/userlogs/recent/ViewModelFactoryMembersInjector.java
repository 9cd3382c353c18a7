/*
 * Supplies a UserRecentLogFragment with the ViewModelProvider.Factory it uses to obtain view
 * models. The injector holds only a provider. injectMembers resolves it once per call, and the
 * static setter writes the fragment's viewModelFactory field directly.
 */
package com.zentania.app.ui.views.userlogs.recent;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ViewModelFactoryMembersInjector implements MembersInjector<UserRecentLogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ViewModelFactoryMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UserRecentLogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ViewModelFactoryMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserRecentLogFragment instance) {
    // The factory is read from the provider at this moment, so each call injects whatever the
    // binding yields at that time and overwrites any earlier value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      UserRecentLogFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

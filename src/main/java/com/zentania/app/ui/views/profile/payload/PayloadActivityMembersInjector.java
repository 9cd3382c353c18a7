/*
 * Sets the view-model factory on a PayloadFragment, the type it injects despite the class name.
 * injectMembers pulls a factory from the provider each time and stores it through the static
 * setter.
 */
package com.zentania.app.ui.views.profile.payload;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PayloadActivityMembersInjector implements MembersInjector<PayloadFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PayloadActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PayloadFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PayloadActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PayloadFragment instance) {
    // The factory is the only field this injector fills; it is fetched anew on each call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static so the fragment's factory can be set without an injector instance.
   */
  public static void injectViewModelFactory(
      PayloadFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

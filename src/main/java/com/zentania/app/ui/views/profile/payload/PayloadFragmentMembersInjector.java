/*
 * Sets the view-model factory on a PayloadFragment2. The provider is queried on every
 * injectMembers call and the result is written through the static setter below.
 */
package com.zentania.app.ui.views.profile.payload;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PayloadFragmentMembersInjector implements MembersInjector<PayloadFragment2> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PayloadFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PayloadFragment2> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PayloadFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PayloadFragment2 instance) {
    // This single assignment is the whole injection; the fragment receives no tracker here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field write, also callable on its own to set only the factory.
   */
  public static void injectViewModelFactory(
      PayloadFragment2 instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

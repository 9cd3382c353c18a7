/*
 * Dagger members injector for GoodsDeliveryActivity with a single dependency. injectMembers asks
 * the stored provider for a ViewModelProvider.Factory and writes it into the activity's
 * viewModelFactory field through the static injectViewModelFactory method.
 */
package com.zentania.app.ui.views.gift;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GoodsDeliveryActivityMembersInjector implements MembersInjector<GoodsDeliveryActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GoodsDeliveryActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GoodsDeliveryActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GoodsDeliveryActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GoodsDeliveryActivity instance) {
    // The provider is called once per injection. Any exception from get propagates, and the field
    // stays unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GoodsDeliveryActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field write with no null check.
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Injects a CommonSearchActivity with a ViewModelProvider.Factory and a GATracker. The injector
 * keeps the two Providers. Each injectMembers call fetches one value from each and assigns it
 * through the public static setters.
 */
package com.zentania.app.ui.views.search;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.util.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonSearchActivityMembersInjector implements MembersInjector<CommonSearchActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GATracker> trackerGAProvider;

  public CommonSearchActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> trackerGAProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerGAProvider = trackerGAProvider;
  }

  public static MembersInjector<CommonSearchActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> trackerGAProvider) {
    return new CommonSearchActivityMembersInjector(viewModelFactoryProvider, trackerGAProvider);
  }

  @Override
  public void injectMembers(CommonSearchActivity instance) {
    // The view-model factory is set before the tracker. Both providers are queried on every
    // injection, not cached by this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMTrackerGA(instance, trackerGAProvider.get());
  }

  public static void injectViewModelFactory(CommonSearchActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is assigned directly, so viewModelFactory and mTrackerGA must not be private in
    // CommonSearchActivity.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMTrackerGA(CommonSearchActivity instance, GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }
}

/*
 * Injects a MainHomeFragment's two fields once the fragment is built. injectMembers takes one
 * value from each stored provider, view model factory first and tracker second, and passes each to
 * a static setter. That setter assigns the field directly, which needs the field to be visible to
 * this package.
 */
package com.zentania.app.ui.views.home.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.util.GATracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainHomeFragmentMembersInjector implements MembersInjector<MainHomeFragment> {
private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GATracker> trackerGAProvider;

  public MainHomeFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> trackerGAProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerGAProvider = trackerGAProvider;
  }

  public static MembersInjector<MainHomeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GATracker> trackerGAProvider) {
    return new MainHomeFragmentMembersInjector(viewModelFactoryProvider, trackerGAProvider);
  }

  @Override
  public void injectMembers(MainHomeFragment instance) {
    // Providers are queried on every injectMembers call rather than once in the constructor, so
    // each injection receives whatever the provider returns at that call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTrackerGA(instance, trackerGAProvider.get());
  }

  public static void injectViewModelFactory(
      MainHomeFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Stores the argument as given, null included.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTrackerGA(MainHomeFragment instance, GATracker trackerGA) {
    instance.trackerGA = trackerGA;
  }

}

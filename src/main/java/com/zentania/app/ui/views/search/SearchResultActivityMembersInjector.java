/*
 * Injects a SearchResultActivity with three values: a ViewModelProvider.Factory, a
 * DispatchingAndroidInjector for its fragments, and a GATracker. Nothing is fetched while the
 * Providers are stored. injectMembers calls get() on each provider in turn and passes the result
 * to the matching public static setter, which writes the activity's field directly.
 */
package com.zentania.app.ui.views.search;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.zentania.app.util.GATracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchResultActivityMembersInjector implements MembersInjector<SearchResultActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<GATracker> trackerGAProvider;

  public SearchResultActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<GATracker> trackerGAProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.trackerGAProvider = trackerGAProvider;
  }

  public static MembersInjector<SearchResultActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<GATracker> trackerGAProvider) {
    return new SearchResultActivityMembersInjector(viewModelFactoryProvider, fragmentInjectorProvider, trackerGAProvider);
  }

  @Override
  public void injectMembers(SearchResultActivity instance) {
    // Fields are set in the order view-model factory, fragment injector, tracker. Each step is a
    // single assignment, so the order only affects when each provider is asked for its value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectMTrackerGA(instance, trackerGAProvider.get());
  }

  public static void injectViewModelFactory(SearchResultActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFragmentInjector(SearchResultActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    // Direct field writes require viewModelFactory, fragmentInjector and mTrackerGA to be
    // non-private in SearchResultActivity.
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectMTrackerGA(SearchResultActivity instance, GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }
}

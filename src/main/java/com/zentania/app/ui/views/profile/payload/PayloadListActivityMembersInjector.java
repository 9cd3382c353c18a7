/*
 * Injects a PayloadListActivity with a view-model factory, a dagger.android dispatcher for
 * support-library Fragments, and an analytics tracker. injectMembers takes one value from each
 * provider and passes it to a public static setter that assigns the matching activity field. Of
 * the injectors here, only this one supplies a fragment injector.
 */
package com.zentania.app.ui.views.profile.payload;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.zentania.app.util.GATracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class PayloadListActivityMembersInjector implements MembersInjector<PayloadListActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Provider of the DispatchingAndroidInjector that routes injection requests for support-library
   * Fragments to the bindings Dagger holds for each fragment type.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<GATracker> mTrackerGAProvider;

  public PayloadListActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<GATracker> mTrackerGAProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.mTrackerGAProvider = mTrackerGAProvider;
  }

  public static MembersInjector<PayloadListActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<GATracker> mTrackerGAProvider) {
    return new PayloadListActivityMembersInjector(viewModelFactoryProvider, fragmentInjectorProvider, mTrackerGAProvider);
  }

  @Override
  public void injectMembers(PayloadListActivity instance) {
    // Order is factory, fragment injector, tracker. All three providers are queried on each call,
    // so repeating injection replaces every field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectMTrackerGA(instance, mTrackerGAProvider.get());
  }

  public static void injectViewModelFactory(
      PayloadListActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores the fragment dispatcher on the activity; without it the activity's fragments have no
   * dagger.android injector available from this field.
   */
  public static void injectFragmentInjector(
      PayloadListActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  /**
   * Plain assignment of the tracker, usable without an injector instance.
   */
  public static void injectMTrackerGA(PayloadListActivity instance, GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }
}

/*
 * Populates an AllWebtoonActivity with a dispatching injector for its fragments, a view model
 * factory and a GATracker. The three providers are stored at construction and resolved only inside
 * injectMembers, so building this object triggers no lookups. Each resolved value goes through a
 * static setter that assigns the activity's field directly, and the setters can also be used alone
 * with a value already in hand.
 */
package com.zentania.app.ui.views.webtoon.all;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.zentania.app.util.GATracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AllWebtoonActivityInjector implements MembersInjector<AllWebtoonActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GATracker> trackerGAProvider;

  public AllWebtoonActivityInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> trackerGAProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerGAProvider = trackerGAProvider;
  }

  public static MembersInjector<AllWebtoonActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> trackerGAProvider) {
    return new AllWebtoonActivityInjector(fragmentInjectorProvider, viewModelFactoryProvider, trackerGAProvider);
  }

  @Override
  public void injectMembers(AllWebtoonActivity instance) {
    // Order is fragment injector, then factory, then tracker; a provider that throws leaves the
    // fields after it unassigned.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMTrackerGA(instance, trackerGAProvider.get());
  }

  public static void injectFragmentInjector(AllWebtoonActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    // Holds the dagger.android dispatcher that maps each fragment class to its own injector, which
    // the activity can pass its fragments to.
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectViewModelFactory(AllWebtoonActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMTrackerGA(AllWebtoonActivity instance, GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }
}

/*
 * Fills the view-model factory and GATracker fields of a SponsorCoinActivity through Dagger's
 * MembersInjector contract. create stores two Providers in a new injector, and injectMembers later
 * asks each one for a value and passes it to the matching static setter, the factory first and
 * then the tracker.
 */
package com.zentania.app.ui.views.sponsorship;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.util.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SponsorCoinActivityMembersInjector implements MembersInjector<SponsorCoinActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GATracker> mTrackerGAProvider;

  public SponsorCoinActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> mTrackerGAProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mTrackerGAProvider = mTrackerGAProvider;
  }

  public static MembersInjector<SponsorCoinActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> mTrackerGAProvider) {
    return new SponsorCoinActivityMembersInjector(viewModelFactoryProvider, mTrackerGAProvider);
  }

  /**
   * Both providers are asked again on each call, so whether activities share one factory or
   * tracker depends on how those providers are bound, not on this class.
   */
  @Override
  public void injectMembers(SponsorCoinActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMTrackerGA(instance, mTrackerGAProvider.get());
  }

  public static void injectViewModelFactory(SponsorCoinActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the argument as given, null included; the activity field has to be reachable from
    // this package for this assignment to compile.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMTrackerGA(SponsorCoinActivity instance, GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }
}

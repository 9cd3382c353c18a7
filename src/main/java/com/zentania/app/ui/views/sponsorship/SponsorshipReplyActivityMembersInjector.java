/*
 * Sets up a SponsorshipReplyActivity by writing its viewModelFactory and mTrackerGA fields. The
 * injector only holds two Providers and fetches nothing when it is built. Each injectMembers call
 * fetches one value per provider and assigns it through the static setters, so a single injector
 * can serve every new activity instance.
 */
package com.zentania.app.ui.views.sponsorship;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.util.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SponsorshipReplyActivityMembersInjector implements MembersInjector<SponsorshipReplyActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GATracker> mTrackerGAProvider;

  public SponsorshipReplyActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> mTrackerGAProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mTrackerGAProvider = mTrackerGAProvider;
  }

  public static MembersInjector<SponsorshipReplyActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> mTrackerGAProvider) {
    return new SponsorshipReplyActivityMembersInjector(viewModelFactoryProvider, mTrackerGAProvider);
  }

  @Override
  public void injectMembers(SponsorshipReplyActivity instance) {
    // If the first provider throws here, injection stops before the tracker is set, and the
    // activity is left with only part of its fields filled.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMTrackerGA(instance, mTrackerGAProvider.get());
  }

  public static void injectViewModelFactory(SponsorshipReplyActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMTrackerGA(SponsorshipReplyActivity instance, GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }
}

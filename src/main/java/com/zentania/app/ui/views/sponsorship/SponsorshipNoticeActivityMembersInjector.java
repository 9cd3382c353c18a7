/*
 * Injects a SponsorshipNoticeActivity with a ViewModelProvider.Factory and a GATracker, the same
 * two dependencies in the same order as the other sponsorship activities. The two Providers given
 * to create are kept in final fields and read only inside injectMembers, which forwards each value
 * to a public static setter that writes the activity field directly.
 */
package com.zentania.app.ui.views.sponsorship;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.util.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SponsorshipNoticeActivityMembersInjector implements MembersInjector<SponsorshipNoticeActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GATracker> mTrackerGAProvider;

  public SponsorshipNoticeActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> mTrackerGAProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mTrackerGAProvider = mTrackerGAProvider;
  }

  public static MembersInjector<SponsorshipNoticeActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> mTrackerGAProvider) {
    return new SponsorshipNoticeActivityMembersInjector(viewModelFactoryProvider, mTrackerGAProvider);
  }

  @Override
  public void injectMembers(SponsorshipNoticeActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMTrackerGA(instance, mTrackerGAProvider.get());
  }

  /**
   * Works without an injector instance, for example when a factory is already at hand, and writes
   * the field without a null check.
   */
  public static void injectViewModelFactory(SponsorshipNoticeActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMTrackerGA(SponsorshipNoticeActivity instance, GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }
}

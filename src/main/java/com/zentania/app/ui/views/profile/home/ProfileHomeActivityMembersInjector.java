/*
 * Fills a ProfileHomeActivity's view-model factory and analytics tracker from Dagger providers.
 * Unlike the email and password injectors, it assigns the factory with its own static setter
 * instead of the base-class helper. Each setter writes one field directly.
 */
package com.zentania.app.ui.views.profile.home;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.util.GATracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileHomeActivityMembersInjector implements MembersInjector<ProfileHomeActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GATracker> mTrackerGAProvider;

  public ProfileHomeActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> mTrackerGAProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mTrackerGAProvider = mTrackerGAProvider;
  }

  public static MembersInjector<ProfileHomeActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> mTrackerGAProvider) {
    return new ProfileHomeActivityMembersInjector(viewModelFactoryProvider, mTrackerGAProvider);
  }

  @Override
  public void injectMembers(ProfileHomeActivity instance) {
    // Factory first, then tracker. Both providers are queried on every call, so injecting the same
    // activity twice overwrites the earlier references with whatever the providers return then.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMTrackerGA(instance, mTrackerGAProvider.get());
  }

  /**
   * Public so other code can set only the factory field without running full injection.
   */
  public static void injectViewModelFactory(
      ProfileHomeActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMTrackerGA(ProfileHomeActivity instance, GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }
}

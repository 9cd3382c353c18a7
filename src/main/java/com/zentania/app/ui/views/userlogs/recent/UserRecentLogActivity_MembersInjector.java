/*
 * Fills the fragment injector and tracker fields of a UserRecentLogActivity from two providers.
 * injectMembers takes one value from each provider per call and passes it to a static setter that
 * writes the activity's field directly, so those fields must be reachable from this package. The
 * static setters can also be called on their own with values obtained elsewhere.
 */
package com.zentania.app.ui.views.userlogs.recent;

import android.support.v4.app.Fragment;

import com.zentania.app.util.GATracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class UserRecentLogActivity_MembersInjector implements MembersInjector<UserRecentLogActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<GATracker> trackerGAProvider;

  public UserRecentLogActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<GATracker> trackerGAProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.trackerGAProvider = trackerGAProvider;
  }

  public static MembersInjector<UserRecentLogActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<GATracker> trackerGAProvider) {
    return new UserRecentLogActivity_MembersInjector(fragmentInjectorProvider, trackerGAProvider);
  }

  @Override
  public void injectMembers(UserRecentLogActivity instance) {
    // Providers are resolved at injection time, not at construction, so a failing binding surfaces
    // here. The fragment injector is assigned before the tracker.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectMTrackerGA(instance, trackerGAProvider.get());
  }

  public static void injectFragmentInjector(
      UserRecentLogActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectMTrackerGA(UserRecentLogActivity instance, GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }
}

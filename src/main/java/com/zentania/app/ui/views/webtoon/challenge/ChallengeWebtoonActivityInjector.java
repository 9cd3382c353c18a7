/*
 * Injects a ChallengeWebtoonActivity with a dispatching fragment injector and a GATracker. Both
 * providers are kept from construction and resolved only when injectMembers runs, each value then
 * going through a static setter that assigns the activity's field directly.
 */
package com.zentania.app.ui.views.webtoon.challenge;

import android.support.v4.app.Fragment;

import com.zentania.app.util.GATracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChallengeWebtoonActivityInjector implements MembersInjector<ChallengeWebtoonActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<GATracker> trackerGAProvider;

  public ChallengeWebtoonActivityInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<GATracker> trackerGAProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.trackerGAProvider = trackerGAProvider;
  }

  public static MembersInjector<ChallengeWebtoonActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<GATracker> trackerGAProvider) {
    return new ChallengeWebtoonActivityInjector(fragmentInjectorProvider, trackerGAProvider);
  }

  @Override
  public void injectMembers(ChallengeWebtoonActivity instance) {
    // The fragment injector is resolved and set before the tracker; a failure in the tracker
    // provider still leaves the first field assigned.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectMTrackerGA(instance, trackerGAProvider.get());
  }

  public static void injectFragmentInjector(ChallengeWebtoonActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectMTrackerGA(ChallengeWebtoonActivity instance, GATracker mTrackerGA) {
    // Direct field access requires the activity's fields to be visible within this package.
    instance.mTrackerGA = mTrackerGA;
  }
}

/*
 * Injects an InterestWebtoonActivity with a DispatchingAndroidInjector for support-library
 * Fragments and a GATracker. Dagger's Android support uses such a dispatcher to route injection
 * requests to the injector bound for each fragment class, so fragments that are injected through
 * this activity rely on this field being set. injectMembers sets the dispatcher first and the
 * tracker second, each from its own Provider.
 */
package com.zentania.app.ui.views.userlogs.interest;

import android.support.v4.app.Fragment;

import com.zentania.app.util.GATracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InterestWebtoonActivityMembersInjector implements MembersInjector<InterestWebtoonActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<GATracker> mTrackerGAProvider;

  public InterestWebtoonActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<GATracker> mTrackerGAProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.mTrackerGAProvider = mTrackerGAProvider;
  }

  public static MembersInjector<InterestWebtoonActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<GATracker> mTrackerGAProvider) {
    return new InterestWebtoonActivityMembersInjector(fragmentInjectorProvider, mTrackerGAProvider);
  }

  @Override
  public void injectMembers(InterestWebtoonActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectMTrackerGA(instance, mTrackerGAProvider.get());
  }

  /**
   * Stores the dispatcher as given; no fragment is injected at this point.
   */
  public static void injectFragmentInjector(InterestWebtoonActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectMTrackerGA(InterestWebtoonActivity instance, GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }
}

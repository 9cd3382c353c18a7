/*
 * Supplies a FreeWebtoonActivity with a DispatchingAndroidInjector for support-library fragments
 * and a GATracker. The two Providers are held from construction. injectMembers calls get on each
 * and passes the results to static setters that assign the activity's fields directly, so those
 * fields must not be private.
 */
package com.zentania.app.ui.views.webtoon.free;

import android.support.v4.app.Fragment;

import com.zentania.app.util.GATracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FreeWebtoonActivity_MembersInjector
    implements MembersInjector<FreeWebtoonActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<GATracker> mTrackerGAProvider;

  public FreeWebtoonActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<GATracker> mTrackerGAProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.mTrackerGAProvider = mTrackerGAProvider;
  }

  public static MembersInjector<FreeWebtoonActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<GATracker> mTrackerGAProvider) {
    return new FreeWebtoonActivity_MembersInjector(fragmentInjectorProvider, mTrackerGAProvider);
  }

  @Override
  public void injectMembers(FreeWebtoonActivity instance) {
    // Both providers are queried anew on every call, so injecting the same activity twice replaces
    // both fields with whatever the providers return at that time.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectMTrackerGA(instance, mTrackerGAProvider.get());
  }

  public static void injectFragmentInjector(
      FreeWebtoonActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectMTrackerGA(FreeWebtoonActivity instance, GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }
}

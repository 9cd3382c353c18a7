/*
 * Fills a RankingWebtoonActivity with a DispatchingAndroidInjector for support fragments and a
 * GATracker. The providers are stored once. injectMembers draws a value from each, fragment
 * injector first, and hands it to a public static setter that writes the matching activity field.
 */
package com.zentania.app.ui.views.webtoon.ranking;

import android.support.v4.app.Fragment;

import com.zentania.app.util.GATracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RankingWebtoonActivity_MembersInjector
    implements MembersInjector<RankingWebtoonActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<GATracker> mTrackerGAProvider;

  public RankingWebtoonActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<GATracker> mTrackerGAProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.mTrackerGAProvider = mTrackerGAProvider;
  }

  public static MembersInjector<RankingWebtoonActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<GATracker> mTrackerGAProvider) {
    return new RankingWebtoonActivity_MembersInjector(fragmentInjectorProvider, mTrackerGAProvider);
  }

  @Override
  public void injectMembers(RankingWebtoonActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectMTrackerGA(instance, mTrackerGAProvider.get());
  }

  public static void injectFragmentInjector(
      RankingWebtoonActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    // Direct field assignment means the fragmentInjector field must stay non-private and keep this
    // exact name and type, DispatchingAndroidInjector<Fragment> from the support library, for this
    // class to compile.
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectMTrackerGA(RankingWebtoonActivity instance, GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }
}

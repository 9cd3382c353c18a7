/*
 * Injects a WebtoonDetailInfoActivity's only dependency, a GATracker. The tracker is taken from a
 * stored Provider and written straight into the activity's trackerGA field.
 */
package com.zentania.app.ui.views.webtoon.detail;

import com.zentania.app.util.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebtoonDetailInfoActivityMembersInjector implements MembersInjector<WebtoonDetailInfoActivity> {
  private final Provider<GATracker> trackerGAProvider;

  public WebtoonDetailInfoActivityMembersInjector(Provider<GATracker> trackerGAProvider) {
    this.trackerGAProvider = trackerGAProvider;
  }

  public static MembersInjector<WebtoonDetailInfoActivity> create(
      Provider<GATracker> trackerGAProvider) {
    return new WebtoonDetailInfoActivityMembersInjector(trackerGAProvider);
  }

  /**
   * The provider is queried again on each call. A null instance throws a NullPointerException at
   * the field write inside injectTrackerGA.
   */
  @Override
  public void injectMembers(WebtoonDetailInfoActivity instance) {
    injectTrackerGA(instance, trackerGAProvider.get());
  }

  public static void injectTrackerGA(WebtoonDetailInfoActivity instance, GATracker trackerGA) {
    instance.trackerGA = trackerGA;
  }
}

/*
 * Gives a ChallengeWebtoonDetailInfoActivity its GATracker: the provider stored at construction is
 * resolved in injectMembers and the result assigned through a static setter that can also be
 * called alone.
 */
package com.zentania.app.ui.views.webtoon.challenge;

import com.zentania.app.util.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengeWebtoonDetailInfoActivityInjector implements MembersInjector<ChallengeWebtoonDetailInfoActivity> {
  private final Provider<GATracker> trackerGAProvider;

  public ChallengeWebtoonDetailInfoActivityInjector(Provider<GATracker> trackerGAProvider) {
    this.trackerGAProvider = trackerGAProvider;
  }

  public static MembersInjector<ChallengeWebtoonDetailInfoActivity> create(
      Provider<GATracker> trackerGAProvider) {
    return new ChallengeWebtoonDetailInfoActivityInjector(trackerGAProvider);
  }

  @Override
  public void injectMembers(ChallengeWebtoonDetailInfoActivity instance) {
    injectTrackerGA(instance, trackerGAProvider.get());
  }

  public static void injectTrackerGA(ChallengeWebtoonDetailInfoActivity instance,
      GATracker trackerGA) {
    // Assigns directly, so the activity's trackerGA field must not be private; a null value is
    // stored as is.
    instance.trackerGA = trackerGA;
  }
}

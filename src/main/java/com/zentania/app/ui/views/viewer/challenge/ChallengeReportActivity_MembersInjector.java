/*
 * Gives a ChallengeReportActivity its challenge API client and tracker. The injector keeps two
 * providers, and injectMembers resolves each once per call, in that order. Each result goes to a
 * static setter that assigns the activity's field directly, and the setters can also be called
 * alone.
 */
package com.zentania.app.ui.views.viewer.challenge;

import com.zentania.app.lib.network.api.ChallengeApi;
import com.zentania.app.util.GATracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChallengeReportActivity_MembersInjector implements MembersInjector<ChallengeReportActivity> {
  private final Provider<ChallengeApi> challengeWebtoonClientProvider;

  private final Provider<GATracker> trackerGAProvider;

  public ChallengeReportActivity_MembersInjector(
      Provider<ChallengeApi> challengeWebtoonClientProvider, Provider<GATracker> trackerGAProvider) {
    this.challengeWebtoonClientProvider = challengeWebtoonClientProvider;
    this.trackerGAProvider = trackerGAProvider;
  }

  public static MembersInjector<ChallengeReportActivity> create(
      Provider<ChallengeApi> challengeWebtoonClientProvider, Provider<GATracker> trackerGAProvider) {
    return new ChallengeReportActivity_MembersInjector(
        challengeWebtoonClientProvider, trackerGAProvider);
  }

  @Override
  public void injectMembers(ChallengeReportActivity instance) {
    // The API client is set before the tracker, so if the tracker's provider throws, the client is
    // already assigned.
    injectChallengeWebtoonClient(instance, challengeWebtoonClientProvider.get());
    injectTrackerGA(instance, trackerGAProvider.get());
  }

  public static void injectChallengeWebtoonClient(
      ChallengeReportActivity instance, ChallengeApi challengeWebtoonClient) {
    instance.challengeWebtoonClient = challengeWebtoonClient;
  }

  public static void injectTrackerGA(ChallengeReportActivity instance, GATracker trackerGA) {
    instance.trackerGA = trackerGA;
  }
}

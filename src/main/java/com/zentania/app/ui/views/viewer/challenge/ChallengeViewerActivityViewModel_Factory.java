/*
 * Builds a ChallengeViewerActivityViewModel from a challenge API, a comment API, the user session
 * and a recent-episode DAO. Four providers are captured when the factory is made and left
 * unresolved until get. get then resolves all four and passes them by position to the view model's
 * constructor, so every call builds a new view model.
 */
package com.zentania.app.ui.views.viewer.challenge;

import com.zentania.app.lib.UserSession;
import com.zentania.app.lib.network.api.ChallengeApi;
import com.zentania.app.lib.network.api.CommentApi;
import com.zentania.app.lib.persistence.dao.RecentChallengeEpisodeDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChallengeViewerActivityViewModel_Factory
    implements Factory<ChallengeViewerActivityViewModel> {
  private final Provider<ChallengeApi> challengeWebtoonClientProvider;

  private final Provider<CommentApi> userClientProvider;

  private final Provider<UserSession> currentUserProvider;

  private final Provider<RecentChallengeEpisodeDao> databaseProvider;

  public ChallengeViewerActivityViewModel_Factory(
      Provider<ChallengeApi> challengeWebtoonClientProvider,
      Provider<CommentApi> userClientProvider,
      Provider<UserSession> currentUserProvider,
      Provider<RecentChallengeEpisodeDao> databaseProvider) {
    this.challengeWebtoonClientProvider = challengeWebtoonClientProvider;
    this.userClientProvider = userClientProvider;
    this.currentUserProvider = currentUserProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChallengeViewerActivityViewModel get() {
    // Arguments are matched to the constructor by position and type: challenge API, comment API,
    // session, then DAO.
    return new ChallengeViewerActivityViewModel(
        challengeWebtoonClientProvider.get(),
        userClientProvider.get(),
        currentUserProvider.get(),
        databaseProvider.get());
  }

  /**
   * Static alias for the constructor, taking the same four providers in the same order.
   */
  public static ChallengeViewerActivityViewModel_Factory create(
      Provider<ChallengeApi> challengeWebtoonClientProvider,
      Provider<CommentApi> userClientProvider,
      Provider<UserSession> currentUserProvider,
      Provider<RecentChallengeEpisodeDao> databaseProvider) {
    return new ChallengeViewerActivityViewModel_Factory(
        challengeWebtoonClientProvider, userClientProvider, currentUserProvider, databaseProvider);
  }
}

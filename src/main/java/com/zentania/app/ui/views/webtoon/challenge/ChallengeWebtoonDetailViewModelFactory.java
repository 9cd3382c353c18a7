/*
 * Creates a ChallengeWebtoonDetailViewModel from four dependencies: a ChallengeApi, a UserSession,
 * a RecentChallengeEpisodeDao and SharedPreferences. The providers are kept from construction, and
 * each get call resolves all four before building a new view model, so nothing is fetched until a
 * view model is requested.
 */
package com.zentania.app.ui.views.webtoon.challenge;

import android.content.SharedPreferences;

import com.zentania.app.lib.UserSession;
import com.zentania.app.lib.network.api.ChallengeApi;
import com.zentania.app.lib.persistence.dao.RecentChallengeEpisodeDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeWebtoonDetailViewModelFactory implements Factory<ChallengeWebtoonDetailViewModel> {
  private final Provider<ChallengeApi> repositoryProvider;

  private final Provider<UserSession> currentUserProvider;

  private final Provider<RecentChallengeEpisodeDao> daoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ChallengeWebtoonDetailViewModelFactory(Provider<ChallengeApi> repositoryProvider,
      Provider<UserSession> currentUserProvider, Provider<RecentChallengeEpisodeDao> daoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.currentUserProvider = currentUserProvider;
    this.daoProvider = daoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ChallengeWebtoonDetailViewModel get() {
    // Arguments are resolved left to right in the order the view model constructor expects them;
    // reordering that constructor's parameters would require changing this call to match.
    return new ChallengeWebtoonDetailViewModel(repositoryProvider.get(), currentUserProvider.get(), daoProvider.get(), sharedPreferencesProvider.get());
  }

  public static ChallengeWebtoonDetailViewModelFactory create(
      Provider<ChallengeApi> repositoryProvider, Provider<UserSession> currentUserProvider,
      Provider<RecentChallengeEpisodeDao> daoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Same as the constructor, offered as a static entry point with identical argument order.
    return new ChallengeWebtoonDetailViewModelFactory(repositoryProvider, currentUserProvider, daoProvider, sharedPreferencesProvider);
  }
}

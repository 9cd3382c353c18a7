/*
 * Implements a Dagger Factory for WebtoonDetailViewModel. It keeps providers for a
 * WebtoonRepository, a LogSender, the UserSession and an EpisodeOrderDao, and on each get it
 * resolves all four and passes them positionally to the view model's constructor.
 */
package com.zentania.app.ui.views.webtoon.detail;

import com.zentania.app.lib.UserSession;
import com.zentania.app.lib.network.api.LogSender;
import com.zentania.app.lib.network.api.WebtoonRepository;
import com.zentania.app.lib.persistence.dao.EpisodeOrderDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebtoonDetailViewModelFactory implements Factory<WebtoonDetailViewModel> {
  private final Provider<WebtoonRepository> repositoryProvider;

  private final Provider<LogSender> gatewayProvider;

  private final Provider<UserSession> currentUserProvider;

  private final Provider<EpisodeOrderDao> dbProvider;

  public WebtoonDetailViewModelFactory(
      Provider<WebtoonRepository> repositoryProvider,
      Provider<LogSender> gatewayProvider,
      Provider<UserSession> currentUserProvider,
      Provider<EpisodeOrderDao> dbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gatewayProvider = gatewayProvider;
    this.currentUserProvider = currentUserProvider;
    this.dbProvider = dbProvider;
  }

  /**
   * Each call resolves all four providers and builds a new view model; nothing is cached between
   * calls. The arguments are passed in the order repository, log sender, session, DAO, which must
   * match the view model constructor's parameter order.
   */
  @Override
  public WebtoonDetailViewModel get() {
    return new WebtoonDetailViewModel(repositoryProvider.get(), gatewayProvider.get(), currentUserProvider.get(), dbProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly. The argument order is repository, log sender,
   * session, DAO, the same as the constructor's.
   */
  public static WebtoonDetailViewModelFactory create(
      Provider<WebtoonRepository> repositoryProvider,
      Provider<LogSender> gatewayProvider,
      Provider<UserSession> currentUserProvider,
      Provider<EpisodeOrderDao> dbProvider) {
    return new WebtoonDetailViewModelFactory(repositoryProvider, gatewayProvider, currentUserProvider, dbProvider);
  }
}

/*
 * Dagger factory that builds a new HomeActivityViewModel on every get call. It resolves all four
 * providers at that moment and passes their values to the constructor in a fixed order. The field
 * names do not describe what the providers hold: clientProvider supplies the ContentRepository,
 * lifecycleProvider the UserRepository, databaseProvider the IntroNoticeDao and appProvider the
 * UserSession.
 */
package com.zentania.app.ui.views.home;

import com.zentania.app.lib.UserSession;
import com.zentania.app.lib.network.api.ContentRepository;
import com.zentania.app.lib.network.api.UserRepository;
import com.zentania.app.lib.persistence.dao.IntroNoticeDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeActivityViewModelFactory implements Factory<HomeActivityViewModel> {
  private final Provider<ContentRepository> clientProvider;

  private final Provider<UserRepository> lifecycleProvider;

  private final Provider<IntroNoticeDao> databaseProvider;

  private final Provider<UserSession> appProvider;

  public HomeActivityViewModelFactory(Provider<ContentRepository> clientProvider,
      Provider<UserRepository> lifecycleProvider, Provider<IntroNoticeDao> databaseProvider,
      Provider<UserSession> appProvider) {
    this.clientProvider = clientProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.databaseProvider = databaseProvider;
    this.appProvider = appProvider;
  }

  @Override
  public HomeActivityViewModel get() {
    // The argument order must match the HomeActivityViewModel constructor: content repository,
    // user repository, intro-notice DAO, then user session.
    return new HomeActivityViewModel(clientProvider.get(), lifecycleProvider.get(),
        databaseProvider.get(), appProvider.get());
  }

  public static HomeActivityViewModelFactory create(Provider<ContentRepository> clientProvider,
      Provider<UserRepository> lifecycleProvider, Provider<IntroNoticeDao> databaseProvider,
      Provider<UserSession> appProvider) {
    return new HomeActivityViewModelFactory(clientProvider, lifecycleProvider, databaseProvider,
        appProvider);
  }
}

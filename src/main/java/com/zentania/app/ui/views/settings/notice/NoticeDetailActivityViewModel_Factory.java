/*
 * Dagger factory for NoticeDetailActivityViewModel. It keeps a ContentRepository provider and
 * turns each get request into a new view model holding the repository returned at that moment.
 */
package com.zentania.app.ui.views.settings.notice;

import com.zentania.app.lib.network.api.ContentRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NoticeDetailActivityViewModel_Factory implements Factory<NoticeDetailActivityViewModel> {
  private final Provider<ContentRepository> repositoryProvider;

  public NoticeDetailActivityViewModel_Factory(Provider<ContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NoticeDetailActivityViewModel get() {
    return new NoticeDetailActivityViewModel(repositoryProvider.get());
  }

  /**
   * Returns a new factory each time rather than a cached one, so two create calls with the same
   * provider give two separate factories.
   */
  public static NoticeDetailActivityViewModel_Factory create(
      Provider<ContentRepository> repositoryProvider) {
    return new NoticeDetailActivityViewModel_Factory(repositoryProvider);
  }
}

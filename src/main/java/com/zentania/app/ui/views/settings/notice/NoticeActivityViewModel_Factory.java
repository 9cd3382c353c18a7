/*
 * Supplies NoticeActivityViewModel instances to Dagger by passing the value from a stored
 * ContentRepository provider to the view model's one-argument constructor.
 */
package com.zentania.app.ui.views.settings.notice;

import com.zentania.app.lib.network.api.ContentRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NoticeActivityViewModel_Factory implements Factory<NoticeActivityViewModel> {
  private final Provider<ContentRepository> repositoryProvider;

  public NoticeActivityViewModel_Factory(Provider<ContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NoticeActivityViewModel get() {
    return new NoticeActivityViewModel(repositoryProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. It only wraps the given provider and
   * creates no view model until get is called.
   */
  public static NoticeActivityViewModel_Factory create(
      Provider<ContentRepository> repositoryProvider) {
    return new NoticeActivityViewModel_Factory(repositoryProvider);
  }
}

/*
 * Builds a SerialGameWebtoonActivityViewModel on demand. The factory holds a Provider of
 * WebtoonRepository, and each get call fetches a repository and passes it to the view model's
 * constructor.
 */
package com.zentania.app.ui.views.webtoon.serial;

import com.zentania.app.lib.network.api.WebtoonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SerialGameWebtoonActivityViewModel_Factory
    implements Factory<SerialGameWebtoonActivityViewModel> {
  private final Provider<WebtoonRepository> webtoonRepositoryProvider;

  public SerialGameWebtoonActivityViewModel_Factory(
      Provider<WebtoonRepository> webtoonRepositoryProvider) {
    this.webtoonRepositoryProvider = webtoonRepositoryProvider;
  }

  @Override
  public SerialGameWebtoonActivityViewModel get() {
    // No instance is cached here, so each get returns a new view model; any reuse has to happen in
    // the caller.
    return new SerialGameWebtoonActivityViewModel(webtoonRepositoryProvider.get());
  }

  public static SerialGameWebtoonActivityViewModel_Factory create(
      Provider<WebtoonRepository> webtoonRepositoryProvider) {
    return new SerialGameWebtoonActivityViewModel_Factory(webtoonRepositoryProvider);
  }
}

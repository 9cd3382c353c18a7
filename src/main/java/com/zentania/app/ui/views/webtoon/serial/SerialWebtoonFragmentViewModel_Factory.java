/*
 * Creates a SerialWebtoonFragmentViewModel whenever get is called, pulling a WebtoonRepository
 * from the stored provider and passing it to the constructor.
 */
package com.zentania.app.ui.views.webtoon.serial;

import com.zentania.app.lib.network.api.WebtoonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SerialWebtoonFragmentViewModel_Factory
    implements Factory<SerialWebtoonFragmentViewModel> {
  private final Provider<WebtoonRepository> webtoonRepositoryProvider;

  public SerialWebtoonFragmentViewModel_Factory(
      Provider<WebtoonRepository> webtoonRepositoryProvider) {
    this.webtoonRepositoryProvider = webtoonRepositoryProvider;
  }

  @Override
  public SerialWebtoonFragmentViewModel get() {
    return new SerialWebtoonFragmentViewModel(webtoonRepositoryProvider.get());
  }

  /**
   * create and the public constructor are equivalent: both only wrap the provider, and no
   * repository is fetched until get.
   */
  public static SerialWebtoonFragmentViewModel_Factory create(
      Provider<WebtoonRepository> webtoonRepositoryProvider) {
    return new SerialWebtoonFragmentViewModel_Factory(webtoonRepositoryProvider);
  }
}

/*
 * Dagger factory that creates FAQDetailActivityViewModel objects, each built around a
 * ContentRepository taken from the stored provider.
 */
package com.zentania.app.ui.views.settings.faq;

import com.zentania.app.lib.network.api.ContentRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FAQDetailActivityViewModel_Factory implements Factory<FAQDetailActivityViewModel> {
  private final Provider<ContentRepository> repositoryProvider;

  public FAQDetailActivityViewModel_Factory(Provider<ContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FAQDetailActivityViewModel get() {
    // The repository is fetched anew on every get call, and the view model is not cached here, so
    // each call returns a distinct object.
    return new FAQDetailActivityViewModel(repositoryProvider.get());
  }

  public static FAQDetailActivityViewModel_Factory create(
      Provider<ContentRepository> repositoryProvider) {
    return new FAQDetailActivityViewModel_Factory(repositoryProvider);
  }
}

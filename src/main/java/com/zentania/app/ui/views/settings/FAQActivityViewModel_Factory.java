/*
 * Dagger factory that creates a FAQActivityViewModel from a ContentRepository supplied through a
 * stored provider.
 */
package com.zentania.app.ui.views.settings;

import com.zentania.app.lib.network.api.ContentRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FAQActivityViewModel_Factory implements Factory<FAQActivityViewModel> {
  private final Provider<ContentRepository> repositoryProvider;

  public FAQActivityViewModel_Factory(Provider<ContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FAQActivityViewModel get() {
    // Each call builds a new view model and asks the provider again, so whether the repository is
    // shared across view models depends on how the provider is scoped.
    return new FAQActivityViewModel(repositoryProvider.get());
  }

  public static FAQActivityViewModel_Factory create(
      Provider<ContentRepository> repositoryProvider) {
    return new FAQActivityViewModel_Factory(repositoryProvider);
  }
}

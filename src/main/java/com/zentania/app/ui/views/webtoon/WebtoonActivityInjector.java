/*
 * Sets the viewModelFactory field on a DualPageWebtoonFragment instance. injectMembers resolves
 * the factory from the provider held since construction and hands it to the static setter, which
 * can also be called directly with a factory already in hand.
 */
package com.zentania.app.ui.views.webtoon;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebtoonActivityInjector implements MembersInjector<DualPageWebtoonFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WebtoonActivityInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DualPageWebtoonFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WebtoonActivityInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DualPageWebtoonFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DualPageWebtoonFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment means the fragment's field cannot be private; nothing here checks for
    // null, so a null factory is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Injects a SerialWebtoonFragment, not a view model, with a ViewModelProvider.Factory. The stored
 * provider is queried on each injectMembers call, and the result goes through a static setter that
 * assigns the fragment's viewModelFactory field.
 */
package com.zentania.app.ui.views.webtoon.serial;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SerialViewModelMembersInjector implements MembersInjector<SerialWebtoonFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SerialViewModelMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SerialWebtoonFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SerialViewModelMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SerialWebtoonFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      SerialWebtoonFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly, so it must stay non-private on SerialWebtoonFragment.
    instance.viewModelFactory = viewModelFactory;
  }
}

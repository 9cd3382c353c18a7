/*
 * Gives an InterestWebtoonFragment its ViewModelProvider.Factory, the only field this injector
 * fills. create wraps the single Provider, and each injectMembers call reads it once and passes
 * the result to injectViewModelFactory, which stores it on the fragment unchanged.
 */
package com.zentania.app.ui.views.userlogs.interest;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterestFragmentMembersInjector implements MembersInjector<InterestWebtoonFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InterestFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InterestWebtoonFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InterestFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InterestWebtoonFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A null argument is stored like any other value.
   */
  public static void injectViewModelFactory(InterestWebtoonFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

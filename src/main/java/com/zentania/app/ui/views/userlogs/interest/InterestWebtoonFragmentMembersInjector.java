/*
 * Fills the viewModelFactory field of an InterestWebtoonFragment2 from a single Provider.
 * injectMembers reads the provider when it is called, not when the injector is built, and hands
 * the value to injectViewModelFactory. That setter can also be called directly to assign a chosen
 * factory.
 */
package com.zentania.app.ui.views.userlogs.interest;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterestWebtoonFragmentMembersInjector implements MembersInjector<InterestWebtoonFragment2> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InterestWebtoonFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InterestWebtoonFragment2> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InterestWebtoonFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InterestWebtoonFragment2 instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(InterestWebtoonFragment2 instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Injects a RankingFragment, not a view model, with a ViewModelProvider.Factory from one stored
 * Dagger provider. injectMembers calls get once and passes the factory to a static setter that
 * assigns the field.
 */
package com.zentania.app.ui.views.webtoon.ranking;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingViewModelMembersInjector implements MembersInjector<RankingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RankingViewModelMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RankingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RankingViewModelMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RankingFragment instance) {
    // A new get call is made each time, so every fragment instance injected receives the
    // provider's current result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      RankingFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

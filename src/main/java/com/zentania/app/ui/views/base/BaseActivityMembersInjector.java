/*
 * Injects a ViewModelProvider.Factory into a BaseProfileAuthActivity from a single Dagger
 * provider. injectMembers resolves the provider and passes the factory to the static setter, which
 * assigns the activity's field directly.
 */
package com.zentania.app.ui.views.base;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseActivityMembersInjector implements MembersInjector<BaseProfileAuthActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseProfileAuthActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseProfileAuthActivity activity) {
    // The provider is resolved on every injection, and a null activity throws NullPointerException
    // at the assignment.
    injectViewModelFactory(activity, this.viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BaseProfileAuthActivity activity, ViewModelProvider.Factory viewModelFactory) {
    activity.viewModelFactory = viewModelFactory;
  }
}

/*
 * Injects a SplashScreenActivity's view model factory and BooleanPreference fields. The
 * constructor keeps one provider for each; injectMembers fetches from both, factory first and
 * preference second. It writes them through static setters that assign the activity's fields
 * directly. Those setters can be used alone to set one field from a value already in hand.
 */
package com.zentania.app.ui.views.intro;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.lib.persistence.preferences.BooleanPreference;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SplashScreenActivityMembersInjector implements MembersInjector<SplashScreenActivity> {
private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Queried afresh each time injectMembers runs.
   */
  private final Provider<BooleanPreference> booleanDynamicPreferenceProvider;

  public SplashScreenActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BooleanPreference> booleanDynamicPreferenceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.booleanDynamicPreferenceProvider = booleanDynamicPreferenceProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BooleanPreference> booleanDynamicPreferenceProvider) {
    return new SplashScreenActivityMembersInjector(viewModelFactoryProvider, booleanDynamicPreferenceProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBooleanDynamicPreference(instance, booleanDynamicPreferenceProvider.get());
  }

  public static void injectViewModelFactory(
      SplashScreenActivity instance, ViewModelProvider.Factory viewModelFactory) {
    // No checks: the argument, null or not, replaces any earlier value.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectBooleanDynamicPreference(
      SplashScreenActivity instance, BooleanPreference booleanDynamicPreference) {
    instance.booleanDynamicPreference = booleanDynamicPreference;
  }

}

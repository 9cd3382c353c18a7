/*
 * Fills four fields of a WebtoonDetailActivity: a view-model factory, the UserSession, a
 * ScreenNameTracker and a BooleanPreference. The constructor and create store one Provider per
 * field. injectMembers resolves each provider and assigns the result through a matching static
 * setter. Those setters write the activity's fields directly and can also be called on their own
 * to set one field.
 */
package com.zentania.app.ui.views.webtoon.detail;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.lib.UserSession;
import com.zentania.app.lib.persistence.preferences.BooleanPreference;
import com.zentania.app.util.ScreenNameTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebtoonDetailActivityMembersInjector implements MembersInjector<WebtoonDetailActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserSession> currentUserProvider;

  private final Provider<ScreenNameTracker> trackerAsyncGAProvider;

  private final Provider<BooleanPreference> booleanDynamicPreferenceProvider;

  public WebtoonDetailActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserSession> currentUserProvider,
      Provider<ScreenNameTracker> trackerAsyncGAProvider,
      Provider<BooleanPreference> booleanDynamicPreferenceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.currentUserProvider = currentUserProvider;
    this.trackerAsyncGAProvider = trackerAsyncGAProvider;
    this.booleanDynamicPreferenceProvider = booleanDynamicPreferenceProvider;
  }

  /**
   * Works exactly like the constructor. The four providers must be passed in the same order as the
   * constructor's parameters, because their positions decide which field each one feeds.
   */
  public static MembersInjector<WebtoonDetailActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserSession> currentUserProvider,
      Provider<ScreenNameTracker> trackerAsyncGAProvider,
      Provider<BooleanPreference> booleanDynamicPreferenceProvider) {
    return new WebtoonDetailActivityMembersInjector(viewModelFactoryProvider, currentUserProvider, trackerAsyncGAProvider, booleanDynamicPreferenceProvider);
  }

  /**
   * Each provider is queried once per call, in the order factory, session, tracker, preference.
   * With a null instance, the first setter throws a NullPointerException after the factory
   * provider has already been queried, and the other three providers are never queried.
   */
  @Override
  public void injectMembers(WebtoonDetailActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCurrentUser(instance, currentUserProvider.get());
    injectTrackerAsyncGA(instance, trackerAsyncGAProvider.get());
    injectBooleanDynamicPreference(instance, booleanDynamicPreferenceProvider.get());
  }

  /**
   * Each of these setters does a single unchecked field write. A null value is stored as it is,
   * and the target field must be accessible within this package.
   */
  public static void injectViewModelFactory(
      WebtoonDetailActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCurrentUser(
      WebtoonDetailActivity instance, UserSession currentUser) {
    instance.currentUser = currentUser;
  }

  public static void injectTrackerAsyncGA(
      WebtoonDetailActivity instance, ScreenNameTracker trackerAsyncGA) {
    instance.trackerAsyncGA = trackerAsyncGA;
  }

  public static void injectBooleanDynamicPreference(
      WebtoonDetailActivity instance, BooleanPreference booleanDynamicPreference) {
    instance.booleanDynamicPreference = booleanDynamicPreference;
  }
}

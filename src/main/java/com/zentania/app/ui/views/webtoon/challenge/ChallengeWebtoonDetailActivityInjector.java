/*
 * Supplies a ChallengeWebtoonDetailActivity with four dependencies: a view model factory, a
 * UserSession, a ScreenNameTracker and a BooleanPreference. The providers are captured at
 * construction and resolved one by one in injectMembers, each result being assigned through its
 * own static setter. Because the setters take plain values, a caller can set any single field
 * without going through the providers.
 */
package com.zentania.app.ui.views.webtoon.challenge;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.lib.UserSession;
import com.zentania.app.lib.persistence.preferences.BooleanPreference;
import com.zentania.app.util.ScreenNameTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengeWebtoonDetailActivityInjector implements MembersInjector<ChallengeWebtoonDetailActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Whether every activity receives the same UserSession or a fresh one depends on how that type
   * is bound in the graph, not on this class.
   */
  private final Provider<UserSession> currentUserProvider;

  private final Provider<ScreenNameTracker> trackerAsyncGAProvider;

  private final Provider<BooleanPreference> booleanDynamicPreferenceProvider;

  public ChallengeWebtoonDetailActivityInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserSession> currentUserProvider, Provider<ScreenNameTracker> trackerAsyncGAProvider,
      Provider<BooleanPreference> booleanDynamicPreferenceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.currentUserProvider = currentUserProvider;
    this.trackerAsyncGAProvider = trackerAsyncGAProvider;
    this.booleanDynamicPreferenceProvider = booleanDynamicPreferenceProvider;
  }

  public static MembersInjector<ChallengeWebtoonDetailActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserSession> currentUserProvider, Provider<ScreenNameTracker> trackerAsyncGAProvider,
      Provider<BooleanPreference> booleanDynamicPreferenceProvider) {
    return new ChallengeWebtoonDetailActivityInjector(viewModelFactoryProvider, currentUserProvider, trackerAsyncGAProvider, booleanDynamicPreferenceProvider);
  }

  @Override
  public void injectMembers(ChallengeWebtoonDetailActivity instance) {
    // Resolution order is factory, user session, screen tracker, preference; an exception from any
    // provider stops the sequence, leaving earlier fields set and later ones unchanged.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCurrentUser(instance, currentUserProvider.get());
    injectTrackerAsyncGA(instance, trackerAsyncGAProvider.get());
    injectBooleanDynamicPreference(instance, booleanDynamicPreferenceProvider.get());
  }

  public static void injectViewModelFactory(ChallengeWebtoonDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCurrentUser(ChallengeWebtoonDetailActivity instance,
      UserSession currentUser) {
    instance.currentUser = currentUser;
  }

  public static void injectTrackerAsyncGA(ChallengeWebtoonDetailActivity instance,
      ScreenNameTracker trackerAsyncGA) {
    instance.trackerAsyncGA = trackerAsyncGA;
  }

  public static void injectBooleanDynamicPreference(ChallengeWebtoonDetailActivity instance,
      BooleanPreference booleanDynamicPreference) {
    // Like the other setters, this writes a non-private field of the activity with no null check.
    instance.booleanDynamicPreference = booleanDynamicPreference;
  }
}

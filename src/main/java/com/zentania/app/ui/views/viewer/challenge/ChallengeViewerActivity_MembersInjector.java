/*
 * Fills five fields of a ChallengeViewerActivity: the view model factory, string and boolean
 * preferences, the current user session and a screen-name tracker. Providers are captured at
 * construction and resolved only when injectMembers runs, once each and in that order. Each value
 * goes to a static setter that assigns the activity's field directly. Unlike the ViewerActivity
 * injector, this one sets no fragment injector and injects the session into the activity itself.
 */
package com.zentania.app.ui.views.viewer.challenge;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.lib.UserSession;
import com.zentania.app.lib.persistence.preferences.BooleanPreference;
import com.zentania.app.lib.persistence.preferences.StringPreference;
import com.zentania.app.util.ScreenNameTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChallengeViewerActivity_MembersInjector
    implements MembersInjector<ChallengeViewerActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<StringPreference> stringDynamicPreferenceProvider;

  private final Provider<BooleanPreference> booleanDynamicPreferenceProvider;

  private final Provider<UserSession> currentUserProvider;

  private final Provider<ScreenNameTracker> trackerAsyncGAProvider;

  public ChallengeViewerActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StringPreference> stringDynamicPreferenceProvider,
      Provider<BooleanPreference> booleanDynamicPreferenceProvider,
      Provider<UserSession> currentUserProvider,
      Provider<ScreenNameTracker> trackerAsyncGAProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.stringDynamicPreferenceProvider = stringDynamicPreferenceProvider;
    this.booleanDynamicPreferenceProvider = booleanDynamicPreferenceProvider;
    this.currentUserProvider = currentUserProvider;
    this.trackerAsyncGAProvider = trackerAsyncGAProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface, with the same argument order as
   * the constructor.
   */
  public static MembersInjector<ChallengeViewerActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StringPreference> stringDynamicPreferenceProvider,
      Provider<BooleanPreference> booleanDynamicPreferenceProvider,
      Provider<UserSession> currentUserProvider,
      Provider<ScreenNameTracker> trackerAsyncGAProvider) {
    return new ChallengeViewerActivity_MembersInjector(
        viewModelFactoryProvider,
        stringDynamicPreferenceProvider,
        booleanDynamicPreferenceProvider,
        currentUserProvider,
        trackerAsyncGAProvider);
  }

  @Override
  public void injectMembers(ChallengeViewerActivity instance) {
    // A provider that throws stops injection at that point: fields set earlier keep their new
    // values and later fields stay as they were.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStringDynamicPreference(instance, stringDynamicPreferenceProvider.get());
    injectBooleanDynamicPreference(instance, booleanDynamicPreferenceProvider.get());
    injectCurrentUser(instance, currentUserProvider.get());
    injectTrackerAsyncGA(instance, trackerAsyncGAProvider.get());
  }

  /**
   * Each setter overwrites its field with no null check, so a null value passed in is stored as
   * is.
   */
  public static void injectViewModelFactory(
      ChallengeViewerActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectStringDynamicPreference(
      ChallengeViewerActivity instance, StringPreference stringDynamicPreference) {
    instance.stringDynamicPreference = stringDynamicPreference;
  }

  public static void injectBooleanDynamicPreference(
      ChallengeViewerActivity instance, BooleanPreference booleanDynamicPreference) {
    instance.booleanDynamicPreference = booleanDynamicPreference;
  }

  public static void injectCurrentUser(ChallengeViewerActivity instance,
      UserSession currentUser) {
    instance.currentUser = currentUser;
  }

  /**
   * The tracker is a ScreenNameTracker, the same type ViewerActivity receives as its async
   * tracker, but here it is filled from this injector's own provider.
   */
  public static void injectTrackerAsyncGA(ChallengeViewerActivity instance,
      ScreenNameTracker trackerAsyncGA) {
    instance.trackerAsyncGA = trackerAsyncGA;
  }
}

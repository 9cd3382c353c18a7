/*
 * Injects an OwnedDetailActivity with four dependencies: a ViewModelProvider.Factory, the current
 * UserSession, a SharedPreferences instance and a ScreenNameTracker stored in the trackerGA field.
 * The four Providers go to create or the constructor in that order and are kept unchanged.
 * injectMembers asks each for a value in the same order and writes it through the matching static
 * setter. If a provider throws partway, the fields after it keep their earlier values.
 */
package com.zentania.app.ui.views.userlogs.owned;

import android.arch.lifecycle.ViewModelProvider;
import android.content.SharedPreferences;

import com.zentania.app.lib.UserSession;
import com.zentania.app.util.ScreenNameTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OwnedDetailActivityMembersInjector implements MembersInjector<OwnedDetailActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserSession> currentUserProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ScreenNameTracker> trackerGAProvider;

  public OwnedDetailActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserSession> currentUserProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ScreenNameTracker> trackerGAProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.currentUserProvider = currentUserProvider;
    this.preferencesProvider = preferencesProvider;
    this.trackerGAProvider = trackerGAProvider;
  }

  public static MembersInjector<OwnedDetailActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserSession> currentUserProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ScreenNameTracker> trackerGAProvider) {
    return new OwnedDetailActivityMembersInjector(viewModelFactoryProvider, currentUserProvider, preferencesProvider, trackerGAProvider);
  }

  /**
   * Values are fetched at injection time, so the activity gets the preferences and session that
   * those providers return at that moment.
   */
  @Override
  public void injectMembers(OwnedDetailActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCurrentUser(instance, currentUserProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectTrackerGA(instance, trackerGAProvider.get());
  }

  public static void injectViewModelFactory(OwnedDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCurrentUser(OwnedDetailActivity instance,
      UserSession currentUser) {
    instance.currentUser = currentUser;
  }

  public static void injectPreferences(OwnedDetailActivity instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * The parameter type here is ScreenNameTracker, not the GATracker used by the sibling injectors,
   * so whatever is bound for this field must be of that type.
   */
  public static void injectTrackerGA(OwnedDetailActivity instance,
      ScreenNameTracker trackerGA) {
    instance.trackerGA = trackerGA;
  }
}

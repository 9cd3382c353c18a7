/*
 * Injects four fields of a SettingNotificationActivity: the view model factory, a LongPreference,
 * a UserSession and a GATracker. Each comes from its own provider held by this injector, and
 * injectMembers resolves all four in one pass, in constructor argument order. The static setters
 * each assign one field and can be used when only one dependency needs setting.
 */
package com.zentania.app.ui.views.settings.setting;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.lib.UserSession;
import com.zentania.app.lib.persistence.preferences.LongPreference;
import com.zentania.app.util.GATracker;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SettingNotificationActivity_MembersInjector implements MembersInjector<SettingNotificationActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Provider for the value placed in longDynamicPreference. Its get method is called only when
   * injectMembers runs, not when the injector is built.
   */
  private final Provider<LongPreference> longDynamicPreferenceProvider;

  private final Provider<UserSession> currentUserProvider;

  private final Provider<GATracker> trackerGAProvider;

  public SettingNotificationActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LongPreference> longDynamicPreferenceProvider,
      Provider<UserSession> currentUserProvider, Provider<GATracker> trackerGAProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.longDynamicPreferenceProvider = longDynamicPreferenceProvider;
    this.currentUserProvider = currentUserProvider;
    this.trackerGAProvider = trackerGAProvider;
  }

  public static MembersInjector<SettingNotificationActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LongPreference> longDynamicPreferenceProvider,
      Provider<UserSession> currentUserProvider, Provider<GATracker> trackerGAProvider) {
    // Forwards the four providers in constructor order. Because all four provider types differ,
    // passing them in another order fails to compile instead of mixing up values.
    return new SettingNotificationActivity_MembersInjector(viewModelFactoryProvider, longDynamicPreferenceProvider, currentUserProvider, trackerGAProvider);
  }

  @Override
  public void injectMembers(SettingNotificationActivity instance) {
    // Assignments run top to bottom, so if any provider throws, the fields later in this sequence
    // keep their previous values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLongDynamicPreference(instance, longDynamicPreferenceProvider.get());
    injectCurrentUser(instance, currentUserProvider.get());
    injectMTrackerGA(instance, trackerGAProvider.get());
  }

  public static void injectViewModelFactory(SettingNotificationActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLongDynamicPreference(SettingNotificationActivity instance,
      LongPreference longDynamicPreference) {
    instance.longDynamicPreference = longDynamicPreference;
  }

  public static void injectCurrentUser(SettingNotificationActivity instance,
      UserSession currentUser) {
    instance.currentUser = currentUser;
  }

  public static void injectMTrackerGA(SettingNotificationActivity instance, GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }
}

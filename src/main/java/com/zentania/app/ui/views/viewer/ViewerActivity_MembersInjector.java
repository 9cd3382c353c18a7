/*
 * Populates seven fields of a ViewerActivity: its view model factory, fragment injector, two
 * trackers, string and boolean preferences, and a full-screen ad manager. Each dependency arrives
 * as a provider captured at construction. injectMembers resolves every provider once and passes
 * the value to a matching static setter, which writes the activity's field directly. The setters
 * are public and static, so a caller can also inject a single field with a value it already holds,
 * bypassing the providers.
 */
package com.zentania.app.ui.views.viewer;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.zentania.app.lib.ads.fullscreen.FullScreenAdManager;
import com.zentania.app.lib.persistence.preferences.BooleanPreference;
import com.zentania.app.lib.persistence.preferences.StringPreference;
import com.zentania.app.util.GATracker;
import com.zentania.app.util.ScreenNameTracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class ViewerActivity_MembersInjector implements MembersInjector<ViewerActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ScreenNameTracker> mTrackerAsyncGAProvider;

  private final Provider<GATracker> mTrackerGAProvider;

  private final Provider<StringPreference> stringDynamicPreferenceProvider;

  private final Provider<BooleanPreference> booleanDynamicPreferenceProvider;

  private final Provider<FullScreenAdManager> fullScreenAdManagerProvider;

  /**
   * Every argument is kept as a provider and not resolved here, so constructing the injector
   * obtains none of the seven dependencies.
   */
  public ViewerActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ScreenNameTracker> mTrackerAsyncGAProvider,
      Provider<GATracker> mTrackerGAProvider,
      Provider<StringPreference> stringDynamicPreferenceProvider,
      Provider<BooleanPreference> booleanDynamicPreferenceProvider,
      Provider<FullScreenAdManager> fullScreenAdManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.mTrackerAsyncGAProvider = mTrackerAsyncGAProvider;
    this.mTrackerGAProvider = mTrackerGAProvider;
    this.stringDynamicPreferenceProvider = stringDynamicPreferenceProvider;
    this.booleanDynamicPreferenceProvider = booleanDynamicPreferenceProvider;
    this.fullScreenAdManagerProvider = fullScreenAdManagerProvider;
  }

  /**
   * Static entry point equivalent to the constructor. It returns the MembersInjector interface, so
   * callers depend only on injectMembers.
   */
  public static MembersInjector<ViewerActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ScreenNameTracker> mTrackerAsyncGAProvider,
      Provider<GATracker> mTrackerGAProvider,
      Provider<StringPreference> stringDynamicPreferenceProvider,
      Provider<BooleanPreference> booleanDynamicPreferenceProvider,
      Provider<FullScreenAdManager> fullScreenAdManagerProvider) {
    return new ViewerActivity_MembersInjector(
        viewModelFactoryProvider,
        fragmentInjectorProvider,
        mTrackerAsyncGAProvider,
        mTrackerGAProvider,
        stringDynamicPreferenceProvider,
        booleanDynamicPreferenceProvider,
        fullScreenAdManagerProvider);
  }

  @Override
  public void injectMembers(ViewerActivity instance) {
    // Resolution and assignment follow this order, view model factory first and ad manager last.
    // If a provider throws, the fields before it keep their new values and the fields after it
    // stay unassigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectMTrackerAsyncGA(instance, mTrackerAsyncGAProvider.get());
    injectMTrackerGA(instance, mTrackerGAProvider.get());
    injectStringDynamicPreference(instance, stringDynamicPreferenceProvider.get());
    injectBooleanDynamicPreference(instance, booleanDynamicPreferenceProvider.get());
    injectFullScreenAdManager(instance, fullScreenAdManagerProvider.get());
  }

  /**
   * Each setter overwrites its field unconditionally, so calling injectMembers twice replaces
   * every dependency with the providers' current values.
   */
  public static void injectViewModelFactory(
      ViewerActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFragmentInjector(
      ViewerActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  /**
   * The async tracker and the plain tracker are separate fields of different types, filled from
   * separate providers.
   */
  public static void injectMTrackerAsyncGA(
      ViewerActivity instance, ScreenNameTracker mTrackerAsyncGA) {
    instance.mTrackerAsyncGA = mTrackerAsyncGA;
  }

  public static void injectMTrackerGA(ViewerActivity instance, GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }

  /**
   * The string and boolean preferences are distinct types, so each setter accepts only its own
   * preference kind.
   */
  public static void injectStringDynamicPreference(
      ViewerActivity instance, StringPreference stringDynamicPreference) {
    instance.stringDynamicPreference = stringDynamicPreference;
  }

  public static void injectBooleanDynamicPreference(
      ViewerActivity instance, BooleanPreference booleanDynamicPreference) {
    instance.booleanDynamicPreference = booleanDynamicPreference;
  }

  public static void injectFullScreenAdManager(
      ViewerActivity instance, FullScreenAdManager fullScreenAdManager) {
    instance.fullScreenAdManager = fullScreenAdManager;
  }
}

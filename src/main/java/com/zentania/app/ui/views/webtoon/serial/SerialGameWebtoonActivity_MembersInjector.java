/*
 * Wires three fields of a SerialGameWebtoonActivity (its ViewModelProvider.Factory, its GATracker
 * and the BooleanPreference named booleanDynamicPreference) from providers stored when the
 * injector is made. injectMembers fetches a value from each provider, factory first and preference
 * last, and passes each to a public static setter that assigns the field in place.
 */
package com.zentania.app.ui.views.webtoon.serial;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.lib.persistence.preferences.BooleanPreference;
import com.zentania.app.util.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SerialGameWebtoonActivity_MembersInjector
    implements MembersInjector<SerialGameWebtoonActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GATracker> mTrackerGAProvider;

  private final Provider<BooleanPreference> booleanDynamicPreferenceProvider;

  public SerialGameWebtoonActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> mTrackerGAProvider,
      Provider<BooleanPreference> booleanDynamicPreferenceProvider) {
    // Only references are stored and no provider is called until injectMembers runs, so
    // constructing the injector creates none of the three objects.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mTrackerGAProvider = mTrackerGAProvider;
    this.booleanDynamicPreferenceProvider = booleanDynamicPreferenceProvider;
  }

  public static MembersInjector<SerialGameWebtoonActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> mTrackerGAProvider,
      Provider<BooleanPreference> booleanDynamicPreferenceProvider) {
    return new SerialGameWebtoonActivity_MembersInjector(
        viewModelFactoryProvider, mTrackerGAProvider, booleanDynamicPreferenceProvider);
  }

  @Override
  public void injectMembers(SerialGameWebtoonActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMTrackerGA(instance, mTrackerGAProvider.get());
    // The preference is set after the factory and tracker, so a failing preference provider leaves
    // the first two fields already assigned.
    injectBooleanDynamicPreference(instance, booleanDynamicPreferenceProvider.get());
  }

  public static void injectViewModelFactory(
      SerialGameWebtoonActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMTrackerGA(SerialGameWebtoonActivity instance, GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }

  /**
   * Usable on its own to put a specific BooleanPreference into an activity, bypassing the stored
   * provider.
   */
  public static void injectBooleanDynamicPreference(
      SerialGameWebtoonActivity instance,
      BooleanPreference booleanDynamicPreference) {
    instance.booleanDynamicPreference = booleanDynamicPreference;
  }
}

/*
 * Fills three fields of an AllGametoonActivity: a view model factory, a GATracker and a
 * BooleanPreference. Each dependency arrives through its own provider, held from construction.
 * injectMembers resolves them one at a time and passes each to a matching static setter. The
 * setters assign a field directly, so a caller holding a value can set one field without the
 * providers.
 */
package com.zentania.app.ui.views.webtoon.all;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.lib.persistence.preferences.BooleanPreference;
import com.zentania.app.util.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllGametoonActivityInjector implements MembersInjector<AllGametoonActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GATracker> trackerGAProvider;

  private final Provider<BooleanPreference> booleanDynamicPreferenceProvider;

  public AllGametoonActivityInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> trackerGAProvider,
      Provider<BooleanPreference> booleanDynamicPreferenceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerGAProvider = trackerGAProvider;
    this.booleanDynamicPreferenceProvider = booleanDynamicPreferenceProvider;
  }

  public static MembersInjector<AllGametoonActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GATracker> trackerGAProvider,
      Provider<BooleanPreference> booleanDynamicPreferenceProvider) {
    return new AllGametoonActivityInjector(viewModelFactoryProvider, trackerGAProvider, booleanDynamicPreferenceProvider);
  }

  @Override
  public void injectMembers(AllGametoonActivity instance) {
    // Fields are set in the order factory, tracker, preference; if a provider throws, the earlier
    // fields stay set and the later ones stay unassigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMTrackerGA(instance, trackerGAProvider.get());
    injectBooleanDynamicPreference(instance, booleanDynamicPreferenceProvider.get());
  }

  public static void injectViewModelFactory(AllGametoonActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMTrackerGA(AllGametoonActivity instance, GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }

  /**
   * Each setter writes straight into the activity's field, so those fields must not be private.
   */
  public static void injectBooleanDynamicPreference(AllGametoonActivity instance,
      BooleanPreference booleanDynamicPreference) {
    instance.booleanDynamicPreference = booleanDynamicPreference;
  }
}

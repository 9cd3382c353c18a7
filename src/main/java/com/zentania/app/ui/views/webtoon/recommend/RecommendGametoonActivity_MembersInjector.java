/*
 * Injects a RecommendGametoonActivity with a ViewModelProvider.Factory, a GATracker and a
 * BooleanPreference stored in booleanDynamicPreference. The three providers are kept from
 * construction. injectMembers pulls one value from each in declaration order and routes it through
 * a static setter. Those setters write the activity's fields directly, so none of the three may be
 * private.
 */
package com.zentania.app.ui.views.webtoon.recommend;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.lib.persistence.preferences.BooleanPreference;
import com.zentania.app.util.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendGametoonActivity_MembersInjector
    implements MembersInjector<RecommendGametoonActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GATracker> mTrackerGAProvider;

  private final Provider<BooleanPreference> booleanDynamicPreferenceProvider;

  public RecommendGametoonActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> mTrackerGAProvider,
      Provider<BooleanPreference> booleanDynamicPreferenceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mTrackerGAProvider = mTrackerGAProvider;
    this.booleanDynamicPreferenceProvider = booleanDynamicPreferenceProvider;
  }

  public static MembersInjector<RecommendGametoonActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> mTrackerGAProvider,
      Provider<BooleanPreference> booleanDynamicPreferenceProvider) {
    return new RecommendGametoonActivity_MembersInjector(
        viewModelFactoryProvider, mTrackerGAProvider, booleanDynamicPreferenceProvider);
  }

  @Override
  public void injectMembers(RecommendGametoonActivity instance) {
    // Every call re-queries all three providers, so injecting an activity again overwrites each
    // field with a fresh result. If one provider throws, fields set before it remain assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMTrackerGA(instance, mTrackerGAProvider.get());
    injectBooleanDynamicPreference(instance, booleanDynamicPreferenceProvider.get());
  }

  public static void injectViewModelFactory(
      RecommendGametoonActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMTrackerGA(RecommendGametoonActivity instance, GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }

  /**
   * The parameter type must match the activity's booleanDynamicPreference field, so changing that
   * field's type requires changing it here as well.
   */
  public static void injectBooleanDynamicPreference(
      RecommendGametoonActivity instance,
      BooleanPreference booleanDynamicPreference) {
    instance.booleanDynamicPreference = booleanDynamicPreference;
  }
}

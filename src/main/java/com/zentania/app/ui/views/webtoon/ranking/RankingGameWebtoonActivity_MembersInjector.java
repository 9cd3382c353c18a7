/*
 * Injects three fields into a RankingGameWebtoonActivity: a ViewModelProvider.Factory, a GATracker
 * and a BooleanPreference held as booleanDynamicPreference. A Provider for each is stored at
 * construction. injectMembers fetches the three values in a fixed order (factory, tracker, then
 * preference) and passes each to a static setter that assigns the activity's field directly.
 */
package com.zentania.app.ui.views.webtoon.ranking;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.lib.persistence.preferences.BooleanPreference;
import com.zentania.app.util.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingGameWebtoonActivity_MembersInjector
    implements MembersInjector<RankingGameWebtoonActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GATracker> mTrackerGAProvider;

  private final Provider<BooleanPreference> booleanDynamicPreferenceProvider;

  public RankingGameWebtoonActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> mTrackerGAProvider,
      Provider<BooleanPreference> booleanDynamicPreferenceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mTrackerGAProvider = mTrackerGAProvider;
    this.booleanDynamicPreferenceProvider = booleanDynamicPreferenceProvider;
  }

  public static MembersInjector<RankingGameWebtoonActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> mTrackerGAProvider,
      Provider<BooleanPreference> booleanDynamicPreferenceProvider) {
    // All three parameters have different types, so passing them in the wrong order fails to
    // compile rather than wiring the wrong provider.
    return new RankingGameWebtoonActivity_MembersInjector(
        viewModelFactoryProvider, mTrackerGAProvider, booleanDynamicPreferenceProvider);
  }

  @Override
  public void injectMembers(RankingGameWebtoonActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMTrackerGA(instance, mTrackerGAProvider.get());
    // The preference provider is queried last. If it throws, the factory and tracker fields are
    // already set and stay set.
    injectBooleanDynamicPreference(instance, booleanDynamicPreferenceProvider.get());
  }

  public static void injectViewModelFactory(
      RankingGameWebtoonActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMTrackerGA(RankingGameWebtoonActivity instance, GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }

  /**
   * Public and static, so the preference can be replaced alone without touching the other two
   * providers.
   */
  public static void injectBooleanDynamicPreference(
      RankingGameWebtoonActivity instance,
      BooleanPreference booleanDynamicPreference) {
    instance.booleanDynamicPreference = booleanDynamicPreference;
  }
}

/*
 * Fills three fields of a SignUpRecommendFragment: a ViewModelProvider.Factory, a GATracker and an
 * IntPreference. Each comes from its own Dagger provider stored at construction. injectMembers
 * resolves the three in that order and passes each result to a static setter. The setter writes
 * the value straight into the matching fragment field, which must be reachable from this package.
 */
package com.zentania.app.ui.views.auth.signup.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.lib.persistence.preferences.IntPreference;
import com.zentania.app.util.GATracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignUpRecommendFragmentMembersInjector implements MembersInjector<SignUpRecommendFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<GATracker> trackerGAProvider;
  /**
   * Supplies the IntPreference that ends up in the fragment's intDynamicPreference field.
   */
  private final Provider<IntPreference> intDynamicPreferenceProvider;

  public SignUpRecommendFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GATracker> trackerGAProvider, Provider<IntPreference> intDynamicPreferenceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerGAProvider = trackerGAProvider;
    this.intDynamicPreferenceProvider = intDynamicPreferenceProvider;
  }

  public static MembersInjector<SignUpRecommendFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GATracker> trackerGAProvider, Provider<IntPreference> intDynamicPreferenceProvider) {
    return new SignUpRecommendFragmentMembersInjector(viewModelFactoryProvider, trackerGAProvider, intDynamicPreferenceProvider);
  }

  @Override
  public void injectMembers(SignUpRecommendFragment fragment) {
    injectViewModelFactory(fragment, this.viewModelFactoryProvider.get());
    injectTrackerGA(fragment, this.trackerGAProvider.get());
    // The preference is injected last. If an earlier provider throws, the fragment keeps its
    // factory and tracker assignments but gets no preference.
    injectIntDynamicPreference(fragment, this.intDynamicPreferenceProvider.get());
  }

  public static void injectViewModelFactory(SignUpRecommendFragment fragment, ViewModelProvider.Factory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }

  public static void injectTrackerGA(SignUpRecommendFragment fragment, GATracker trackerGA) {
    fragment.trackerGA = trackerGA;
  }

  /**
   * Assigns the provided IntPreference as is, replacing any value already in the field, and
   * accepts null.
   */
  public static void injectIntDynamicPreference(SignUpRecommendFragment fragment, IntPreference intDynamicPreference) {
    fragment.intDynamicPreference = intDynamicPreference;
  }
}

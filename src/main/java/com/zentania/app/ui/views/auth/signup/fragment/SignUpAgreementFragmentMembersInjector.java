/*
 * Fills the injectable fields of a SignUpAgreementFragment from two Dagger providers, one for a
 * ViewModelProvider.Factory and one for a GATracker. The constructor, or create, only stores the
 * providers. injectMembers later asks each provider for a value and passes it to the matching
 * static setter. Each setter writes directly into the fragment's field, so those fields must be
 * visible within this package.
 */
package com.zentania.app.ui.views.auth.signup.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.util.GATracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignUpAgreementFragmentMembersInjector implements MembersInjector<SignUpAgreementFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<GATracker> trackerGAProvider;

  public SignUpAgreementFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GATracker> trackerGAProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerGAProvider = trackerGAProvider;
  }

  public static MembersInjector<SignUpAgreementFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GATracker> trackerGAProvider) {
    return new SignUpAgreementFragmentMembersInjector(viewModelFactoryProvider, trackerGAProvider);
  }

  @Override
  public void injectMembers(SignUpAgreementFragment fragment) {
    // The factory is fetched and assigned before the tracker. A null fragment throws
    // NullPointerException at the first assignment, so neither field is set.
    injectViewModelFactory(fragment, this.viewModelFactoryProvider.get());
    injectTrackerGA(fragment, this.trackerGAProvider.get());
  }

  public static void injectViewModelFactory(SignUpAgreementFragment fragment, ViewModelProvider.Factory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }

  public static void injectTrackerGA(SignUpAgreementFragment fragment, GATracker trackerGA) {
    fragment.trackerGA = trackerGA;
  }
}

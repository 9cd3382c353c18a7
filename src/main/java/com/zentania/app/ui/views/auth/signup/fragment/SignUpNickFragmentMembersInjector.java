/*
 * Sets the fields a SignUpNickFragment needs by resolving two Dagger providers, one for a
 * ViewModelProvider.Factory and one for a GATracker. The constructor and create only store the
 * providers. Nothing is fetched until injectMembers runs, and it routes each fetched value through
 * a static setter that assigns the fragment field directly.
 */
package com.zentania.app.ui.views.auth.signup.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.util.GATracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignUpNickFragmentMembersInjector implements MembersInjector<SignUpNickFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<GATracker> trackerGAProvider;

  public SignUpNickFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GATracker> trackerGAProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerGAProvider = trackerGAProvider;
  }

  public static MembersInjector<SignUpNickFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GATracker> trackerGAProvider) {
    return new SignUpNickFragmentMembersInjector(viewModelFactoryProvider, trackerGAProvider);
  }

  @Override
  public void injectMembers(SignUpNickFragment fragment) {
    // The view model factory is resolved and assigned first, then the tracker. A null fragment
    // fails with NullPointerException before any field is set.
    injectViewModelFactory(fragment, this.viewModelFactoryProvider.get());
    injectTrackerGA(fragment, this.trackerGAProvider.get());
  }

  public static void injectViewModelFactory(SignUpNickFragment fragment, ViewModelProvider.Factory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }

  public static void injectTrackerGA(SignUpNickFragment fragment, GATracker trackerGA) {
    fragment.trackerGA = trackerGA;
  }
}

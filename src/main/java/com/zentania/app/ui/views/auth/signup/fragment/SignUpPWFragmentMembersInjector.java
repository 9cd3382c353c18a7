/*
 * Injects a ViewModelProvider.Factory and a GATracker into a SignUpPWFragment. Both are held as
 * Dagger providers and resolved only when injectMembers is called. The two static setters do the
 * actual field assignment, so callers can also use them directly with values they already have.
 */
package com.zentania.app.ui.views.auth.signup.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.util.GATracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignUpPWFragmentMembersInjector implements MembersInjector<SignUpPWFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<GATracker> trackerGAProvider;

  public SignUpPWFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GATracker> trackerGAProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerGAProvider = trackerGAProvider;
  }

  public static MembersInjector<SignUpPWFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GATracker> trackerGAProvider) {
    return new SignUpPWFragmentMembersInjector(viewModelFactoryProvider, trackerGAProvider);
  }

  @Override
  public void injectMembers(SignUpPWFragment fragment) {
    // Both providers are asked for a value on every call. Injecting the same fragment twice
    // therefore overwrites its fields with freshly resolved values.
    injectViewModelFactory(fragment, this.viewModelFactoryProvider.get());
    injectTrackerGA(fragment, this.trackerGAProvider.get());
  }

  public static void injectViewModelFactory(SignUpPWFragment fragment, ViewModelProvider.Factory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }

  public static void injectTrackerGA(SignUpPWFragment fragment, GATracker trackerGA) {
    fragment.trackerGA = trackerGA;
  }
}

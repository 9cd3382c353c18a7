/*
 * Injects the dependencies of a SignUpEmailFragment by pulling a ViewModelProvider.Factory and a
 * GATracker from Dagger providers that are held since construction. injectMembers resolves both
 * providers and hands the results to two static setters. The setters assign the fragment's fields
 * directly and can also be called on their own with ready-made values.
 */
package com.zentania.app.ui.views.auth.signup.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.util.GATracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignUpEmailFragmentMembersInjector implements MembersInjector<SignUpEmailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<GATracker> trackerGAProvider;

  public SignUpEmailFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GATracker> trackerGAProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerGAProvider = trackerGAProvider;
  }

  public static MembersInjector<SignUpEmailFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GATracker> trackerGAProvider) {
    return new SignUpEmailFragmentMembersInjector(viewModelFactoryProvider, trackerGAProvider);
  }

  @Override
  public void injectMembers(SignUpEmailFragment fragment) {
    // Each provider is queried once per injectMembers call, the factory first and then the
    // tracker. A provider that returns null leaves that field null.
    injectViewModelFactory(fragment, this.viewModelFactoryProvider.get());
    injectTrackerGA(fragment, this.trackerGAProvider.get());
  }

  public static void injectViewModelFactory(SignUpEmailFragment fragment, ViewModelProvider.Factory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }

  public static void injectTrackerGA(SignUpEmailFragment fragment, GATracker trackerGA) {
    fragment.trackerGA = trackerGA;
  }
}

/*
 * Populates three fields of a SignUpMoreFragment: a ViewModelProvider.Factory, a UserSession and a
 * GATracker, each taken from its own Dagger provider. The providers are kept from construction,
 * and injectMembers resolves them in that fixed order. Each value is handed to a static setter
 * that assigns it straight to the fragment's field, so the fragment must expose those fields
 * within this package.
 */
package com.zentania.app.ui.views.auth.signup.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.lib.UserSession;
import com.zentania.app.util.GATracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignUpMoreFragmentMembersInjector implements MembersInjector<SignUpMoreFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<UserSession> mCurrentUserProvider;
  private final Provider<GATracker> trackerGAProvider;

  public SignUpMoreFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<UserSession> mCurrentUserProvider, Provider<GATracker> trackerGAProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mCurrentUserProvider = mCurrentUserProvider;
    this.trackerGAProvider = trackerGAProvider;
  }

  public static MembersInjector<SignUpMoreFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<UserSession> mCurrentUserProvider, Provider<GATracker> trackerGAProvider) {
    return new SignUpMoreFragmentMembersInjector(viewModelFactoryProvider, mCurrentUserProvider, trackerGAProvider);
  }

  @Override
  public void injectMembers(SignUpMoreFragment fragment) {
    // If a provider's get throws, the assignments made before it stay in place and the later
    // fields remain unset.
    injectViewModelFactory(fragment, this.viewModelFactoryProvider.get());
    injectMCurrentUser(fragment, this.mCurrentUserProvider.get());
    injectTrackerGA(fragment, this.trackerGAProvider.get());
  }

  public static void injectViewModelFactory(SignUpMoreFragment fragment, ViewModelProvider.Factory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores the session object itself rather than a copy made here, so the fragment sees whatever
   * state that object holds.
   */
  public static void injectMCurrentUser(SignUpMoreFragment fragment, UserSession mCurrentUser) {
    fragment.mCurrentUser = mCurrentUser;
  }

  public static void injectTrackerGA(SignUpMoreFragment fragment, GATracker trackerGA) {
    fragment.trackerGA = trackerGA;
  }
}

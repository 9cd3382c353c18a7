/*
 * Dagger members injector for LoginActivity. It keeps providers for the view-model factory, the
 * user session and the analytics tracker. injectMembers takes one value from each provider and
 * writes it into the matching activity field. Each static inject method sets a single field and
 * can also be called on its own. Every injection asks the providers again, so whether the activity
 * gets a shared or a fresh object depends on how those providers are scoped.
 */
package com.zentania.app.ui.views.auth.signin;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.lib.UserSession;
import com.zentania.app.util.GATracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserSession> currentUserProvider;

  private final Provider<GATracker> trackerGAProvider;

  public LoginActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                      Provider<UserSession> currentUserProvider, Provider<GATracker> trackerGAProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.currentUserProvider = currentUserProvider;
    this.trackerGAProvider = trackerGAProvider;
  }

  /**
   * Static factory that does the same as the constructor, for code wiring the graph.
   */
  public static MembersInjector<LoginActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                          Provider<UserSession> currentUserProvider, Provider<GATracker> trackerGAProvider) {
    return new LoginActivityMembersInjector(viewModelFactoryProvider, currentUserProvider,
        trackerGAProvider);
  }

  @Override public void injectMembers(LoginActivity instance) {
    // Fields are filled in a fixed order: factory, session, tracker. If a provider throws, the
    // fields after it stay unset.
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMCurrentUser(instance, currentUserProvider.get());
    injectMTrackerGA(instance, trackerGAProvider.get());
  }

  public static void injectMViewModelFactory(LoginActivity instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMCurrentUser(LoginActivity instance, UserSession mCurrentUser) {
    instance.mCurrentUser = mCurrentUser;
  }

  public static void injectMTrackerGA(LoginActivity instance, GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }
}

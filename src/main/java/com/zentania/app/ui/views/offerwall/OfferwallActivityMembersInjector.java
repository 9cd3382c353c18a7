/*
 * Populates an OfferwallActivity's view model factory, current user session and tracker fields.
 * Three providers are kept from construction. injectMembers takes one value from each, in the
 * order factory, user, tracker, and hands each to a static setter that assigns the activity's
 * field directly. The setters may also be called alone to set a single field.
 */
package com.zentania.app.ui.views.offerwall;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.lib.UserSession;
import com.zentania.app.util.GATracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OfferwallActivityMembersInjector implements MembersInjector<OfferwallActivity> {
private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Stored as userProvider but written to the activity's currentUser field; the session object is
   * whatever this provider returns when injection runs.
   */
  private final Provider<UserSession> userProvider;

  private final Provider<GATracker> trackerGAProvider;

  public OfferwallActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserSession> userProvider, Provider<GATracker> trackerGAProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userProvider = userProvider;
    this.trackerGAProvider = trackerGAProvider;
  }

  public static MembersInjector<OfferwallActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<UserSession> userProvider,
      Provider<GATracker> trackerGAProvider) {
    return new OfferwallActivityMembersInjector(viewModelFactoryProvider, userProvider, trackerGAProvider);
  }

  @Override
  public void injectMembers(OfferwallActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCurrentUser(instance, userProvider.get());
    injectMTrackerGA(instance, trackerGAProvider.get());
  }

  public static void injectViewModelFactory(
      OfferwallActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCurrentUser(OfferwallActivity instance, UserSession currentUser) {
    instance.currentUser = currentUser;
  }

  /**
   * The setter name mirrors the field mTrackerGA rather than the provider name.
   */
  public static void injectMTrackerGA(OfferwallActivity instance, GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }

}

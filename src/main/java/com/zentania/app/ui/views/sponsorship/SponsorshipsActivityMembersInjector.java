/*
 * Injects a SponsorshipsActivity with three dependencies: a ViewModelProvider.Factory, the
 * UserSession held as currentUser, and a GATracker. create and the constructor take the three
 * Providers in that order and keep them. injectMembers then draws one value from each, in the same
 * order, and writes it into the activity through the static setters. Until injectMembers has run,
 * the activity fields keep whatever values they held before.
 */
package com.zentania.app.ui.views.sponsorship;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.lib.UserSession;
import com.zentania.app.util.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SponsorshipsActivityMembersInjector implements MembersInjector<SponsorshipsActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserSession> currentUserProvider;

  private final Provider<GATracker> mTrackerGAProvider;

  public SponsorshipsActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserSession> currentUserProvider, Provider<GATracker> mTrackerGAProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.currentUserProvider = currentUserProvider;
    this.mTrackerGAProvider = mTrackerGAProvider;
  }

  /**
   * The three providers have different generic types, so passing them in the wrong order fails to
   * compile instead of swapping fields.
   */
  public static MembersInjector<SponsorshipsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<UserSession> currentUserProvider,
      Provider<GATracker> mTrackerGAProvider) {
    return new SponsorshipsActivityMembersInjector(viewModelFactoryProvider, currentUserProvider, mTrackerGAProvider);
  }

  @Override
  public void injectMembers(SponsorshipsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCurrentUser(instance, currentUserProvider.get());
    injectMTrackerGA(instance, mTrackerGAProvider.get());
  }

  public static void injectViewModelFactory(SponsorshipsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCurrentUser(SponsorshipsActivity instance, UserSession currentUser) {
    instance.currentUser = currentUser;
  }

  public static void injectMTrackerGA(SponsorshipsActivity instance, GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }
}

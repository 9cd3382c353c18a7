/*
 * Sets up a BrowserActivity by resolving a ViewModelProvider.Factory and a ScreenNameTracker from
 * Dagger providers kept since construction. injectMembers fetches both values and gives each to a
 * static setter that writes the activity's field directly. The tracker is of type
 * ScreenNameTracker, not GATracker, even though its field is named mTrackerGA.
 */
package com.zentania.app.ui.views.base;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.util.ScreenNameTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BrowserActivityMembersInjector implements MembersInjector<BrowserActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<ScreenNameTracker> mTrackerGAProvider;

  public BrowserActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ScreenNameTracker> mTrackerGAProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mTrackerGAProvider = mTrackerGAProvider;
  }

  public static MembersInjector<BrowserActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ScreenNameTracker> mTrackerGAProvider) {
    return new BrowserActivityMembersInjector(viewModelFactoryProvider, mTrackerGAProvider);
  }

  @Override
  public void injectMembers(BrowserActivity activity) {
    // The factory is assigned before the tracker. A provider that throws leaves every field after
    // it unassigned.
    injectViewModelFactory(activity, this.viewModelFactoryProvider.get());
    injectMTrackerGA(activity, this.mTrackerGAProvider.get());
  }

  public static void injectViewModelFactory(BrowserActivity activity, ViewModelProvider.Factory viewModelFactory) {
    activity.viewModelFactory = viewModelFactory;
  }

  public static void injectMTrackerGA(BrowserActivity activity, ScreenNameTracker mTrackerGA) {
    activity.mTrackerGA = mTrackerGA;
  }
}

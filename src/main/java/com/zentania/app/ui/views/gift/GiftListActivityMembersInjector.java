/*
 * Dagger members injector for GiftListActivity that stores one Provider per injected field and
 * writes their values into the activity when injectMembers runs. The static inject methods are the
 * single field writes that injectMembers uses. They can also be called directly with a value
 * obtained elsewhere.
 */
package com.zentania.app.ui.views.gift;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.util.GATracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GiftListActivityMembersInjector implements MembersInjector<GiftListActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GATracker> trackerGAProvider;

  public GiftListActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> trackerGAProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerGAProvider = trackerGAProvider;
  }

  public static MembersInjector<GiftListActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> trackerGAProvider) {
    return new GiftListActivityMembersInjector(viewModelFactoryProvider, trackerGAProvider);
  }

  @Override
  public void injectMembers(GiftListActivity instance) {
    // Providers are asked for values only here, not in the constructor, so each injection calls
    // get afresh. The view-model factory is written before the tracker.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMTrackerGA(instance, trackerGAProvider.get());
  }

  public static void injectViewModelFactory(GiftListActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMTrackerGA(GiftListActivity instance, GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }
}

/*
 * Fills an AddPersonalActivity's injectable fields with a ViewModelProvider.Factory and a
 * GATracker, each taken from its Provider only when injectMembers runs. The factory is set through
 * BaseActivityMembersInjector's static setter, so that field belongs to the shared base activity.
 * Only the tracker has its own setter here.
 */
package com.zentania.app.ui.views.profile.personal;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.ui.views.base.BaseActivityMembersInjector;
import com.zentania.app.util.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPersonalActivityMembersInjector implements MembersInjector<AddPersonalActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GATracker> trackerGAProvider;

  public AddPersonalActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> trackerGAProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerGAProvider = trackerGAProvider;
  }

  public static MembersInjector<AddPersonalActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> trackerGAProvider) {
    return new AddPersonalActivityMembersInjector(viewModelFactoryProvider, trackerGAProvider);
  }

  @Override
  public void injectMembers(AddPersonalActivity instance) {
    // Each injection calls get() on both providers. Whether the same object comes back every time
    // depends on how those providers are bound.
    BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMTrackerGA(instance, trackerGAProvider.get());
  }

  public static void injectMTrackerGA(AddPersonalActivity instance, GATracker mTrackerGA) {
    // This assigns the field directly, so mTrackerGA must not be private in AddPersonalActivity.
    instance.mTrackerGA = mTrackerGA;
  }
}

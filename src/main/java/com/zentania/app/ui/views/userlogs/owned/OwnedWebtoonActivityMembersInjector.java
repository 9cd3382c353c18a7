/*
 * Sets the viewModelFactory and mTrackerGA fields of an OwnedWebtoonActivity. One injector built
 * by create holds both Providers and can be reused for every new activity. Each injectMembers call
 * pulls a value from each provider, the factory first and then the tracker, and stores them
 * through the static setters.
 */
package com.zentania.app.ui.views.userlogs.owned;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.util.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OwnedWebtoonActivityMembersInjector implements MembersInjector<OwnedWebtoonActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GATracker> mTrackerGAProvider;

  public OwnedWebtoonActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> mTrackerGAProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mTrackerGAProvider = mTrackerGAProvider;
  }

  public static MembersInjector<OwnedWebtoonActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> mTrackerGAProvider) {
    return new OwnedWebtoonActivityMembersInjector(viewModelFactoryProvider, mTrackerGAProvider);
  }

  @Override
  public void injectMembers(OwnedWebtoonActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMTrackerGA(instance, mTrackerGAProvider.get());
  }

  public static void injectViewModelFactory(OwnedWebtoonActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes the tracker straight into the activity field and accepts null without a check.
   */
  public static void injectMTrackerGA(OwnedWebtoonActivity instance, GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }
}

/*
 * Sets the view model factory field and the GATracker field of an EventWebtoonActivity from two
 * Dagger providers. injectMembers pulls one value from each provider and passes it to a static
 * setter that writes the field directly, which is why those fields cannot be private.
 */
package com.zentania.app.ui.views.webtoon.event;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.util.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventWebtoonActivity_MembersInjector
    implements MembersInjector<EventWebtoonActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GATracker> mTrackerGAProvider;

  public EventWebtoonActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> mTrackerGAProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mTrackerGAProvider = mTrackerGAProvider;
  }

  public static MembersInjector<EventWebtoonActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> mTrackerGAProvider) {
    return new EventWebtoonActivity_MembersInjector(viewModelFactoryProvider, mTrackerGAProvider);
  }

  @Override
  public void injectMembers(EventWebtoonActivity instance) {
    // get is called on every injection, so a provider that is not scoped hands each activity
    // instance its own object. The factory is assigned before the tracker.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMTrackerGA(instance, mTrackerGAProvider.get());
  }

  public static void injectViewModelFactory(
      EventWebtoonActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMTrackerGA(EventWebtoonActivity instance, GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }
}

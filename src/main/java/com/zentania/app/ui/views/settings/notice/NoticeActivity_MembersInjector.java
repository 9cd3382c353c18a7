/*
 * Injects a NoticeActivity's view model factory and GATracker fields from two providers held by
 * this injector. Construction only stores the providers; no dependency is resolved until
 * injectMembers is called on a specific activity instance.
 */
package com.zentania.app.ui.views.settings.notice;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.util.GATracker;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NoticeActivity_MembersInjector implements MembersInjector<NoticeActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GATracker> trackerGAProvider;

  public NoticeActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> trackerGAProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerGAProvider = trackerGAProvider;
  }

  public static MembersInjector<NoticeActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> trackerGAProvider) {
    return new NoticeActivity_MembersInjector(viewModelFactoryProvider, trackerGAProvider);
  }

  @Override
  public void injectMembers(NoticeActivity instance) {
    // If this provider throws, the tracker field stays unset because it is assigned afterwards. A
    // repeated call replaces both fields with whatever the providers return at that point.
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMTrackerGA(instance, trackerGAProvider.get());
  }

  public static void injectMViewModelFactory(NoticeActivity instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMTrackerGA(NoticeActivity instance, GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }
}

/*
 * Injects a NoticeDetailActivity's mTrackerGA and viewModelFactory fields from two providers.
 * Unlike the other activity injectors here, the tracker provider comes first in the constructor
 * and in create, and the target field is named viewModelFactory rather than mViewModelFactory.
 */
package com.zentania.app.ui.views.settings.notice;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.util.GATracker;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NoticeDetailActivity_MembersInjector implements MembersInjector<NoticeDetailActivity> {
  private final Provider<GATracker> mTrackerGAProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NoticeDetailActivity_MembersInjector(Provider<GATracker> mTrackerGAProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.mTrackerGAProvider = mTrackerGAProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NoticeDetailActivity> create(
      Provider<GATracker> mTrackerGAProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NoticeDetailActivity_MembersInjector(mTrackerGAProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NoticeDetailActivity instance) {
    // The tracker is assigned before the view model factory, matching the constructor's argument
    // order. Callers of create must pass the providers in that order, or the generic types will
    // not match.
    injectMTrackerGA(instance, mTrackerGAProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectMTrackerGA(NoticeDetailActivity instance, GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }

  public static void injectViewModelFactory(NoticeDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

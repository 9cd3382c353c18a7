/*
 * Gives a WaitFreeWebtoonActivity its ViewModelProvider.Factory and GATracker from two stored
 * Dagger providers. injectMembers obtains one value from each and routes it through a static
 * setter that writes the field. The setters are public and static, so a caller already holding a
 * value can set one field without calling either provider.
 */
package com.zentania.app.ui.views.webtoon.free;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.util.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitFreeWebtoonActivity_MembersInjector
    implements MembersInjector<WaitFreeWebtoonActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GATracker> mTrackerGAProvider;

  public WaitFreeWebtoonActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> mTrackerGAProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mTrackerGAProvider = mTrackerGAProvider;
  }

  public static MembersInjector<WaitFreeWebtoonActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> mTrackerGAProvider) {
    return new WaitFreeWebtoonActivity_MembersInjector(viewModelFactoryProvider, mTrackerGAProvider);
  }

  @Override
  public void injectMembers(WaitFreeWebtoonActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMTrackerGA(instance, mTrackerGAProvider.get());
  }

  public static void injectViewModelFactory(
      WaitFreeWebtoonActivity instance, ViewModelProvider.Factory viewModelFactory) {
    // The assignment reaches into the activity directly, so renaming the field or making it
    // private breaks this class at compile time.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMTrackerGA(WaitFreeWebtoonActivity instance, GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }
}

/*
 * Fills the injectable fields of an already created FAQActivity: a ViewModelProvider.Factory and a
 * GATracker, each taken from its own provider when injectMembers runs. The static inject methods
 * let other code set one field directly without going through a provider.
 */
package com.zentania.app.ui.views.settings.faq;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.util.GATracker;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FAQActivity_MembersInjector implements MembersInjector<FAQActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GATracker> trackerGAProvider;

  public FAQActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> trackerGAProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerGAProvider = trackerGAProvider;
  }

  public static MembersInjector<FAQActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> trackerGAProvider) {
    return new FAQActivity_MembersInjector(viewModelFactoryProvider, trackerGAProvider);
  }

  @Override
  public void injectMembers(FAQActivity instance) {
    // Fields are assigned in declaration order, view model factory first. Both providers are
    // queried on every call, so injecting the same activity twice overwrites both fields.
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMTrackerGA(instance, trackerGAProvider.get());
  }

  public static void injectMViewModelFactory(FAQActivity instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMTrackerGA(FAQActivity instance, GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }
}

/*
 * Sets the two injected fields of an existing FAQDetailActivity: mViewModelFactory, a
 * ViewModelProvider.Factory the activity can use to obtain its view models, and mTrackerGA.
 * injectMembers pulls one value from each provider and hands it to the matching static setter.
 */
package com.zentania.app.ui.views.settings.faq;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.util.GATracker;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FAQDetailActivity_MembersInjector implements MembersInjector<FAQDetailActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GATracker> trackerGAProvider;

  public FAQDetailActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> trackerGAProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerGAProvider = trackerGAProvider;
  }

  public static MembersInjector<FAQDetailActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> trackerGAProvider) {
    return new FAQDetailActivity_MembersInjector(viewModelFactoryProvider, trackerGAProvider);
  }

  @Override
  public void injectMembers(FAQDetailActivity instance) {
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMTrackerGA(instance, trackerGAProvider.get());
  }

  /**
   * Writes the field directly, so FAQDetailActivity must declare mViewModelFactory with at least
   * package visibility in this package. The same holds for mTrackerGA below.
   */
  public static void injectMViewModelFactory(FAQDetailActivity instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMTrackerGA(FAQDetailActivity instance, GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }
}

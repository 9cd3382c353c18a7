/*
 * Fills a ChangePasswordActivity's view-model factory and analytics tracker from Dagger providers.
 * The factory goes through the shared BaseActivityMembersInjector helper, while the tracker is set
 * by this class's own static setter, so only the tracker has a setter in this file.
 */
package com.zentania.app.ui.views.profile.password;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.ui.views.base.BaseActivityMembersInjector;
import com.zentania.app.util.GATracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChangePasswordActivityMembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GATracker> mTrackerGAProvider;

  public ChangePasswordActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> mTrackerGAProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mTrackerGAProvider = mTrackerGAProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> mTrackerGAProvider) {
    return new ChangePasswordActivityMembersInjector(viewModelFactoryProvider, mTrackerGAProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // The base-class helper sets the factory, so this class needs no factory setter; the tracker
    // is assigned second.
    BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMTrackerGA(instance, mTrackerGAProvider.get());
  }

  /**
   * Public static setter that writes the tracker field directly, so a caller can set it without
   * running full injection.
   */
  public static void injectMTrackerGA(ChangePasswordActivity instance, GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }
}

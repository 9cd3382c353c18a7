/*
 * Fills a ChangeEmailActivity's two injected fields, its view-model factory and its analytics
 * tracker, from Dagger providers. injectMembers pulls one value from each provider on every call.
 * The factory goes through the shared BaseActivityMembersInjector helper, and the tracker goes
 * through this class's own static setter.
 */
package com.zentania.app.ui.views.profile.email;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.ui.views.base.BaseActivityMembersInjector;
import com.zentania.app.util.GATracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChangeEmailActivityMembersInjector implements MembersInjector<ChangeEmailActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GATracker> mTrackerGAProvider;

  public ChangeEmailActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> mTrackerGAProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mTrackerGAProvider = mTrackerGAProvider;
  }

  public static MembersInjector<ChangeEmailActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> mTrackerGAProvider) {
    return new ChangeEmailActivityMembersInjector(viewModelFactoryProvider, mTrackerGAProvider);
  }

  @Override
  public void injectMembers(ChangeEmailActivity instance) {
    // The factory is set through the base-class helper, so this class defines no factory setter of
    // its own; the factory is assigned before the tracker.
    BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMTrackerGA(instance, mTrackerGAProvider.get());
  }

  /**
   * Public and static so a caller can set only the tracker without an injector instance; it is a
   * plain field assignment, so a null argument is stored as is.
   */
  public static void injectMTrackerGA(ChangeEmailActivity instance, GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }
}

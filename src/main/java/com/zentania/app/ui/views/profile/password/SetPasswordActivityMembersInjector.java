/*
 * Fills a SetPasswordActivity's view-model factory and analytics tracker from Dagger providers,
 * querying both on each injectMembers call. The factory is routed through
 * BaseActivityMembersInjector; the tracker is assigned by this class's static setter.
 */
package com.zentania.app.ui.views.profile.password;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.ui.views.base.BaseActivityMembersInjector;
import com.zentania.app.util.GATracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SetPasswordActivityMembersInjector implements MembersInjector<SetPasswordActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GATracker> mTrackerGAProvider;

  public SetPasswordActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> mTrackerGAProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mTrackerGAProvider = mTrackerGAProvider;
  }

  public static MembersInjector<SetPasswordActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> mTrackerGAProvider) {
    return new SetPasswordActivityMembersInjector(viewModelFactoryProvider, mTrackerGAProvider);
  }

  @Override
  public void injectMembers(SetPasswordActivity instance) {
    // Factory via the base-class helper first, then the tracker through the local setter; both
    // values are fetched from the providers at this point.
    BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMTrackerGA(instance, mTrackerGAProvider.get());
  }

  /**
   * Writes the tracker field directly; usable on its own without an injector instance.
   */
  public static void injectMTrackerGA(SetPasswordActivity instance, GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }
}

/*
 * Injects a MembershipCancelActivity with the same three dependencies as the membership screen:
 * view-model factory, analytics tracker and Play billing manager. Each injectMembers call asks
 * every provider for a value and hands it to a public static setter that writes one field. Fields
 * are assigned independently, so a caller may set any one of them alone through its setter.
 */
package com.zentania.app.ui.views.profile.membership;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.lib.billing.PlayBillingManager;
import com.zentania.app.util.GATracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MembershipCancelActivityMembersInjector implements MembersInjector<MembershipCancelActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GATracker> mTrackerGAProvider;

  /**
   * The billing manager provider, held alongside the factory and tracker providers; create and the
   * constructor take it as the third argument.
   */
  private final Provider<PlayBillingManager> billingManagerProvider;

  public MembershipCancelActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> mTrackerGAProvider,
      Provider<PlayBillingManager> billingManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mTrackerGAProvider = mTrackerGAProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<MembershipCancelActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> mTrackerGAProvider,
      Provider<PlayBillingManager> billingManagerProvider) {
    return new MembershipCancelActivityMembersInjector(viewModelFactoryProvider, mTrackerGAProvider, billingManagerProvider);
  }

  @Override
  public void injectMembers(MembershipCancelActivity instance) {
    // Factory, then tracker, then billing manager. A later call on the same activity replaces all
    // three fields with fresh provider results.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMTrackerGA(instance, mTrackerGAProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
  }

  public static void injectViewModelFactory(
      MembershipCancelActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMTrackerGA(MembershipCancelActivity instance, GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }

  /**
   * Plain assignment of the billing manager to the activity's field, usable without an injector
   * instance.
   */
  public static void injectBillingManager(
      MembershipCancelActivity instance, PlayBillingManager billingManager) {
    instance.billingManager = billingManager;
  }
}

/*
 * Supplies a PurchaseActivity with three dependencies once it exists: a DispatchingAndroidInjector
 * for its fragments, a PlayBillingManager and a GATracker. The constructor and create() only store
 * the three Providers, and nothing is fetched at that point. injectMembers then calls get() on
 * each provider and passes each result to the matching static setter. The setters are public and
 * static, so one field can be set without building the injector.
 */
package com.zentania.app.ui.views.purchase;

import android.support.v4.app.Fragment;

import com.zentania.app.lib.billing.PlayBillingManager;
import com.zentania.app.util.GATracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PurchaseActivityMembersInjector implements MembersInjector<PurchaseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<PlayBillingManager> billingManagerProvider;

  private final Provider<GATracker> trackerGAProvider;

  public PurchaseActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<PlayBillingManager> billingManagerProvider,
      Provider<GATracker> trackerGAProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.trackerGAProvider = trackerGAProvider;
  }

  public static MembersInjector<PurchaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<PlayBillingManager> billingManagerProvider,
      Provider<GATracker> trackerGAProvider) {
    return new PurchaseActivityMembersInjector(
        fragmentInjectorProvider, billingManagerProvider, trackerGAProvider);
  }

  @Override
  public void injectMembers(PurchaseActivity instance) {
    // Fields are filled in this order: fragment injector, billing manager, tracker. Each setter
    // assigns one field, so the order only decides when each provider is asked for its value.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
    injectMTrackerGA(instance, trackerGAProvider.get());
  }

  public static void injectFragmentInjector(PurchaseActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    // This writes the field directly, so fragmentInjector, billingManager and mTrackerGA must all
    // not be private in PurchaseActivity.
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectBillingManager(PurchaseActivity instance,
      PlayBillingManager billingManager) {
    instance.billingManager = billingManager;
  }

  public static void injectMTrackerGA(PurchaseActivity instance, GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }
}

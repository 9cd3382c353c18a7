/*
 * Injects three dependencies into a MembershipActivity: the view-model factory, the analytics
 * tracker and the Play billing manager. injectMembers takes one value from each provider and
 * passes it to a matching public static setter, which assigns the activity's field directly.
 * Because the setters are static, code can fill a single field without constructing the injector.
 */
package com.zentania.app.ui.views.profile.membership;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.lib.billing.PlayBillingManager;
import com.zentania.app.util.GATracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MembershipActivityMembersInjector implements MembersInjector<MembershipActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GATracker> mTrackerGAProvider;

  /**
   * The billing manager provider is the one dependency this injector adds beyond the factory and
   * tracker that the profile home and password injectors supply.
   */
  private final Provider<PlayBillingManager> billingManagerProvider;

  public MembershipActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> mTrackerGAProvider,
      Provider<PlayBillingManager> billingManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mTrackerGAProvider = mTrackerGAProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<MembershipActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> mTrackerGAProvider,
      Provider<PlayBillingManager> billingManagerProvider) {
    return new MembershipActivityMembersInjector(viewModelFactoryProvider, mTrackerGAProvider, billingManagerProvider);
  }

  @Override
  public void injectMembers(MembershipActivity instance) {
    // Order is factory, tracker, billing manager. Each setter is a plain assignment, so the order
    // has effect only through any side effects of the providers' get() calls.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMTrackerGA(instance, mTrackerGAProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
  }

  public static void injectViewModelFactory(
      MembershipActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMTrackerGA(MembershipActivity instance, GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }

  /**
   * Stores the billing manager in the activity's field; passing null leaves the field null.
   */
  public static void injectBillingManager(
      MembershipActivity instance, PlayBillingManager billingManager) {
    instance.billingManager = billingManager;
  }
}

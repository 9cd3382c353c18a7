/*
 * Dagger members injector that fills the nine dependency fields of a HomeActivity. The
 * constructor, or create, only captures the providers. injectMembers later calls get on each
 * provider in turn and hands each result to the matching static inject method. Those static
 * methods are plain field assignments, so they can also be called directly with a value already in
 * hand. Nothing here checks for null, so a provider returning null leaves that field null.
 */
package com.zentania.app.ui.views.home;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.zentania.app.lib.ads.fullscreen.FullScreenAdManager;
import com.zentania.app.lib.billing.PlayBillingManager;
import com.zentania.app.lib.network.api.DeviceApi;
import com.zentania.app.lib.persistence.preferences.BooleanPreference;
import com.zentania.app.lib.persistence.preferences.LongPreference;
import com.zentania.app.lib.persistence.preferences.StringPreference;
import com.zentania.app.util.GATracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Each provider field pairs with exactly one HomeActivity field and is read only inside
   * injectMembers.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies a Dagger Android dispatching injector typed to the support-library Fragment class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * The three preference providers are split by value type (String, Long and Boolean), and each
   * feeds its own field.
   */
  private final Provider<StringPreference> stringDynamicPreferenceProvider;

  private final Provider<LongPreference> longDynamicPreferenceProvider;

  private final Provider<BooleanPreference> booleanDynamicPreferenceProvider;

  private final Provider<FullScreenAdManager> fullScreenAdManagerProvider;

  private final Provider<GATracker> trackerGAProvider;

  private final Provider<DeviceApi> deviceClientProvider;

  private final Provider<PlayBillingManager> billingManagerProvider;

  /**
   * Every parameter has a different Provider type, so passing the providers in the wrong order
   * fails to compile rather than injecting the wrong object.
   */
  public HomeActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<StringPreference> stringDynamicPreferenceProvider,
      Provider<LongPreference> longDynamicPreferenceProvider,
      Provider<BooleanPreference> booleanDynamicPreferenceProvider,
      Provider<FullScreenAdManager> fullScreenAdManagerProvider, Provider<GATracker> trackerGAProvider,
      Provider<DeviceApi> deviceClientProvider, Provider<PlayBillingManager> billingManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.stringDynamicPreferenceProvider = stringDynamicPreferenceProvider;
    this.longDynamicPreferenceProvider = longDynamicPreferenceProvider;
    this.booleanDynamicPreferenceProvider = booleanDynamicPreferenceProvider;
    this.fullScreenAdManagerProvider = fullScreenAdManagerProvider;
    this.trackerGAProvider = trackerGAProvider;
    this.deviceClientProvider = deviceClientProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  /**
   * Static entry point equivalent to the constructor. It takes the same nine providers in the same
   * order.
   */
  public static MembersInjector<HomeActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<StringPreference> stringDynamicPreferenceProvider,
      Provider<LongPreference> longDynamicPreferenceProvider,
      Provider<BooleanPreference> booleanDynamicPreferenceProvider,
      Provider<FullScreenAdManager> fullScreenAdManagerProvider, Provider<GATracker> trackerGAProvider,
      Provider<DeviceApi> deviceClientProvider, Provider<PlayBillingManager> billingManagerProvider) {
    return new HomeActivityMembersInjector(viewModelFactoryProvider, fragmentInjectorProvider, stringDynamicPreferenceProvider, longDynamicPreferenceProvider, booleanDynamicPreferenceProvider, fullScreenAdManagerProvider, trackerGAProvider, deviceClientProvider, billingManagerProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Fields are assigned in declaration order. If a provider's get throws, injection stops there
    // and the later fields stay unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectStringDynamicPreference(instance, stringDynamicPreferenceProvider.get());
    injectLongDynamicPreference(instance, longDynamicPreferenceProvider.get());
    injectBooleanDynamicPreference(instance, booleanDynamicPreferenceProvider.get());
    injectFullScreenAdManager(instance, fullScreenAdManagerProvider.get());
    injectTrackerGA(instance, trackerGAProvider.get());
    injectDeviceClient(instance, deviceClientProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
  }

  /**
   * Each static inject method is a single unchecked field write that any caller holding the value
   * can use.
   */
  public static void injectViewModelFactory(HomeActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFragmentInjector(HomeActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectStringDynamicPreference(HomeActivity instance,
      StringPreference stringDynamicPreference) {
    instance.stringDynamicPreference = stringDynamicPreference;
  }

  public static void injectLongDynamicPreference(HomeActivity instance,
      LongPreference longDynamicPreference) {
    instance.longDynamicPreference = longDynamicPreference;
  }

  public static void injectBooleanDynamicPreference(HomeActivity instance,
      BooleanPreference booleanDynamicPreference) {
    instance.booleanDynamicPreference = booleanDynamicPreference;
  }

  public static void injectFullScreenAdManager(HomeActivity instance,
      FullScreenAdManager fullScreenAdManager) {
    instance.fullScreenAdManager = fullScreenAdManager;
  }

  /**
   * This writes the field trackerGA, whereas the gift and company-information injectors write a
   * field named mTrackerGA.
   */
  public static void injectTrackerGA(HomeActivity instance, GATracker trackerGA) {
    instance.trackerGA = trackerGA;
  }

  public static void injectDeviceClient(HomeActivity instance, DeviceApi deviceClient) {
    instance.deviceClient = deviceClient;
  }

  public static void injectBillingManager(HomeActivity instance,
      PlayBillingManager billingManager) {
    instance.billingManager = billingManager;
  }
}

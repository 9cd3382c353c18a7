/*
 * Fills the dependency fields of an App object from six providers held since construction.
 * injectMembers asks each provider for one value per call and hands it to a static setter that
 * writes the matching App field directly, in a fixed order from the activity injector to the
 * billing manager. The static setters can also be called on their own to set a single field.
 */
package com.zentania.app;

import android.app.Activity;

import com.zentania.app.lib.billing.PlayBillingManager;
import com.zentania.app.lib.network.api.DeviceApi;
import com.zentania.app.lib.network.api.UserRepository;
import com.zentania.app.lib.persistence.preferences.BooleanPreference;
import com.zentania.app.lib.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AppMembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider;

  private final Provider<DeviceApi> deviceClientProvider;

  private final Provider<UserSession> currentUserProvider;

  private final Provider<UserRepository> userClientProvider;

  private final Provider<BooleanPreference> booleanDynamicPreferenceProvider;

  private final Provider<PlayBillingManager> billingManagerProvider;

  /**
   * Only stores the providers; no provider is asked for a value until injectMembers runs.
   */
  public AppMembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<DeviceApi> deviceClientProvider, Provider<UserSession> currentUserProvider,
      Provider<UserRepository> userClientProvider,
      Provider<BooleanPreference> booleanDynamicPreferenceProvider,
      Provider<PlayBillingManager> billingManagerProvider) {
    this.dispatchingActivityInjectorProvider = dispatchingActivityInjectorProvider;
    this.deviceClientProvider = deviceClientProvider;
    this.currentUserProvider = currentUserProvider;
    this.userClientProvider = userClientProvider;
    this.booleanDynamicPreferenceProvider = booleanDynamicPreferenceProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  /**
   * Argument order matches the constructor, and every provider has a distinct type, so a swapped
   * argument fails to compile instead of filling the wrong field.
   */
  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<DeviceApi> deviceClientProvider, Provider<UserSession> currentUserProvider,
      Provider<UserRepository> userClientProvider,
      Provider<BooleanPreference> booleanDynamicPreferenceProvider,
      Provider<PlayBillingManager> billingManagerProvider) {
    return new AppMembersInjector(
        dispatchingActivityInjectorProvider,
        deviceClientProvider,
        currentUserProvider,
        userClientProvider,
        booleanDynamicPreferenceProvider,
        billingManagerProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Each get() happens here on every call, so a provider that builds new objects gives a fresh
    // one per injection; if a get() throws, fields set before it stay set and later ones are left
    // as they were.
    injectDispatchingActivityInjector(instance, dispatchingActivityInjectorProvider.get());
    injectDeviceClient(instance, deviceClientProvider.get());
    injectCurrentUser(instance, currentUserProvider.get());
    injectUserClient(instance, userClientProvider.get());
    injectBooleanDynamicPreference(instance, booleanDynamicPreferenceProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
  }

  /**
   * Assigns with no check, so a null argument clears the field; the direct write needs the App
   * field to be visible within this package.
   */
  public static void injectDispatchingActivityInjector(App instance,
      DispatchingAndroidInjector<Activity> dispatchingActivityInjector) {
    instance.dispatchingActivityInjector = dispatchingActivityInjector;
  }

  public static void injectDeviceClient(App instance, DeviceApi deviceClient) {
    instance.deviceClient = deviceClient;
  }

  public static void injectCurrentUser(App instance, UserSession currentUser) {
    instance.currentUser = currentUser;
  }

  public static void injectUserClient(App instance, UserRepository userClient) {
    instance.userClient = userClient;
  }

  public static void injectBooleanDynamicPreference(App instance,
      BooleanPreference booleanDynamicPreference) {
    instance.booleanDynamicPreference = booleanDynamicPreference;
  }

  public static void injectBillingManager(App instance, PlayBillingManager billingManager) {
    instance.billingManager = billingManager;
  }
}

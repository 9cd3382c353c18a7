/*
 * Gives a PermissionNoticeActivity its BooleanPreference. The provider is stored at construction,
 * and injectMembers fetches a value from it and assigns it through the static setter.
 */
package com.zentania.app.ui.views.intro;

import com.zentania.app.lib.persistence.preferences.BooleanPreference;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PermissionNoticeActivityMembersInjector implements MembersInjector<PermissionNoticeActivity> {
private final Provider<BooleanPreference> booleanDynamicPreferenceProvider;

  public PermissionNoticeActivityMembersInjector(
      Provider<BooleanPreference> booleanDynamicPreferenceProvider) {
    this.booleanDynamicPreferenceProvider = booleanDynamicPreferenceProvider;
  }

  public static MembersInjector<PermissionNoticeActivity> create(
      Provider<BooleanPreference> booleanDynamicPreferenceProvider) {
    return new PermissionNoticeActivityMembersInjector(booleanDynamicPreferenceProvider);
  }

  @Override
  public void injectMembers(PermissionNoticeActivity instance) {
    // One provider call per injection, so injecting twice fetches the preference twice and the
    // second value replaces the first.
    injectBooleanDynamicPreference(instance, booleanDynamicPreferenceProvider.get());
  }

  public static void injectBooleanDynamicPreference(
      PermissionNoticeActivity instance, BooleanPreference booleanDynamicPreference) {
    // Assigns the argument without checking it, so null is stored as is.
    instance.booleanDynamicPreference = booleanDynamicPreference;
  }

}

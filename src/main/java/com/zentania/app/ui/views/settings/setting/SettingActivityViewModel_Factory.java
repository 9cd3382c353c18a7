/*
 * Dagger factory for SettingActivityViewModel. Unlike the FAQ and notice factories, it depends on
 * a UserRepository provider instead of a ContentRepository.
 */
package com.zentania.app.ui.views.settings.setting;

import com.zentania.app.lib.network.api.UserRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SettingActivityViewModel_Factory implements Factory<SettingActivityViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  public SettingActivityViewModel_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SettingActivityViewModel get() {
    // A new view model is built on every call, using whatever repository the provider returns at
    // that moment.
    return new SettingActivityViewModel(repositoryProvider.get());
  }

  public static SettingActivityViewModel_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new SettingActivityViewModel_Factory(repositoryProvider);
  }
}

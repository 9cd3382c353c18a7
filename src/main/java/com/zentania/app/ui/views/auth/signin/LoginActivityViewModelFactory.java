/*
 * Dagger factory that builds a new LoginActivityViewModel from the user repository and the device
 * API each time get is called.
 */
package com.zentania.app.ui.views.auth.signin;

import com.zentania.app.lib.network.api.DeviceApi;
import com.zentania.app.lib.network.api.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginActivityViewModelFactory implements Factory<LoginActivityViewModel> {
  private final Provider<UserRepository> repositoryProvider;
  private final Provider<DeviceApi> serviceProvider;

  public LoginActivityViewModelFactory(Provider<UserRepository> repositoryProvider, Provider<DeviceApi> serviceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Nothing is cached here: each call queries both providers and constructs a fresh view model,
   * passing the repository first and the device API second.
   */
  @Override public LoginActivityViewModel get() {
    return new LoginActivityViewModel(repositoryProvider.get(), serviceProvider.get());
  }

  public static LoginActivityViewModelFactory create(Provider<UserRepository> repositoryProvider,
                                                     Provider<DeviceApi> serviceProvider) {
    return new LoginActivityViewModelFactory(repositoryProvider, serviceProvider);
  }
}

/*
 * Dagger factory that creates a new SignUpActivityViewModel from the user repository and the
 * device API on every get call.
 */
package com.zentania.app.ui.views.auth.signup;

import com.zentania.app.lib.network.api.DeviceApi;
import com.zentania.app.lib.network.api.UserRepository;

import javax.inject.Provider;

public final class SignUpActivityViewModelFactory implements dagger.internal.Factory<SignUpActivityViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<DeviceApi> serviceProvider;

  public SignUpActivityViewModelFactory(Provider<UserRepository> repositoryProvider,
                                        Provider<DeviceApi> serviceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Both providers are queried on every call, so each caller receives a separate view model built
   * with the repository first and the device API second.
   */
  @Override public SignUpActivityViewModel get() {
    return new SignUpActivityViewModel(repositoryProvider.get(), serviceProvider.get());
  }

  public static SignUpActivityViewModelFactory create(Provider<UserRepository> repositoryProvider,
                                                      Provider<DeviceApi> serviceProvider) {
    return new SignUpActivityViewModelFactory(repositoryProvider, serviceProvider);
  }
}

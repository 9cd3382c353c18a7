/*
 * Builds a UserRecentLogActivityViewModel on demand from a UserRepository provider. The provider
 * is stored unresolved and read again on each get call, so creating the factory fetches no
 * repository.
 */
package com.zentania.app.ui.views.userlogs.recent;

import com.zentania.app.lib.network.api.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserRecentLogActivityViewModel_Factory implements Factory<UserRecentLogActivityViewModel> {
  private final Provider<UserRepository> providerProvider;

  public UserRecentLogActivityViewModel_Factory(Provider<UserRepository> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public UserRecentLogActivityViewModel get() {
    return new UserRecentLogActivityViewModel(providerProvider.get());
  }

  public static UserRecentLogActivityViewModel_Factory create(Provider<UserRepository> providerProvider) {
    return new UserRecentLogActivityViewModel_Factory(providerProvider);
  }
}

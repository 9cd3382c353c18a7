/*
 * Creates a ProfileAuthViewModel for Dagger from a user repository and a user session. Both are
 * fetched from their providers inside get(), not when the factory is built, so the factory can be
 * created before either dependency exists.
 */
package com.zentania.app.ui.views.profile.email;

import com.zentania.app.lib.UserSession;
import com.zentania.app.lib.network.api.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileAuthViewModelFactory implements Factory<ProfileAuthViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserSession> sessionProvider;

  public ProfileAuthViewModelFactory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserSession> sessionProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ProfileAuthViewModel get() {
    // Repository first, session second, in the view model's constructor order. Each call returns a
    // new view model.
    return new ProfileAuthViewModel(userRepositoryProvider.get(), sessionProvider.get());
  }

  /**
   * Static shorthand for the constructor, with the same two providers.
   */
  public static ProfileAuthViewModelFactory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserSession> sessionProvider) {
    return new ProfileAuthViewModelFactory(userRepositoryProvider, sessionProvider);
  }
}

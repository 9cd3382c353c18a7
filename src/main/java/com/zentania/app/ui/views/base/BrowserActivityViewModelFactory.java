/*
 * Builds a BrowserActivityViewModel for Dagger from a UserSession obtained through the stored
 * provider.
 */
package com.zentania.app.ui.views.base;

import com.zentania.app.lib.UserSession;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BrowserActivityViewModelFactory implements Factory<BrowserActivityViewModel> {
  private final Provider<UserSession> provider;

  public BrowserActivityViewModelFactory(Provider<UserSession> userSessionProvider) {
    this.provider = userSessionProvider;
  }

  @Override
  public BrowserActivityViewModel get() {
    // Constructs a new view model on every call and asks the provider for the session each time.
    return new BrowserActivityViewModel(this.provider.get());
  }

  public static BrowserActivityViewModelFactory create(Provider<UserSession> userSessionProvider) {
    return new BrowserActivityViewModelFactory(userSessionProvider);
  }
}

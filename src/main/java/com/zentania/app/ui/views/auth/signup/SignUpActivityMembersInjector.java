/*
 * Dagger members injector for SignUpActivity. It keeps providers for the view-model factory, the
 * fragment dispatching injector and the user session. injectMembers takes one value from each and
 * assigns it to the activity's fields. The static inject methods each set one field and work
 * without an injector instance. Providers are queried again on every injection, so whether objects
 * are shared across activities rests on their scoping.
 */
package com.zentania.app.ui.views.auth.signup;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.zentania.app.lib.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class SignUpActivityMembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<UserSession> currentUserProvider;

  public SignUpActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                       Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
                                       Provider<UserSession> currentUserProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.currentUserProvider = currentUserProvider;
  }

  public static MembersInjector<SignUpActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                           Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
                                           Provider<UserSession> currentUserProvider) {
    return new SignUpActivityMembersInjector(viewModelFactoryProvider, fragmentInjectorProvider,
        currentUserProvider);
  }

  /**
   * Assignment runs in the order factory, fragment injector, session; a provider that throws
   * leaves the fields after it unset.
   */
  @Override public void injectMembers(SignUpActivity instance) {
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectMCurrentUser(instance, currentUserProvider.get());
  }

  public static void injectMViewModelFactory(SignUpActivity instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  /**
   * Stores the injector that the activity hands to its fragments, so it has to be set before any
   * fragment asks to be injected.
   */
  public static void injectFragmentInjector(SignUpActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectMCurrentUser(SignUpActivity instance, UserSession mCurrentUser) {
    instance.mCurrentUser = mCurrentUser;
  }
}

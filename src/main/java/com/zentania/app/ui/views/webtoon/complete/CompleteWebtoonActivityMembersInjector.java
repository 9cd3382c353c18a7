/*
 * Supplies a CompleteWebtoonActivity with its fragment injector, view-model factory and GATracker.
 * The constructor stores three providers, and injectMembers resolves them one by one into direct
 * field writes. The per-field static setters can also be used on their own, for example to put a
 * test double into a single field.
 */
package com.zentania.app.ui.views.webtoon.complete;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.zentania.app.util.GATracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CompleteWebtoonActivityMembersInjector implements MembersInjector<CompleteWebtoonActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GATracker> mTrackerGAProvider;

  public CompleteWebtoonActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> mTrackerGAProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mTrackerGAProvider = mTrackerGAProvider;
  }

  public static MembersInjector<CompleteWebtoonActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> mTrackerGAProvider) {
    return new CompleteWebtoonActivityMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, mTrackerGAProvider);
  }

  /**
   * The providers are resolved on every call and never cached here, in the order fragment
   * injector, view-model factory, tracker. A null instance makes the first assignment throw a
   * NullPointerException.
   */
  @Override
  public void injectMembers(CompleteWebtoonActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMTrackerGA(instance, mTrackerGAProvider.get());
  }

  /**
   * Plain field assignment with no null check or copying. It depends on the activity field being
   * accessible from this package.
   */
  public static void injectFragmentInjector(
      CompleteWebtoonActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectViewModelFactory(
      CompleteWebtoonActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMTrackerGA(
      CompleteWebtoonActivity instance,
      GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }
}

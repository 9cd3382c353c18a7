/*
 * Fills the three dependency fields of a CompleteGameWebtoonActivity for Dagger. The constructor
 * keeps one Provider per field. injectMembers takes a value from each provider and passes it to a
 * static setter that writes the field directly. The static inject methods also let a caller set a
 * single field with a value it already holds, without going through the providers.
 */
package com.zentania.app.ui.views.webtoon.complete;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.zentania.app.util.GATracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CompleteGameWebtoonActivityMembersInjector implements MembersInjector<CompleteGameWebtoonActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GATracker> mTrackerGAProvider;

  public CompleteGameWebtoonActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> mTrackerGAProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mTrackerGAProvider = mTrackerGAProvider;
  }

  public static MembersInjector<CompleteGameWebtoonActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> mTrackerGAProvider) {
    return new CompleteGameWebtoonActivityMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, mTrackerGAProvider);
  }

  /**
   * Each call queries every provider again, in a fixed order: fragment injector, view-model
   * factory, tracker. If the instance is null, the first setter throws a NullPointerException
   * after the first provider has already been queried.
   */
  @Override
  public void injectMembers(CompleteGameWebtoonActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMTrackerGA(instance, mTrackerGAProvider.get());
  }

  /**
   * Writes the activity's field directly, so that field must be visible inside this package.
   * Neither argument is checked, so a null value is stored as it is.
   */
  public static void injectFragmentInjector(
      CompleteGameWebtoonActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectViewModelFactory(
      CompleteGameWebtoonActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMTrackerGA(
      CompleteGameWebtoonActivity instance,
      GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }
}

/*
 * Supplies a SerialWebtoonActivity with a DispatchingAndroidInjector for support-library fragments
 * and a GATracker. Both providers are held from construction. injectMembers takes one value from
 * each, fragment injector before tracker, and assigns them through public static setters that
 * write the activity's fields directly.
 */
package com.zentania.app.ui.views.webtoon.serial;

import android.support.v4.app.Fragment;

import com.zentania.app.util.GATracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SerialWebtoonActivity_MembersInjector
    implements MembersInjector<SerialWebtoonActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<GATracker> mTrackerGAProvider;

  public SerialWebtoonActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<GATracker> mTrackerGAProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.mTrackerGAProvider = mTrackerGAProvider;
  }

  public static MembersInjector<SerialWebtoonActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<GATracker> mTrackerGAProvider) {
    return new SerialWebtoonActivity_MembersInjector(fragmentInjectorProvider, mTrackerGAProvider);
  }

  @Override
  public void injectMembers(SerialWebtoonActivity instance) {
    // get runs on every injection, so the activity receives whatever the providers yield at that
    // moment. If the fragment injector's provider throws, the tracker field is left unset.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectMTrackerGA(instance, mTrackerGAProvider.get());
  }

  public static void injectFragmentInjector(
      SerialWebtoonActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectMTrackerGA(SerialWebtoonActivity instance, GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }
}

/*
 * Fills in a GameWebtoonHomeFragment's injected fields after the fragment exists. The constructor
 * stores two providers, and injectMembers pulls one object from each and hands it to a static
 * setter that writes the fragment's field directly. The static setters can also be called on their
 * own to set one field without going through a provider.
 */
package com.zentania.app.ui.views.home.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.util.GATracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GameWebtoonHomeFragmentMembersInjector implements MembersInjector<GameWebtoonHomeFragment> {
/**
 * Asked once per injectMembers call, so each injected fragment gets whatever this provider returns
 * at that moment.
 */
private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GATracker> trackerGAProvider;

  public GameWebtoonHomeFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> trackerGAProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerGAProvider = trackerGAProvider;
  }

  public static MembersInjector<GameWebtoonHomeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GATracker> trackerGAProvider) {
    return new GameWebtoonHomeFragmentMembersInjector(viewModelFactoryProvider, trackerGAProvider);
  }

  @Override
  public void injectMembers(GameWebtoonHomeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTrackerGA(instance, trackerGAProvider.get());
  }

  public static void injectViewModelFactory(
      GameWebtoonHomeFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTrackerGA(GameWebtoonHomeFragment instance, GATracker trackerGA) {
    instance.trackerGA = trackerGA;
  }

}

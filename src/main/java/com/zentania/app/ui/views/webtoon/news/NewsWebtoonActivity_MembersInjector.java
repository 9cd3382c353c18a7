/*
 * Injects a NewsWebtoonActivity with a ViewModelProvider.Factory and a GATracker. create and the
 * constructor only store the two providers, and nothing is fetched until injectMembers runs. It
 * then takes one value from each provider in turn and assigns it through the matching static
 * setter.
 */
package com.zentania.app.ui.views.webtoon.news;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.util.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsWebtoonActivity_MembersInjector implements MembersInjector<NewsWebtoonActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GATracker> mTrackerGAProvider;

  public NewsWebtoonActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> mTrackerGAProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mTrackerGAProvider = mTrackerGAProvider;
  }

  public static MembersInjector<NewsWebtoonActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GATracker> mTrackerGAProvider) {
    return new NewsWebtoonActivity_MembersInjector(viewModelFactoryProvider, mTrackerGAProvider);
  }

  @Override
  public void injectMembers(NewsWebtoonActivity instance) {
    // Fetching happens here rather than at construction, so one injector can serve many activity
    // instances, each receiving whatever its providers return at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMTrackerGA(instance, mTrackerGAProvider.get());
  }

  public static void injectViewModelFactory(
      NewsWebtoonActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMTrackerGA(NewsWebtoonActivity instance, GATracker mTrackerGA) {
    instance.mTrackerGA = mTrackerGA;
  }
}

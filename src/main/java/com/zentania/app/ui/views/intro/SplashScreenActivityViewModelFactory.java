/*
 * Constructs SplashScreenActivityViewModel instances from three dependencies, a ContentRepository,
 * a DeviceApi and an IntroApi, each drawn from its own stored provider.
 */
package com.zentania.app.ui.views.intro;

import com.zentania.app.lib.network.api.ContentRepository;
import com.zentania.app.lib.network.api.DeviceApi;
import com.zentania.app.lib.network.api.IntroApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SplashScreenActivityViewModelFactory implements Factory<SplashScreenActivityViewModel> {
/**
 * appUseCaseProvider yields the ContentRepository, splashUseCaseProvider the DeviceApi and
 * noticeUseCaseProvider the IntroApi.
 */
private final Provider<ContentRepository> appUseCaseProvider;

  private final Provider<DeviceApi> splashUseCaseProvider;

  private final Provider<IntroApi> noticeUseCaseProvider;

  public SplashScreenActivityViewModelFactory(Provider<ContentRepository> appUseCaseProvider,
      Provider<DeviceApi> splashUseCaseProvider, Provider<IntroApi> noticeUseCaseProvider) {
    this.appUseCaseProvider = appUseCaseProvider;
    this.splashUseCaseProvider = splashUseCaseProvider;
    this.noticeUseCaseProvider = noticeUseCaseProvider;
  }

  @Override
  public SplashScreenActivityViewModel get() {
    // Each call builds a new view model and asks all three providers again, passing their values
    // in constructor order: content repository, device API, intro API.
    return new SplashScreenActivityViewModel(appUseCaseProvider.get(), splashUseCaseProvider.get(),
        noticeUseCaseProvider.get());
  }

  /**
   * Static shorthand for the constructor.
   */
  public static SplashScreenActivityViewModelFactory create(
      Provider<ContentRepository> appUseCaseProvider, Provider<DeviceApi> splashUseCaseProvider,
      Provider<IntroApi> noticeUseCaseProvider) {
    return new SplashScreenActivityViewModelFactory(appUseCaseProvider, splashUseCaseProvider, noticeUseCaseProvider);
  }


}

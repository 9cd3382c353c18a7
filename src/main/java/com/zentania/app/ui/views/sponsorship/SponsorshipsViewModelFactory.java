/*
 * Builds SponsorshipsViewModel objects for Dagger, which sees this class as a Factory, that is, a
 * Provider of the view model. Its get method pairs a SponsorshipRepository with a UserRepository,
 * each fetched from a stored Provider.
 */
package com.zentania.app.ui.views.sponsorship;

import com.zentania.app.lib.network.api.SponsorshipRepository;
import com.zentania.app.lib.network.api.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SponsorshipsViewModelFactory implements Factory<SponsorshipsViewModel> {
  private final Provider<SponsorshipRepository> sponsorshipRepositoryProvider;

  private final Provider<UserRepository> webtoonRepositoryProvider;

  public SponsorshipsViewModelFactory(
      Provider<SponsorshipRepository> sponsorshipRepositoryProvider,
      Provider<UserRepository> webtoonRepositoryProvider) {
    this.sponsorshipRepositoryProvider = sponsorshipRepositoryProvider;
    this.webtoonRepositoryProvider = webtoonRepositoryProvider;
  }

  /**
   * Returns a new view model on every call. Only the repositories passed into it may be shared,
   * depending on how their providers are bound.
   */
  @Override
  public SponsorshipsViewModel get() {
    return new SponsorshipsViewModel(
        sponsorshipRepositoryProvider.get(), webtoonRepositoryProvider.get());
  }

  public static SponsorshipsViewModelFactory create(
      Provider<SponsorshipRepository> sponsorshipRepositoryProvider,
      Provider<UserRepository> webtoonRepositoryProvider) {
    return new SponsorshipsViewModelFactory(sponsorshipRepositoryProvider, webtoonRepositoryProvider);
  }
}

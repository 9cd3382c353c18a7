/*
 * Dagger members injector for CompanyInformationActivity that injects only its tracker.
 * injectMembers calls the stored provider's get and passes the result to the static
 * injectMTrackerGA method, which assigns it to the activity's mTrackerGA field.
 */
package com.zentania.app.ui.views.home;

import com.zentania.app.util.GATracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CompanyInformationActivityMembersInjector implements MembersInjector<CompanyInformationActivity> {
  private final Provider<GATracker> trackerGAProvider;

  public CompanyInformationActivityMembersInjector(Provider<GATracker> trackerGAProvider) {
    this.trackerGAProvider = trackerGAProvider;
  }

  public static MembersInjector<CompanyInformationActivity> create(Provider<GATracker> trackerGAProvider) {
    return new CompanyInformationActivityMembersInjector(trackerGAProvider);
  }

  @Override
  public void injectMembers(CompanyInformationActivity instance) {
    injectMTrackerGA(instance, trackerGAProvider.get());
  }

  public static void injectMTrackerGA(CompanyInformationActivity instance, GATracker mTrackerGA) {
    // This is a direct assignment. A null from the provider is stored as null.
    instance.mTrackerGA = mTrackerGA;
  }
}

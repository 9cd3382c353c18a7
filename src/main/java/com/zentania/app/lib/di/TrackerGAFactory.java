/*
 * Supplies a GATracker built by AnalyticsModule from two inputs: a Tracker and a UserSession, each
 * drawn from its own provider on every request.
 */
package com.zentania.app.lib.di;

import com.google.android.gms.analytics.Tracker;
import com.zentania.app.lib.UserSession;
import com.zentania.app.util.GATracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrackerGAFactory
  implements Factory<GATracker>
{
  private final AnalyticsModule module;
  private final Provider<Tracker> trackerProvider;
  /**
   * Despite its name, this provider yields the UserSession that is passed as the second argument
   * to provideTrackerGA.
   */
  private final Provider<UserSession> configProvider;
  
  public TrackerGAFactory(AnalyticsModule analyticsModule, Provider<Tracker> trackerProvider, Provider<UserSession> configProvider)
  {
    module = analyticsModule;
    this.trackerProvider = trackerProvider;
    this.configProvider = configProvider;
  }
  
  @Override
  public GATracker get()
  {
    // Java evaluates the arguments left to right, so the Tracker is fetched before the
    // UserSession; a new GATracker comes back each call, and null throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideTrackerGA(trackerProvider.get(), configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static TrackerGAFactory create(AnalyticsModule analyticsModule, Provider<Tracker> trackerProvider, Provider<UserSession> configProvider)
  {
    return new TrackerGAFactory(analyticsModule, trackerProvider, configProvider);
  }
  
  /**
   * Static variant taking an already obtained Tracker and UserSession, with the same null check.
   */
  public static GATracker proxyProvideTrackerGA(AnalyticsModule analyticsModule, Tracker tracker, UserSession userSession)
  {
    return Preconditions.checkNotNull(analyticsModule.provideTrackerGA(tracker, userSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}

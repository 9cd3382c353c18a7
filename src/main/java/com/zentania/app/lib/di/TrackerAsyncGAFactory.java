/*
 * Supplies a ScreenNameTracker by taking a GATracker from its provider and having AnalyticsModule
 * wrap it, rejecting a null result.
 */
package com.zentania.app.lib.di;

import com.zentania.app.util.GATracker;
import com.zentania.app.util.ScreenNameTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrackerAsyncGAFactory
  implements Factory<ScreenNameTracker>
{
  private final AnalyticsModule module;
  private final Provider<GATracker> trackerGAProvider;
  
  public TrackerAsyncGAFactory(AnalyticsModule analyticsModule, Provider<GATracker> trackerGAProvider)
  {
    module = analyticsModule;
    this.trackerGAProvider = trackerGAProvider;
  }
  
  @Override
  public ScreenNameTracker get()
  {
    // The module builds a new ScreenNameTracker around the GATracker on each call, so callers get
    // separate wrappers; a null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideTrackerAsyncGA(trackerGAProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static TrackerAsyncGAFactory create(AnalyticsModule analyticsModule, Provider<GATracker> trackerGAProvider)
  {
    return new TrackerAsyncGAFactory(analyticsModule, trackerGAProvider);
  }
  
  /**
   * Same wrapping and null check as get(), applied to a GATracker the caller already holds.
   */
  public static ScreenNameTracker proxyProvideTrackerAsyncGA(AnalyticsModule analyticsModule, GATracker gaTracker)
  {
    return Preconditions.checkNotNull(analyticsModule.provideTrackerAsyncGA(gaTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}

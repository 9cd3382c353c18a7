/*
 * Supplies a Google Analytics Tracker by pulling the GoogleAnalytics instance from its provider
 * and letting AnalyticsModule create and configure the tracker.
 */
package com.zentania.app.lib.di;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrackerFactory
  implements Factory<Tracker>
{
  private final AnalyticsModule module;
  private final Provider<GoogleAnalytics> analyticsProvider;
  
  public TrackerFactory(AnalyticsModule analyticsModule, Provider<GoogleAnalytics> analyticsProvider)
  {
    module = analyticsModule;
    this.analyticsProvider = analyticsProvider;
  }
  
  @Override
  public Tracker get()
  {
    // provideTracker calls newTracker every time, so each get() yields a freshly created Tracker;
    // a null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideTracker(analyticsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static TrackerFactory create(AnalyticsModule analyticsModule, Provider<GoogleAnalytics> analyticsProvider)
  {
    return new TrackerFactory(analyticsModule, analyticsProvider);
  }
  
  /**
   * Same path as get(), for a GoogleAnalytics instance the caller already holds.
   */
  public static Tracker proxyProvideTracker(AnalyticsModule analyticsModule, GoogleAnalytics analytics)
  {
    return Preconditions.checkNotNull(analyticsModule.provideTracker(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}

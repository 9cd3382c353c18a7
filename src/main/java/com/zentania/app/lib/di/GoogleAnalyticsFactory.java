/*
 * Provides the GoogleAnalytics singleton by taking a Context from its provider and handing it to
 * AnalyticsModule, with a null result rejected.
 */
package com.zentania.app.lib.di;

import android.content.Context;
import com.google.android.gms.analytics.GoogleAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoogleAnalyticsFactory
  implements Factory<GoogleAnalytics>
{
  private final AnalyticsModule module;
  private final Provider<Context> contextProvider;
  
  public GoogleAnalyticsFactory(AnalyticsModule analyticsModule, Provider<Context> contextProvider)
  {
    module = analyticsModule;
    this.contextProvider = contextProvider;
  }
  
  @Override
  public GoogleAnalytics get()
  {
    // Each call repeats provideGoogleAnalytics, so the dispatch period is set on the singleton
    // again; a null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideGoogleAnalytics(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static GoogleAnalyticsFactory create(AnalyticsModule analyticsModule, Provider<Context> contextProvider)
  {
    return new GoogleAnalyticsFactory(analyticsModule, contextProvider);
  }
  
  /**
   * Same path as get(), but with a Context the caller already has instead of one drawn from the
   * provider.
   */
  public static GoogleAnalytics proxyProvideGoogleAnalytics(AnalyticsModule analyticsModule, Context context)
  {
    return Preconditions.checkNotNull(analyticsModule.provideGoogleAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds the analytics chain in steps: the shared GoogleAnalytics instance yields a Tracker, which
 * together with the user session forms a GATracker, which is then wrapped in a ScreenNameTracker.
 */
package com.zentania.app.lib.di;

import android.content.Context;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.zentania.app.lib.UserSession;
import com.zentania.app.util.GATracker;
import com.zentania.app.util.ScreenNameTracker;

public class AnalyticsModule
{
  GoogleAnalytics provideGoogleAnalytics(Context context)
  {
    // GoogleAnalytics.getInstance hands back the same singleton each time, so the 60-second local
    // dispatch period set here applies to the object returned on the next line.
    GoogleAnalytics.getInstance(context).setLocalDispatchPeriod(60);
    return GoogleAnalytics.getInstance(context);
  }
  
  Tracker provideTracker(GoogleAnalytics analytics)
  {
    Tracker tracker = analytics.newTracker("UA-XXXXXXXXX-X");
    tracker.setSessionTimeout(300L);
    tracker.enableAutoActivityTracking(false);
    return tracker;
  }
  
  GATracker provideTrackerGA(Tracker tracker, UserSession userSession)
  {
    return new GATracker(tracker, userSession);
  }
  
  ScreenNameTracker provideTrackerAsyncGA(GATracker gaTracker)
  {
    return new ScreenNameTracker(gaTracker);
  }
}

/*
 * Converts dp values to pixels using the density of Resources.getSystem(), and fills display
 * metrics from a context's window manager for the screen size.
 */
package com.zentania.app.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

/**
 * Sizes from the system display metrics, so the dp helpers need no context; getScreenSize reads
 * the window's display instead.
 */
public class DisplayUtils {
  public static DisplayMetrics getDisplayMetrics() {
    return Resources.getSystem().getDisplayMetrics();
  }

  public static float dpToPx(float dp) {
    // applyDimension multiplies dp by the metrics' density, so 53 dp at density 2.625 gives
    // 139.125 px.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getDisplayMetrics());
  }

  public static int dpAsPx(int dp) {
    // The cast truncates toward zero, so 139.125 becomes 139 and any result below 1 becomes 0.
    return (int) dpToPx(dp);
  }

  public static DisplayMetrics getScreenSize(Context context) {
    // A fresh DisplayMetrics is filled from the default display of the context's WindowManager, so
    // the size follows that display and not the system resources.
    DisplayMetrics metrics = new DisplayMetrics();
    ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
    return metrics;
  }
}

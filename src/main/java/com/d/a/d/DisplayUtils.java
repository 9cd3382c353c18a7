/*
 * Converts between dp and pixels. Two methods scale by density with a fixed 1.5 divisor, and two
 * scale by densityDpi/160.
 */
package com.d.a.d;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DisplayUtils {
	
	/*
	 * DP - Pixel Converter
	*/

	public static int DPFromPixel(Context context, int pixel){
		// With pixel 30 and density 2.0: 30/1.5 is 20, times 2 gives 40, and the cast truncates.
		float scaledPx = ((float)pixel) / 1.5f; 
	    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
	    float dp = scaledPx * metrics.density; 
	    
	    return (int)dp; 
	}
	
	public static int PixelFromDP(Context context, int dp){
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// Reverses DPFromPixel: dp 40 at density 2.0 gives 20, and times 1.5 is 30.
		float scaledPx = ((float) dp)  / metrics.density;
	    scaledPx *= 1.5f;
	    return (int)scaledPx; 
	}
	
	public static float convertDpToPixel(Context context, float dp){
	    Resources resources = context.getResources();
	    DisplayMetrics metrics = resources.getDisplayMetrics();
	    // 10 dp at 480 dpi gives 30 px, with no rounding.
	    float px = dp * (metrics.densityDpi / 160f);
	    return px;
	}
	
	public static float convertPixelsToDp(Context context, float px){
	    Resources resources = context.getResources();
	    DisplayMetrics metrics = resources.getDisplayMetrics();
	    float dp = px / (metrics.densityDpi / 160f);
	    return dp;
	}
}

// Stand-in for the Adpopcorn screen size helper (the SDK maker's code is not available).
package com.igaworks.adpopcorn.cores.common;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtil {
    private static int width, height;

    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }

    public static int getScreenWidth() { return width; }
    public static int getScreenHeight() { return height; }
}

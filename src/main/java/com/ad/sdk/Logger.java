/*
 * Writes debug-level Logcat lines under the AdSdk tag, with ":net" and ":data" added to the tag to
 * separate network and parsed-data output. String.valueOf makes a null message log as "null".
 */
package com.ad.sdk;

import android.util.Log;

/**
 * Debug log of the ad SDK: ntlog for the network layer, datalog for parsed data, d for the rest.
 */
public class Logger {
    private static final String TAG = "AdSdk";

    public static void ntlog(String message) {
        Log.d(TAG + ":net", String.valueOf(message));
    }

    public static void datalog(String message) {
        Log.d(TAG + ":data", String.valueOf(message));
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}

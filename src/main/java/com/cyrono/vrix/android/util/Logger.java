/*
 * Sends player messages to Logcat at debug level under the caller's tag.
 */
package com.cyrono.vrix.android.util;

import android.util.Log;

/**
 * Debug log of the player.
 */
public class Logger {

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}

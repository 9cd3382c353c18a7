// Stand-in for the IGAWorks SSP internal logger (the SDK maker's code is not available): writes to logcat.
package com.igaworks.ssp.common.util.log;

import android.util.Log;

public class CrashLogger {
    private static final String TAG = "IgawSSP";

    public static void logInfo(Thread thread, String message) {
        Log.i(TAG, "[" + thread.getName() + "] " + message);
    }

    public static void logDebug(Thread thread, String message) {
        Log.d(TAG, "[" + thread.getName() + "] " + message);
    }

    public static void logError(Thread thread, String message) {
        Log.e(TAG, "[" + thread.getName() + "] " + message);
    }

    public static void logException(Thread thread, Exception e) {
        Log.e(TAG, "[" + thread.getName() + "] " + e, e);
    }

    public static void log(Thread thread, Exception e) {
        logException(thread, e);
    }
}

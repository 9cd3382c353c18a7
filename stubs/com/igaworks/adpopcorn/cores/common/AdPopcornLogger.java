// Stand-in for the Adpopcorn logger (the SDK maker's code is not available): writes to logcat; level 0 error, 1 warning, 2 info, 3 debug.
package com.igaworks.adpopcorn.cores.common;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class AdPopcornLogger {
    private static final int[] PRIORITIES = {Log.ERROR, Log.WARN, Log.INFO, Log.DEBUG};

    public static void log(Context context, String tag, String message, int level) {
        Log.println(PRIORITIES[Math.max(0, Math.min(level, 3))], tag, message);
    }

    /** Names the caller, the second frame of the trace taken there. */
    public static void logWithStack(Context context, String tag, StackTraceElement[] trace, String message, int level) {
        log(context, tag, (trace.length > 1 ? trace[1] + ": " : "") + message, level);
    }

    public static void showMessage(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}

/*
 * A null context, a missing ConnectivityManager or no active network all count as offline, so
 * callers get false rather than an exception.
 */
package com.sdk.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity check made before an ad request goes out.
 */
public class NetworkUtils {

    public static boolean isOnline(Context context) {
        if (context == null) return false;
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

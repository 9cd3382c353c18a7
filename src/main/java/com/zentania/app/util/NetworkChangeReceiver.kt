/*
 * Broadcast receiver that reacts to connectivity-change broadcasts by passing the active network's
 * type name, in lower case, to onResult; nothing is reported while no network is connected.
 */
package com.zentania.app.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import java.util.Locale

class NetworkChangeReceiver(var onResult: (String) -> Unit) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {

            try {
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connectivityManager.activeNetworkInfo

                if (networkInfo != null && networkInfo.isConnected) {
                    // Locale.US keeps the lowercasing independent of the device language, so
                    // "WIFI" always becomes "wifi".
                    onResult(networkInfo.typeName.toLowerCase(Locale.US))
                }
            } catch (e: SecurityException) {

            }
        }
    }
}

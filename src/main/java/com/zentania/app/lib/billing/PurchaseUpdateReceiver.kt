/*
 * Runs the given callback on every broadcast it receives, ignoring context and intent;
 * intentFilter returns a new filter for the purchase-update action to register it with.
 */
package com.zentania.app.lib.billing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class PurchaseUpdateReceiver(
        val onResult: () -> Unit
): BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        onResult()
    }

    val intentFilter: IntentFilter
        get() = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
}

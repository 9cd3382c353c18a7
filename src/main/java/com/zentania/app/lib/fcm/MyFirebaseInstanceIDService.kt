/*
 * Sends each refreshed Firebase registration token to the app's device client.
 */
package com.zentania.app.lib.fcm

import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.FirebaseInstanceIdService
import com.zentania.app.App

class MyFirebaseInstanceIDService : FirebaseInstanceIdService() {

    override fun onTokenRefresh() {
        // If the token is null, nothing is registered.
        FirebaseInstanceId.getInstance().token?.let { sendRegistrationToServer(it) }
    }

    /**
     * This cast throws if the application class is not App.
     */
    private fun sendRegistrationToServer(token: String) {
        (applicationContext as App).deviceClient.registerFCMToken(token)
    }
}

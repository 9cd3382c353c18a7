// Stands in for the Firebase token-refresh service that firebase-iid 20 no longer ships.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Subclasses hear onTokenRefresh; no token source calls it here, and the service binds nothing. */
public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

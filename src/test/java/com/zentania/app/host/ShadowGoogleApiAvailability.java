// Robolectric shadow standing in for the device's Google Play services: they are installed and up to date, as on a phone with the Play Store.
package com.zentania.app.host;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A library class, hence isInAndroidSdk false.
 */
@Implements(value = GoogleApiAvailability.class, isInAndroidSdk = false)
public class ShadowGoogleApiAvailability {
    /**
     * Both overloads answer SUCCESS, so an availability check passes whatever minimum version it
     * asks for.
     */
    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    /**
     * minApkVersion is ignored.
     */
    @Implementation
    protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return ConnectionResult.SUCCESS;
    }
}

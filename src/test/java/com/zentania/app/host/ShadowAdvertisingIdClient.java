// Robolectric shadow standing in for Google Play services' advertising id on the host: the device has one id, made at its first request, with ad tracking not limited.
package com.zentania.app.host;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * isInAndroidSdk is false because the class comes from Play services, not the Android SDK.
 */
@Implements(value = AdvertisingIdClient.class, isInAndroidSdk = false)
public class ShadowAdvertisingIdClient {
    /**
     * Made once when the class loads, so every request in that class loader gets the same id.
     */
    private static final String DEVICE_AD_ID = UUID.randomUUID().toString();

    @Implementation
    protected static AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) {
        // The false is the limit-ad-tracking flag.
        return new AdvertisingIdClient.Info(DEVICE_AD_ID, false);
    }
}

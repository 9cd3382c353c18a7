// Robolectric shadow standing in for SoLoader's start on the host: the app has no native library folder here, so SoLoader starts in its test mode.
package com.zentania.app.host;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * isInAndroidSdk is false because SoLoader comes from a library, not the Android SDK.
 */
@Implements(value = SoLoader.class, isInAndroidSdk = false)
public class ShadowSoLoader {
    /**
     * The context and flags are ignored. Nothing is loaded from disk; test mode is set instead.
     */
    @Implementation
    protected static void init(Context context, int flags) {
        SoLoader.setInTestMode();
    }
}

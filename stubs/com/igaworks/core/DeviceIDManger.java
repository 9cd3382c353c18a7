// Stand-in for the IGAWorks device id lookup (the SDK maker's code is not available): asks Play services for the advertising id off the main thread, answers on it (null when there is none).
package com.igaworks.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class DeviceIDManger {
    private static DeviceIDManger instance;

    public static synchronized DeviceIDManger getInstance(Context context) {
        if (instance == null) instance = new DeviceIDManger();
        return instance;
    }

    public void getAndroidADID(final Context context, final AdvertisingIdClient.ADIDCallbackListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            AdvertisingIdClient.AdInfo info = null;
            try {
                info = new AdvertisingIdClient.AdInfo(com.google.android.gms.ads.identifier.AdvertisingIdClient
                        .getAdvertisingIdInfo(context.getApplicationContext()).getId());
            } catch (Exception e) {
                // no Play services here: no id
            }
            final AdvertisingIdClient.AdInfo result = info;
            main.post(() -> listener.onResult(result));
        }).start();
    }
}

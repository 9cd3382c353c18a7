// Stand-in for the IGAWorks SSP core (the SDK maker's code is not available): keeps the init state and location; it serves no ads.
package com.igaworks.ssp.common;

import android.content.Context;

import com.igaworks.ssp.common.image.ImageLoader;

public class SspCore {
    private static final SspCore INSTANCE = new SspCore();

    private Context context;
    private double latitude;
    private double longitude;

    public static SspCore getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public synchronized void shutdown() {
        context = null;
        ImageLoader.clearCache();
    }

    public synchronized void setLocation(double lat, double lng) {
        latitude = lat;
        longitude = lng;
    }

    public synchronized boolean isInitialized() {
        return context != null;
    }
}

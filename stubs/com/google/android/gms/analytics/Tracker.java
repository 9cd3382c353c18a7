// Stand-in for the Google Analytics tracker: it stamps each hit with its id and current screen, then the hit goes nowhere.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private final Map<String, String> fields = new HashMap<>();
    private long sessionTimeout;
    private boolean autoActivityTracking;

    Tracker(String trackingId) {
        fields.put("&tid", trackingId);
    }

    public void setSessionTimeout(long seconds) {
        sessionTimeout = seconds;
    }

    public void enableAutoActivityTracking(boolean enabled) {
        autoActivityTracking = enabled;
    }

    public void setScreenName(String screenName) {
        fields.put("&cd", screenName);
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(fields);
        hit.putAll(params);
    }
}

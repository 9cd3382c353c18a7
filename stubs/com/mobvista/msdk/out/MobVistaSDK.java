// Stands in for the Mobvista SDK: init does nothing.
package com.mobvista.msdk.out;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MobVistaSDK {

    MobVistaSDK() {
    }

    public Map<String, String> getMVConfigurationMap(String appId, String appKey) {
        Map<String, String> config = new HashMap<>();
        config.put("appId", appId);
        config.put("appKey", appKey);
        return config;
    }

    /**
     * Ignores the map and context, unlike Mobvista's init, which starts the SDK.
     */
    public void init(Map<String, String> config, Context context) {
    }
}

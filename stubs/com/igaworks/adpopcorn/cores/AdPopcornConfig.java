// Stand-in for the Adpopcorn settings (the SDK maker's code is not available): keys, user id, market and the common request parameters.
package com.igaworks.adpopcorn.cores;

import android.content.Context;
import android.os.Build;

import com.igaworks.adpopcorn.cores.common.APUpdateLog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class AdPopcornConfig {
    private final String packageName;
    private String appKey, signKey, market, adId, networkType;
    private boolean hasLocalStore;
    private final Map<String, String> parameters = new HashMap<String, String>();

    public AdPopcornConfig(Context context) {
        packageName = context.getPackageName();
    }

    public String getAppKey() { return appKey; }
    public void setAppKey(String appKey) { this.appKey = appKey; }
    public String getSignKey() { return signKey; }
    public void setSignKey(String signKey) { this.signKey = signKey; }
    public void setMarket(String market) { this.market = market; }
    public String getAdId() { return adId; }
    public void setAdId(String adId) { this.adId = adId; }
    public void setNetworkType(String networkType) { this.networkType = networkType; }
    public void setHasLocalStore(boolean hasLocalStore) { this.hasLocalStore = hasLocalStore; }

    /** The user id is the ad id set through setUsn. */
    public boolean hasUsn() { return adId != null && adId.length() > 0; }
    public String getUsn() { return adId; }

    /** The manifest key names set the keys and market; any other key is sent with every request. */
    public void setParameter(String key, String value) {
        if ("igaworks_app_key".equals(key)) appKey = value;
        else if ("igaworks_hash_key".equals(key)) signKey = value;
        else if ("igaworks_market_info".equals(key)) market = value;
        else parameters.put(key, value);
    }

    /** The common parameters, plus key: value when a key is given. */
    public JSONObject buildParams(Context context, String key, Object value) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("app_key", appKey);
        json.put("usn", adId);
        json.put("market", market);
        json.put("network", networkType);
        json.put("has_local_store", hasLocalStore);
        json.put("package", packageName);
        json.put("os_version", Build.VERSION.RELEASE);
        json.put("sdk_version", APUpdateLog.SDK_VERSION);
        for (Map.Entry<String, String> e : parameters.entrySet()) json.put(e.getKey(), e.getValue());
        if (key != null && key.length() > 0) json.put(key, value);
        return json;
    }
}

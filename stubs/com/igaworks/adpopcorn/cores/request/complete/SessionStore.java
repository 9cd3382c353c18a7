// Stand-in for the Adpopcorn reward completion request builder (the SDK maker's code is not available).
package com.igaworks.adpopcorn.cores.request.complete;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionStore {
    private String appKey;
    private String adId;

    public void initialize(String appKey, String adId, Context context) {
        this.appKey = appKey;
        this.adId = adId;
    }

    /** uid is the id the reward was asked for: the usn or the advertising id. */
    public JSONObject buildRewardRequest(String sessionToken, String sessionKey, String usn, String campaignKey, String uid) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("app_key", appKey);
        json.put("usn", usn);
        json.put("adid", uid != null ? uid : adId);
        json.put("session_token", sessionToken);
        json.put("session_key", sessionKey);
        json.put("campaign_key", campaignKey);
        return json;
    }
}

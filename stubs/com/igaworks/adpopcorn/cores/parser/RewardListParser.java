// Stand-in for the Adpopcorn pending reward list parser (the SDK maker's code is not available): reads the session values and the RewardList array; holds the client_verify of the last signed request.
package com.igaworks.adpopcorn.cores.parser;

import android.content.Context;

import com.igaworks.adpopcorn.cores.model.APClientRewardItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class RewardListParser {
    public static String clientVerify;

    private final String httpString;
    private boolean result;
    private int resultCode;
    private String resultMessage, sessionKey, sessionToken, usn;

    public RewardListParser(Context context, String httpString) {
        this.httpString = httpString;
    }

    public List<APClientRewardItem> parse() throws JSONException {
        JSONObject json = new JSONObject(httpString);
        result = json.optBoolean("Result");
        resultCode = json.optInt("ResultCode");
        resultMessage = json.optString("ResultMsg");
        sessionKey = json.optString("SessionKey");
        sessionToken = json.optString("SessionToken");
        usn = json.optString("Usn");
        List<APClientRewardItem> items = new ArrayList<APClientRewardItem>();
        JSONArray list = json.optJSONArray("RewardList");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject item = list.getJSONObject(i);
            items.add(new APClientRewardItem(item.optString("CampaignKey"), item.optString("CampaignTitle"), item.optInt("RewardQuantity")));
        }
        return items;
    }

    public boolean getResult() { return result; }
    public int getResultCode() { return resultCode; }
    public String getResultMessage() { return resultMessage; }
    public String getSessionKey() { return sessionKey; }
    public String getSessionToken() { return sessionToken; }
    public String getUsn() { return usn; }
}

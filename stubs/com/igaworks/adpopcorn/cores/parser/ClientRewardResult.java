// Stand-in for the Adpopcorn reward completion result (the SDK maker's code is not available): reads Result, ResultCode and ResultMsg.
package com.igaworks.adpopcorn.cores.parser;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class ClientRewardResult {
    private final String httpString;
    private boolean result;
    private int resultCode;
    private String resultMessage;

    public ClientRewardResult(Context context, String httpString) {
        this.httpString = httpString;
    }

    public void parse() throws JSONException {
        JSONObject json = new JSONObject(httpString);
        result = json.optBoolean("Result");
        resultCode = json.optInt("ResultCode");
        resultMessage = json.optString("ResultMsg");
    }

    public boolean getResult() { return result; }
    public int getResultCode() { return resultCode; }
    public String getResultMessage() { return resultMessage; }
}

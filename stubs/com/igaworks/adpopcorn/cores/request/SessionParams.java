// Stand-in for the Adpopcorn reward session values (the SDK maker's code is not available): what the last pending-reward answer carried.
package com.igaworks.adpopcorn.cores.request;

public class SessionParams {
    private String sessionToken, sessionKey, usn, rewardMessage;
    private boolean rewardResult;
    private int rewardCode;

    public String getSessionToken() { return sessionToken; }
    public void setSessionToken(String sessionToken) { this.sessionToken = sessionToken; }
    public String getSessionKey() { return sessionKey; }
    public void setSessionKey(String sessionKey) { this.sessionKey = sessionKey; }
    public String getUsn() { return usn; }
    public void setUsn(String usn) { this.usn = usn; }
    public boolean getRewardResult() { return rewardResult; }
    public void setRewardResult(boolean rewardResult) { this.rewardResult = rewardResult; }
    public String getRewardMessage() { return rewardMessage; }
    public void setRewardMessage(String rewardMessage) { this.rewardMessage = rewardMessage; }
    public void setRewardCode(int rewardCode) { this.rewardCode = rewardCode; }
}

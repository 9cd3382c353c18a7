/*
 * Holds the parsed result of an ad request: success flag, cache origin, error code, messages,
 * campaign list and asset bundle. Callers such as IgaworksAdapter read the campaigns, and the
 * other fields travel with them.
 */
package com.igaworks.ssp.common.model;

import java.util.ArrayList;

public class AdResponse {

    private boolean success;
    private boolean fromCache;
    private int errorCode;
    @Deprecated
    private String legacyMessage;
    private String message;
    private ArrayList<Campaign> campaigns;
    private AssetBundle assets;

    /**
     * aResponse must be non-null. The getters return fields directly, so the copy shares the same
     * campaign list and AssetBundle objects, and changes to either list show in both. The test
     * flag and closeButtonResource are not copied and stay at their defaults.
     */
    public AdResponse(AdResponse aResponse) {
        this.success = aResponse.isSuccess();
        this.fromCache = aResponse.isFromCache();
        this.errorCode = aResponse.getErrorCode();
        this.message = aResponse.getMessage();
        this.campaigns = aResponse.getCampaigns();
        this.assets = aResponse.getAssets();
        this.legacyMessage = aResponse.getLegacyMessage();
    }
    public AdResponse() {

    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setAssets(AssetBundle assets) {
        this.assets = assets;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCampaigns(ArrayList<Campaign> campaigns) {
        this.campaigns = campaigns;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setLegacyMessage(String legacyMessage) {
        this.legacyMessage = legacyMessage;
    }

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored list itself, or null if none was set; startBannerAd checks for both null
     * and empty.
     */
    public ArrayList<Campaign> getCampaigns() {
        return campaigns;
    }

    public AssetBundle getAssets() {
        return assets;
    }

    @Deprecated
    public String getLegacyMessage() {
        return legacyMessage;
    }

    private boolean test;
    private String closeButtonResource;

    public void setTest(boolean test) { this.test = test; }

    public void setCloseButtonResource(String closeButtonResource) { this.closeButtonResource = closeButtonResource; }
}

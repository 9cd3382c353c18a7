// Stand-in for the Adpopcorn video campaign (the SDK maker's code is not available): read from one entry of the video list, keys named like the fields.
package com.igaworks.adpopcorn.cores.model;

import org.json.JSONObject;

public class VideoCampaign {
    private String campaignKey, redirectUrl, videoImpressionUrl, moreClickReportUrl;
    private final String ptid, landscapeImageUrl, clickAction, campaignDescription, iconImageUrl, campaignName,
            numberOfDownloads, videoUrl, rewardName, campaignCondition;
    private final double averageRating;
    private final int adType, skipAllowSeconds, partiTypeCode;
    private final boolean autoRedirect;

    public VideoCampaign(JSONObject json) {
        campaignKey = json.optString("Key");
        ptid = json.optString("Ptid");
        averageRating = json.optDouble("AverageRating", 0);
        landscapeImageUrl = json.optString("LandscapeImageURL");
        clickAction = json.optString("ClickAction");
        campaignDescription = json.optString("Desc");
        iconImageUrl = json.optString("IconImageURL");
        campaignName = json.optString("Name");
        numberOfDownloads = json.optString("NumberOfDownloads");
        redirectUrl = json.optString("RedirectURL");
        videoUrl = json.optString("VideoURL");
        adType = json.optInt("ADType");
        autoRedirect = json.optBoolean("AutoRedirect");
        rewardName = json.optString("RewardName");
        skipAllowSeconds = json.optInt("SkipAllowSeconds");
        videoImpressionUrl = json.optString("VideoImpressionURL");
        moreClickReportUrl = json.optString("MoreClickReportURL");
        partiTypeCode = json.optInt("PartiTypeCode");
        campaignCondition = json.optString("CampaignCondition");
    }

    public String getCampaignKey() { return campaignKey; }
    public void setCampaignKey(String campaignKey) { this.campaignKey = campaignKey; }
    public String getRedirectUrl() { return redirectUrl; }
    public void setRedirectUrl(String redirectUrl) { this.redirectUrl = redirectUrl; }
    public String getVideoImpressionUrl() { return videoImpressionUrl; }
    public void setVideoImpressionUrl(String videoImpressionUrl) { this.videoImpressionUrl = videoImpressionUrl; }
    public String getMoreClickReportUrl() { return moreClickReportUrl; }
    public void setMoreClickReportUrl(String moreClickReportUrl) { this.moreClickReportUrl = moreClickReportUrl; }
    public String getPtid() { return ptid; }
    public double getAverageRating() { return averageRating; }
    public String getLandscapeImageUrl() { return landscapeImageUrl; }
    public String getClickAction() { return clickAction; }
    public String getCampaignDescription() { return campaignDescription; }
    public String getIconImageUrl() { return iconImageUrl; }
    public String getCampaignName() { return campaignName; }
    public String getNumberOfDownloads() { return numberOfDownloads; }
    public String getVideoUrl() { return videoUrl; }
    public int getAdType() { return adType; }
    public boolean isAutoRedirect() { return autoRedirect; }
    public String getRewardName() { return rewardName; }
    public int getSkipAllowSeconds() { return skipAllowSeconds; }
    public int getPartiTypeCode() { return partiTypeCode; }
    public String getCampaignCondition() { return campaignCondition; }
}

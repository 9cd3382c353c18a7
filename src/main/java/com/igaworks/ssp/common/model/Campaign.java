/*
 * Carries one campaign's creative and tracking data: text, URLs, images, counters, reward, format
 * and size. Only tracking URL, images, title, web flag, click URL, image URL and the three
 * counters have getters. Those are the fields IgaworksAdapter.showInterstitial copies into an
 * InterstitialModel; the rest have setters only.
 */
package com.igaworks.ssp.common.model;

import java.util.ArrayList;

public class Campaign {

    private String campaignId;
    private String title;
    private String brand;
    private String category;
    private String description;
    private String ratingText;
    private String landingUrl;
    private String clickUrl;
    private String trackingUrl;
    /**
     * Copied to the interstitial model only when StringUtils.isNotEmpty accepts it.
     */
    private String imageUrl;
    private String iconUrl;
    /**
     * May be null. Interstitial display reads only the URL of the first entry, and only when the
     * list is non-empty.
     */
    private ArrayList<ImageInfo> images;
    /**
     * These three counters are copied unchanged into the interstitial model.
     */
    private int impressionCount;
    private int clickCount;
    private int conversionCount;
    private String packageName;
    @Deprecated
    private String legacyTitle;
    private int weight;
    @Deprecated
    private int priority;
    @Deprecated
    private int legacyRank;
    private int rewardAmount;
    private String rewardUnit;
    /**
     * False unless set. When true, showInterstitial chooses WEB_INTERSTITIAL as the creative type,
     * otherwise IMAGE_INTERSTITIAL.
     */
    private boolean webCampaign = false;

    /**
     * Copied into the interstitial model as is, including when null.
     */
    public String getTrackingUrl() {
        return trackingUrl;
    }

    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setTrackingUrl(String trackingUrl) {
        this.trackingUrl = trackingUrl;
    }

    /**
     * Stores the caller's list reference, so later changes made by the caller are seen here.
     */
    public void setImages(ArrayList<ImageInfo> images) {
        this.images = images;
    }

    public void setWebCampaign(boolean webCampaign) {
        this.webCampaign = webCampaign;
    }

    /**
     * Returns the stored list itself, not a copy, or null when never set.
     */
    public ArrayList<ImageInfo> getImages() {
        return images;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public String getTitle() {
        return title;
    }

    @Deprecated
    public void setLegacyRank(int legacyRank) {
        this.legacyRank = legacyRank;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Read twice by showInterstitial: once to pick the creative type and once to copy the flag
     * itself.
     */
    public boolean isWebCampaign() { return webCampaign; }

    /**
     * Passed unchanged to the interstitial model as its click URL.
     */
    public String getClickUrl() {
        return clickUrl;
    }

    public void setImpressionCount(int impressionCount) {
        this.impressionCount = impressionCount;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public void setLegacyTitle(String legacyTitle) {
        this.legacyTitle = legacyTitle;
    }

    public int getImpressionCount() {
        return impressionCount;
    }

    public void setConversionCount(int conversionCount) {
        this.conversionCount = conversionCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getClickCount() {
        return clickCount;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public int getConversionCount() {
        return conversionCount;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setRatingText(String ratingText) {
        this.ratingText = ratingText;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    /**
     * Format, network, video, view, template and fullscreen values are stored exactly as given,
     * with no range or null checks.
     */
    private int adFormat;
    private String adNetworkName;
    private String videoUrl;
    private int viewType;
    private String webData;
    private int adType;
    private String landscapeImageUrl;
    private String numberOfDownloads;
    private int templateType;
    private String templateData;
    private int fullscreenType;
    /**
     * Width and height accept any int, including zero or negative values; nothing here validates
     * them against each other or the images.
     */
    private int width;
    private int height;

    public void setAdFormat(int adFormat) { this.adFormat = adFormat; }
    public void setAdNetworkName(String adNetworkName) { this.adNetworkName = adNetworkName; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
    public void setViewType(int viewType) { this.viewType = viewType; }
    public void setWebData(String webData) { this.webData = webData; }
    public void setAdType(int adType) { this.adType = adType; }
    public void setLandscapeImageUrl(String landscapeImageUrl) { this.landscapeImageUrl = landscapeImageUrl; }
    public void setNumberOfDownloads(String numberOfDownloads) { this.numberOfDownloads = numberOfDownloads; }
    public void setTemplateType(int templateType) { this.templateType = templateType; }
    public void setTemplateData(String templateData) { this.templateData = templateData; }
    public void setFullscreenType(int fullscreenType) { this.fullscreenType = fullscreenType; }
    public void setWidth(int width) { this.width = width; }
    public void setHeight(int height) { this.height = height; }
}

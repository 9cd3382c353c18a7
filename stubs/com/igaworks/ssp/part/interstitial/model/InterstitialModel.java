// Stand-in for the IGAWorks SSP interstitial data handed to the interstitial screen (the SDK maker's code is not available).
package com.igaworks.ssp.part.interstitial.model;

import com.igaworks.ssp.common.AdTypes.AdCreativeType;

import java.io.Serializable;

public class InterstitialModel implements Serializable {
    private AdCreativeType creativeType;
    private boolean webCampaign;
    private String listImageUrl;
    private String imageUrl;
    private String trackingUrl;
    private String title;
    private String clickUrl;
    private int impressionCount;
    private int clickCount;
    private int conversionCount;

    public void setCreativeType(AdCreativeType creativeType) { this.creativeType = creativeType; }
    public void setWebCampaign(boolean webCampaign) { this.webCampaign = webCampaign; }
    public void setListImageUrl(String listImageUrl) { this.listImageUrl = listImageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public void setTrackingUrl(String trackingUrl) { this.trackingUrl = trackingUrl; }
    public void setTitle(String title) { this.title = title; }
    public void setClickUrl(String clickUrl) { this.clickUrl = clickUrl; }
    public void setImpressionCount(int impressionCount) { this.impressionCount = impressionCount; }
    public void setClickCount(int clickCount) { this.clickCount = clickCount; }
    public void setConversionCount(int conversionCount) { this.conversionCount = conversionCount; }

    /** The campaign's own image, else the first of its image list. */
    public String getShownImageUrl() {
        return imageUrl != null && imageUrl.length() > 0 ? imageUrl : listImageUrl;
    }

    public String getClickUrl() { return clickUrl; }
}

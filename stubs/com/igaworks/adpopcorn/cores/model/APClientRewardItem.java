// Stand-in for the Adpopcorn pending reward item (the SDK maker's code is not available).
package com.igaworks.adpopcorn.cores.model;

public class APClientRewardItem {
    private final String campaignKey;
    private final String campaignTitle;
    private final int rewardQuantity;

    public APClientRewardItem(String campaignKey, String campaignTitle, int rewardQuantity) {
        this.campaignKey = campaignKey;
        this.campaignTitle = campaignTitle;
        this.rewardQuantity = rewardQuantity;
    }

    /** The key didGiveRewardItem takes. */
    public String getCampaignKey() { return campaignKey; }
    public String getCampaignTitle() { return campaignTitle; }
    public int getRewardQuantity() { return rewardQuantity; }
}

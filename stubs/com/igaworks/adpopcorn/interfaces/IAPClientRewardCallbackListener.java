// Stand-in for the Adpopcorn client reward listener (the SDK maker's code is not available).
package com.igaworks.adpopcorn.interfaces;

import com.igaworks.adpopcorn.cores.model.APClientRewardItem;

public interface IAPClientRewardCallbackListener {
    void onGetRewardInfo(boolean result, String message, APClientRewardItem[] items);

    void onDidGiveRewardItemResult(boolean result, String message, int code, String campaignKey);
}

// Stands in for the Mobvista reward-video listener.
package com.mobvista.msdk.out;

public interface RewardVideoListener {
    void onVideoLoadSuccess(String info);

    void onAdShow();

    void onShowFail(String reason);

    void onVideoLoadFail(String reason);

    void onVideoAdClicked(String info);

    void onAdClose(boolean isCompleteView, String rewardName, float rewardAmount);
}

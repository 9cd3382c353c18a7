// Stands in for the Mobvista reward-video handler: no video ever loads, and the listener is told so.
package com.mobvista.msdk.out;

public class MVRewardVideoHandler {
    private RewardVideoListener listener;

    /**
     * Drops unitId; the Mobvista SDK loads videos for that unit.
     */
    public MVRewardVideoHandler(String unitId) {
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return false;
    }

    public void load() {
        if (listener != null) {
            listener.onVideoLoadFail("No reward video is served");
        }
    }

    public void show(String placementId) {
        if (listener != null) {
            listener.onShowFail("No reward video is loaded");
        }
    }

    public void clearVideoCache() {
    }
}

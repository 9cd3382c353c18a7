// Stands in for the IGAWorks SSP interstitial: no ad is served, and the listener is told so.
package com.igaworks.ssp.part.interstitial;

import android.app.Activity;

import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.interstitial.listener.IInterstitialEventCallbackListener;

public class InterstitialAd {
    private Activity activity;
    private String placementId;
    private IInterstitialEventCallbackListener listener;

    public InterstitialAd(Activity activity) {
        this.activity = activity;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setCurrentActivity(Activity activity) {
        this.activity = activity;
    }

    public void setInterstitialEventCallbackListener(IInterstitialEventCallbackListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.OnInterstitialReceiveFailed(new SSPErrorCode(1, "No ad is served"));
        }
    }

    /** Nothing was loaded, so there is nothing to open. */
    public void showAd() {
        if (listener != null) {
            listener.OnInterstitialOpenFailed(new SSPErrorCode(1, "No ad is loaded"));
        }
    }

    public void destroy() {
        listener = null;
    }
}

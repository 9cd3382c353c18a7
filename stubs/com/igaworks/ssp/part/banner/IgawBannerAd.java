// Stands in for the IGAWorks SSP banner view: no ad is served, and the listener is told so.
package com.igaworks.ssp.part.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.igaworks.ssp.AdSize;
import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.banner.listener.IBannerEventCallbackListener;

public class IgawBannerAd extends FrameLayout {
    private AdSize adSize;
    private String placementId;
    private int refreshTime;
    private IBannerEventCallbackListener listener;

    public IgawBannerAd(Context context) {
        super(context);
    }

    public IgawBannerAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public int getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(int refreshTime) {
        this.refreshTime = refreshTime;
    }

    /** Banners here take no automatic background colour. */
    public boolean getAutoBgColor() {
        return false;
    }

    public void setBannerEventCallbackListener(IBannerEventCallbackListener listener) {
        this.listener = listener;
    }

    /**
     * Reports failure code 1 at once on the calling thread and sends no request, unlike the SDK
     * banner, which asks its ad server for an ad.
     */
    public void loadAd() {
        if (listener != null) {
            listener.OnBannerAdReceiveFailed(new SSPErrorCode(1, "No ad is served"));
        }
    }

    public void stopAd() {
    }

    public void onResume() {
    }

    public void onPause() {
    }
}

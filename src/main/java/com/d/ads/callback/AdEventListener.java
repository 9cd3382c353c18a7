/*
 * Callbacks for an ad view's chargeable state, clicks, interstitial close and receive failures.
 */
package com.d.ads.callback;

import android.view.View;

public interface AdEventListener {
    void onChargeableBannerType(View view, boolean chargeable);
    void onAdClick(View view);
    void onInterClose(View view);

    void onFailedToReceive(View view, int reason);
}

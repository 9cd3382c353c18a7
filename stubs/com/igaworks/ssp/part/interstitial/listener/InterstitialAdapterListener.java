// Stand-in for the IGAWorks SSP listener an interstitial mediation adapter reports to (the SDK maker's code is not available).
package com.igaworks.ssp.part.interstitial.listener;

public interface InterstitialAdapterListener {
    void onLoadSuccess(int waterfallIndex);

    void onLoadFailed(int waterfallIndex);

    void onShown(int waterfallIndex);

    void onShowFailed(int waterfallIndex);

    /** 1: closed without a click, 2: closed after a click. */
    void onClosed(int closeCode);
}

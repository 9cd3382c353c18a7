// Stand-in for the IGAWorks SSP listener a banner mediation adapter reports to (the SDK maker's code is not available).
package com.igaworks.ssp.part.banner.listener;

public interface BannerAdapterListener {
    void onLoaded(int waterfallIndex);

    void onFailed(int waterfallIndex);
}

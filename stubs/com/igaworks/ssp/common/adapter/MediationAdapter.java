// Stand-in for the IGAWorks SSP mediation adapter contract (the SDK maker's code is not available): the calls one ad network's adapter answers.
package com.igaworks.ssp.common.adapter;

import android.content.Context;

import com.igaworks.ssp.AdSize;
import com.igaworks.ssp.common.model.AdResponse;
import com.igaworks.ssp.part.banner.IgawBannerAd;
import com.igaworks.ssp.part.banner.listener.BannerAdapterListener;
import com.igaworks.ssp.part.interstitial.listener.InterstitialAdapterListener;

import java.util.HashMap;

public interface MediationAdapter {
    String getNetworkName();

    void checkValidMediation();

    void loadInterstitial(Context context, AdResponse adResponse, int waterfallIndex);

    void showInterstitial(Context context, AdResponse adResponse, int waterfallIndex);

    void destroyInterstitial();

    void startBannerAd(Context context, AdSize adSize, IgawBannerAd bannerAd, AdResponse adResponse, int waterfallIndex);

    void internalStopBannerAd();

    void destroyBannerAd();

    void onResumeBanner();

    void onPauseBanner();

    void setInterstitialMediationAdapterEventListener(InterstitialAdapterListener listener);

    void setBannerMediationAdapterEventListener(BannerAdapterListener listener);

    void setCustomExtras(HashMap<String, Object> customExtras);
}

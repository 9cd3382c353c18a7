/*
 * Adapts ads served in an AdResponse to the MediationAdapter contract for interstitials and
 * banners, reporting each outcome by waterfall index to listeners registered through the setter
 * methods. Loading an interstitial only validates the response. Showing one copies the first
 * campaign into an InterstitialModel and starts IGAWInterstitialActivity, with a close listener
 * registered on the InterstitialEventManager singleton. Banners load into one BannerAdView kept
 * across calls, guarded by a 5-second timeout. The awaitingBannerResult flag is shared by the
 * timeout and the view callbacks. Every callback is skipped when its listener is null, so
 * listeners must be set before load, show or start calls.
 */
package com.igaworks.ssp.common.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.igaworks.ssp.AdSize;
import com.igaworks.ssp.common.AdTypes.AdCreativeType;
import com.igaworks.ssp.common.adnetwork.AdNetwork;
import com.igaworks.ssp.common.model.AdResponse;
import com.igaworks.ssp.common.model.Campaign;
import com.igaworks.ssp.common.util.CollectionUtils;
import com.igaworks.ssp.common.util.ResponseValidator;
import com.igaworks.ssp.common.util.StringUtils;
import com.igaworks.ssp.common.util.log.CrashLogger;
import com.igaworks.ssp.part.banner.IgawBannerAd;
import com.igaworks.ssp.part.banner.listener.BannerAdapterListener;
import com.igaworks.ssp.part.banner.view.BannerAdView;
import com.igaworks.ssp.part.interstitial.activity.IGAWInterstitialActivity;
import com.igaworks.ssp.part.interstitial.listener.InterstitialAdapterListener;
import com.igaworks.ssp.part.interstitial.listener.InterstitialEventManager;
import com.igaworks.ssp.part.interstitial.model.InterstitialModel;
import com.igaworks.util.RecycleUtils;

import java.util.HashMap;

public class IgaworksAdapter implements MediationAdapter{

    /**
     * Created on the first startBannerAd and reused after that with refreshContext; it is set back
     * to null only when a response has no campaigns.
     */
    private BannerAdView bannerView;
    /**
     * True while a banner result is pending. The timeout runnable reports failure only while this
     * is still true, and each success or failure path clears it and removes the runnable.
     */
    private boolean awaitingBannerResult = true;
    private InterstitialAdapterListener interstitialListener;
    private BannerAdapterListener bannerListener;

    /**
     * Passed unchanged into the interstitial Intent; it stays null until setCustomExtras is
     * called.
     */
    private HashMap<String, Object> customExtras;

    @Override
    public String getNetworkName() {
        return AdNetwork.IGAW.getName();
    }

    @Override
    public void checkValidMediation() {

    }

    /*************************************** Interstitial Ad ******************************************************/


    @Override
    public void loadInterstitial(final Context context, final AdResponse adResponse, final int waterfallIndex) {

        try {

            CrashLogger.logInfo(Thread.currentThread(), "IgaworksAdapter loadInterstitial");

            // Validation is the whole load step: no network request is made, so a valid response
            // reports success at once.
            if(!ResponseValidator.isValid(adResponse)) {
                CrashLogger.logError(Thread.currentThread(), "failed to load in "
                        + getNetworkName());
                if(interstitialListener != null) {
                    interstitialListener.onLoadFailed(waterfallIndex);
                }
                return;
            }
            CrashLogger.logDebug(Thread.currentThread(), "InterstitialAd : Success" +
                    " to load in " + getNetworkName());
            if(interstitialListener != null) {
                interstitialListener.onLoadSuccess(waterfallIndex);
            }

        } catch (Exception e) {

            // An exception thrown during validation or a callback is turned into a load failure
            // for the same waterfall index.
            if(interstitialListener != null) {
                interstitialListener.onLoadFailed(waterfallIndex);
            }
            CrashLogger.logException(Thread.currentThread(), e);

        }


    }

    @Override
    public void showInterstitial(Context context, final AdResponse adResponse, final int waterfallIndex) {

        try{

            CrashLogger.logInfo(Thread.currentThread(), "IgaworksAdapter showInterstitial");

            if(!ResponseValidator.isValid(adResponse)) {
                if(interstitialListener != null) {
                    interstitialListener.onShowFailed(waterfallIndex);
                }
                return;
            }

            // Only the first campaign is shown; any further campaigns in the list are ignored.
            Campaign ad = adResponse.getCampaigns().get(0);
            InterstitialModel model = new InterstitialModel();
            // A web campaign gets WEB_INTERSTITIAL and any other gets IMAGE_INTERSTITIAL; the flag
            // itself is copied too.
            model.setCreativeType(ad.isWebCampaign() ? AdCreativeType.WEB_INTERSTITIAL : AdCreativeType.IMAGE_INTERSTITIAL);
            model.setWebCampaign(ad.isWebCampaign());
            // The list image comes from the first ImageInfo, and only when the list is non-null
            // and non-empty. The single image URL is copied only when non-empty, so otherwise the
            // model keeps its own default.
            if(CollectionUtils.isNotEmpty(ad.getImages())) {
                model.setListImageUrl(ad.getImages().get(0).getUrl());
            }
            if(StringUtils.isNotEmpty(ad.getImageUrl())) {
                model.setImageUrl(ad.getImageUrl());
            }
            model.setTrackingUrl(ad.getTrackingUrl());
            model.setTitle(ad.getTitle());
            model.setClickUrl(ad.getClickUrl());
            model.setImpressionCount(ad.getImpressionCount());
            model.setClickCount(ad.getClickCount());
            model.setConversionCount(ad.getConversionCount());


            try {

                Intent intent = new Intent(context, IGAWInterstitialActivity.class);
                intent.putExtra("interstitial_intent_model_data", model);
                intent.putExtra("interstitial_intent_custom_data", customExtras);
                // Starting an activity from a non-Activity context such as an application context
                // requires FLAG_ACTIVITY_NEW_TASK on Android, or startActivity throws.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Registered on the singleton before the launch, so it replaces any earlier
                // adapter's listener. The close is reported as 2 when clicked and 1 otherwise.
                InterstitialEventManager.getInstance().setCloseListener(new InterstitialEventManager.InterstitialCloseListener() {
                    @Override
                    public void onCloseEvent(boolean isClicked) {

                        CrashLogger.logInfo(Thread.currentThread(), "internal onCloseEvent : " + isClicked);

                        if(interstitialListener != null) {
                            interstitialListener.onClosed(isClicked ? 2 : 1);
                        }

                    }
                });
                context.startActivity(intent);
                // Reported as soon as startActivity returns, not when the activity actually
                // appears on screen.
                if(interstitialListener != null) {
                    interstitialListener.onShown(waterfallIndex);
                }
            }catch(Exception e){
                e.printStackTrace();
                if(interstitialListener != null) {
                    interstitialListener.onShowFailed(waterfallIndex);
                }
            }


        }catch(Exception e){

            if(interstitialListener != null) {
                interstitialListener.onShowFailed(waterfallIndex);
            }

            CrashLogger.logException(Thread.currentThread(), e);
        }


    }

    @Override
    public void destroyInterstitial() {

        try{

            // Clearing the singleton's listener stops later close events from reaching this
            // adapter; any exception is ignored.
            InterstitialEventManager.getInstance().setCloseListener(null);

        }catch(Exception e){}
    }


    /***************************************************** Banner **************************************************************/

    @Override
    public void startBannerAd(Context context, AdSize adSize, final IgawBannerAd aBannerAd, final AdResponse adResponse, final int waterfallIndex) {

        // Reset for each request, so a flag cleared by an earlier request does not silence this
        // request's timeout.
        awaitingBannerResult = true;
        // Handler() binds to the calling thread's Looper, so this method must run on a thread with
        // a Looper, and the timeout runs on that same thread.
        final Handler handler = new Handler();
        final Runnable timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                if(awaitingBannerResult) {
                    CrashLogger.logError(Thread.currentThread(),
                            String.format("Time out in : %s", getNetworkName()));
                    if(bannerListener != null) {
                        bannerListener.onFailed(waterfallIndex);
                    }
                }
            }
        };

        try{

            // Time out handler..
            handler.postDelayed(timeoutRunnable, 5000);
            // A null or empty campaign list takes the failure branch and also drops the kept
            // banner view.
            if(adResponse.getCampaigns() != null && adResponse.getCampaigns().size() > 0) {
                CrashLogger.logDebug(Thread.currentThread(), "IgaworksAdapter.startBannerAd()");

                if(bannerView == null) {
                    bannerView = new BannerAdView(context.getApplicationContext(), adSize, aBannerAd.getAutoBgColor());
                } else {
                    CrashLogger.logDebug(Thread.currentThread(), "already exist Igaw AdView");
                    bannerView.refreshContext(context.getApplicationContext());
                }

                // Replaced on every call so that the callbacks report this request's
                // waterfallIndex and cancel this request's timeout.
                bannerView.setInnerIgaworksBannerListener(new BannerAdView.AdViewListener() {

                    @Override
                    public void onSuccess() {

                        try{

                            awaitingBannerResult = false;
                            handler.removeCallbacks(timeoutRunnable);
                            // Clears whatever the container showed before, so it holds only the
                            // new banner view.
                            aBannerAd.removeAllViews();
                            aBannerAd.removeAllViewsInLayout();
                            aBannerAd.addView(bannerView);

                            if(bannerListener != null) {
                                bannerListener.onLoaded(waterfallIndex);
                            }


                        }catch(Exception e){
                            awaitingBannerResult = false;
                            handler.removeCallbacks(timeoutRunnable);
                            CrashLogger.logException(Thread.currentThread(), e);
                            if(bannerListener != null) {
                                bannerListener.onFailed(waterfallIndex);
                            }
                        }



                    }

                    @Override
                    public void onFail() {

                        CrashLogger.logDebug(Thread.currentThread(), "onFail");
                        awaitingBannerResult = false;
                        handler.removeCallbacks(timeoutRunnable);

                        if(bannerListener != null) {
                            bannerListener.onFailed(waterfallIndex);
                        }
                    }
                });

                if(bannerView != null) {
                    // Only the first campaign is loaded into the view.
                    bannerView.load(context.getApplicationContext(), adResponse.getCampaigns().get(0));
                } else {
                    awaitingBannerResult = false;
                    handler.removeCallbacks(timeoutRunnable);

                    if(bannerListener != null) {
                        bannerListener.onFailed(waterfallIndex);
                    }
                }
            } else {
                CrashLogger.logDebug(Thread.currentThread(), "IgaworksAdapter.startBannerAd() : Empty campaign");
                awaitingBannerResult = false;
                handler.removeCallbacks(timeoutRunnable);
                if(bannerListener != null) {
                    bannerListener.onFailed(waterfallIndex);
                }
                bannerView = null;
            }


        }catch(Exception e){

            // A null adResponse fails here with a NullPointerException at getCampaigns and is
            // reported as onFailed like any other error.
            CrashLogger.logException(Thread.currentThread(), e);

            awaitingBannerResult = false;
            handler.removeCallbacks(timeoutRunnable);
            if(bannerListener != null) {
                bannerListener.onFailed(waterfallIndex);
            }
        }

    }

    @Override
    public void internalStopBannerAd() {

        try{

            CrashLogger.logDebug(Thread.currentThread(), "IgaworksAdapter.internalStopBannerAd");

            // Destroys and recycles the view, drops the listener so no further callbacks fire, and
            // clears the flag so a pending timeout reports nothing. The field keeps the view, so a
            // later startBannerAd takes the reuse branch and needs the listener set again.
            if(bannerView != null) {
                bannerView.destroy();
                bannerView.removeAllViews();
                RecycleUtils.recursiveRecycle(bannerView);
                bannerListener = null;
                awaitingBannerResult = false;
            }

        }catch(Exception e){
            CrashLogger.logException(Thread.currentThread(), e);
        }

    }

    @Override
    public void destroyBannerAd() {
        try{

            CrashLogger.logDebug(Thread.currentThread(), "IgaworksAdapter.destroyBannerAd");

            // The steps are the same as internalStopBannerAd: destroy, remove child views,
            // recycle, drop the listener and clear the pending flag.
            if(bannerView != null) {
                bannerView.destroy();
                bannerView.removeAllViews();
                RecycleUtils.recursiveRecycle(bannerView);
                bannerListener = null;
                awaitingBannerResult = false;
            }

        }catch(Exception e){
            CrashLogger.logException(Thread.currentThread(), e);
        }

    }

    @Override
    public void onResumeBanner() {

    }

    @Override
    public void onPauseBanner() {

    }

    @Override
    public void setInterstitialMediationAdapterEventListener(
            InterstitialAdapterListener aInterstitialAdapterListener) {
        interstitialListener = aInterstitialAdapterListener;

    }


    @Override
    public void setBannerMediationAdapterEventListener(
            BannerAdapterListener aBannerAdapterListener) {
        bannerListener = aBannerAdapterListener;

    }

    @Override
    public void setCustomExtras(HashMap<String, Object> aCustomExtras) {
        customExtras = aCustomExtras;
    }

}

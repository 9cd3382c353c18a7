/*
 * Requests a new SSP interstitial on every adRequest and shows it as soon as it loads, unless
 * adStop has run in between. A nested listener holds the ad and its owning SspInterstitialAd. On
 * load it reads the owner's isStop flag, and it forwards open, close and failure events to the
 * owner's fullScreenAdDelegate. adStop sets the flag, destroys and detaches the current ad, and
 * drops the reference to it.
 */
package com.zentania.app.lib.fullscreen

import android.app.Activity
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.interstitial.InterstitialAd
import com.igaworks.ssp.part.interstitial.listener.IInterstitialEventCallbackListener
import com.zentania.app.lib.ads.fullscreen.FullScreenAd
import timber.log.Timber

class SspInterstitialAd : FullScreenAd() {
    /**
     * Reset to false by each adRequest and set by adStop; checked when a load completes, so a
     * stopped request does not call showAd.
     */
    var isStop = false

    private var interstitialAd: InterstitialAd? = null

    override fun adRequest(activity: Activity) {
        Timber.d("FullScreenSSP adRequest");
        isStop = false

        // Each request replaces the field with a new instance; the previous instance is not
        // destroyed here.
        this.interstitialAd = InterstitialAd(activity)
        this.interstitialAd!!.setPlacementId("YOUR_SSP_PLACEMENT_ID")
        this.interstitialAd!!.setInterstitialEventCallbackListener(SspInterstitialListener(
                this.interstitialAd!!, this))

        this.interstitialAd?.loadAd()

    }

    /**
     * Keeps its own reference to the ad it was created for, so each callback acts on that instance
     * even after the owner's field changes.
     */
    class SspInterstitialListener(val ad: InterstitialAd ,val owner : SspInterstitialAd) : IInterstitialEventCallbackListener {
        override fun OnInterstitialLoaded() {
            Timber.d("FullScreenSSP OnInterstitialLoaded");
            if (!owner.isStop) {
                ad.showAd()
            }
        }

        override fun OnInterstitialReceiveFailed(sspErrorCode: SSPErrorCode) {
            Timber.d(
                    "FullScreenSSP OnInterstitialReceiveFailed code:" + sspErrorCode.errorCode + " msg:" +
                            sspErrorCode.errorMessage);
            owner.fullScreenAdDelegate?.onAdReceiveFailed();
        }

        override fun OnInterstitialOpened() {
            Timber.d("FullScreenSSP OnInterstitialOpened");
            owner.fullScreenAdDelegate?.onAdOpened();
        }

        /**
         * An open failure is reported to the delegate as a receive failure.
         */
        override fun OnInterstitialOpenFailed(sspErrorCode: SSPErrorCode?) {
            Timber.d("FullScreenSSP OnInterstitialOpenFailed");
            owner.fullScreenAdDelegate?.onAdReceiveFailed();
        }

        override fun OnInterstitialClosed(i: Int) {
            Timber.d("FullScreenSSP OnInterstitialClosed " + i);
            owner.fullScreenAdDelegate?.onAdClosed();
        }
    }

    /**
     * isStop is set first, so an OnInterstitialLoaded that arrives afterwards skips showAd.
     */
    override fun adStop() {
        isStop = true
        interstitialAd?.destroy()
        interstitialAd?.setCurrentActivity(null)
        interstitialAd = null
        removeFullScreenAdDelegate()
    }

    override fun appEnd() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

}

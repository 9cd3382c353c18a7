/*
 * Wraps a Mobvista reward-video handler as a FullScreenAd. The handler is built once, at
 * construction, with a listener that forwards show, failure and close events to
 * fullScreenAdDelegate. adRequest shows a video only when a loaded one is ready; otherwise it
 * starts a load and reports failure at once, so prepare should be called ahead of time for the
 * next request to succeed. adStop only drops the delegate, and the handler and any pending load
 * stay alive.
 */
package com.zentania.app.lib.fullscreen

import android.app.Activity
import com.mobvista.msdk.out.MVRewardVideoHandler
import com.mobvista.msdk.out.RewardVideoListener
import com.zentania.app.lib.ads.fullscreen.FullScreenAd
import timber.log.Timber

class RewardVideoAd : FullScreenAd() {
    private var videoHandler: MVRewardVideoHandler
    private val adUnitId = "YOUR_MOBVISTA_UNIT_ID"
    private val placementId = "1"

    init {
        Timber.d("FullScreenCPM init")

        // The listener is registered only once, so each callback reads fullScreenAdDelegate when
        // it fires; after adStop clears the delegate, the callbacks only log.
        this.videoHandler = MVRewardVideoHandler(this.adUnitId).apply {
            setRewardVideoListener(object : RewardVideoListener {
                // A successful load only logs; the video waits until a later adRequest finds
                // isReady true.
                override fun onVideoLoadSuccess(info: String?) {
                    Timber.d("FullScreenCPM onVideoLoadSuccess")
                }

                override fun onAdShow() {
                    Timber.d("FullScreenCPM onAdShow")
                    fullScreenAdDelegate?.onAdOpened();
                }

                // A show failure goes through the same receive-failed call as a load failure, so
                // the delegate sees both the same way.
                override fun onShowFail(reason: String?) {
                    Timber.d("FullScreenCPM onShowFail:" + reason)
                    fullScreenAdDelegate?.onAdReceiveFailed();
                }

                override fun onVideoLoadFail(reason: String?) {
                    Timber.d("FullScreenCPM onVideoLoadFail:" + reason)
                    fullScreenAdDelegate?.onAdReceiveFailed();
                }

                override fun onVideoAdClicked(info: String?) {
                    Timber.d("FullScreenCPM onVideoAdClicked:" + info)
                }

                // Closing reports onAdClosed whether or not the view was complete; the reward name
                // and amount are only logged.
                override fun onAdClose(isCompleteView: Boolean, RewardName: String?, RewardAmout: Float) {
                    Timber.d("FullScreenCPM onAdClose isCompleteView:" + isCompleteView + " RewardName:" + RewardName + " RewardAmout:" + RewardAmout)
                    fullScreenAdDelegate?.onAdClosed();
                }

            })

        }
    }


    override fun adRequest(activity: Activity) {
        if (videoHandler.isReady) {
            Timber.d("FullScreenCPM isReady true, show")
            videoHandler.show(placementId)
        } else {
            // Not ready: start loading for a later request and report this one as failed
            Timber.d("FullScreenCPM isReady false, load and Fail")
            videoHandler.load()
            fullScreenAdDelegate?.onAdReceiveFailed()
        }
    }

    /**
     * Only detaches the delegate; the handler and any video it has loaded are kept.
     */
    override fun adStop() {
        fullScreenAdDelegate = null
    }

    override fun appEnd() {
        videoHandler.clearVideoCache();
    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    fun prepare() {
        Timber.d("FullScreenCPM, load")
        videoHandler.load()
    }

}

/*
 * Decides when to show a full-screen ad and which network serves it, with both driven by Firebase
 * Remote Config. prepare reads the ordered network list and pre-builds the reward video ad.
 * requestAd checks the view counter in shouldShowAd and requests the first network, and each
 * failure callback moves on to the next one, so list order is the fallback order. state and
 * currentAd track the ad in flight, and the lifecycle methods forward to currentAd.
 */
package com.zentania.app.lib.ads.fullscreen

import android.app.Activity
import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zentania.app.lib.fullscreen.RewardVideoAd
import com.zentania.app.lib.fullscreen.SspInterstitialAd
import com.zentania.app.lib.fullscreen.VrixPopupAd
import timber.log.Timber

class FullScreenAdManager(val context: Context) {
    private var currentAd: FullScreenAd? = null
    /**
     * This is built once in prepare and handed out again by createAd on every request, rather than
     * being rebuilt each time; appEnd releases it.
     */
    var prepareFullScreenCPM: RewardVideoAd? = null
    var state = State.STATE_NORMAL

    /**
     * Counts requests skipped since the last shown ad, plus one for each closed ad; shouldShowAd
     * compares it with the remote view count.
     */
    var fullScreenAdCount = 0
    private var adIndex = 0
    private var ads: List<String> = listOf()

    fun prepare() {
        val adConfig = FirebaseRemoteConfig.getInstance().getString("gametoon_ads")
        parseAdConfig(adConfig)
        fullScreenAdCount = 0

        prepareMobvistaCpm()
    }

    private fun prepareMobvistaCpm() {
        if (ads.contains(AdNetwork.MOBVISTA_VOD_CPM.name)) {
            val mobvistaCpmAd = RewardVideoAd()
            mobvistaCpmAd.prepare()
            prepareFullScreenCPM = mobvistaCpmAd
        }
    }

    private fun parseAdConfig(config: String) {
        // Entries are trimmed and unknown names dropped, keeping order and duplicates. For
        // example, " SSP_INTERSTITIAL, FOO,VRIX_VOD_CPVC" gives [SSP_INTERSTITIAL, VRIX_VOD_CPVC].
        ads = if (config.isNotEmpty()) {
            config.split(",")
                    .map { it.trim() }
                    .filter {
                        it == AdNetwork.MOBVISTA_VOD_CPM.name
                                || it == AdNetwork.VRIX_VOD_CPVC.name
                                || it == AdNetwork.SSP_INTERSTITIAL.name
                    }
                    .apply {
                        Timber.d("FullScreenAdManager setAd:$this")
                    }
        } else {
            listOf()
        }
    }

    private fun shouldShowAd(): Boolean {
        val remoteViewCount = if (FirebaseRemoteConfig.getInstance().getString("gametoon_showad_viewcount").isEmpty()) 0
        else FirebaseRemoteConfig.getInstance().getString("gametoon_showad_viewcount").toInt()

        // With a remote count of 3, the first request shows (count 0) and closing it makes the
        // count 1. The next two requests raise it to 2 and then 3 without showing, and the fourth
        // resets it to 0 and shows. An ad therefore appears every third request. If an ad never
        // closes, the count stays 0 and the next request shows again.
        return when {
            // remote에서 예외처리로 popupAd를 막는경우
            remoteViewCount== 0 -> {
                fullScreenAdCount = 0
                Timber.d("FullScreenAdManager remoteViewCount is 0, not show Ad")
                false
            }
            fullScreenAdCount == 0 -> {
                Timber.d("FullScreenAdManager viewedCount is 0 show Ad")
                true
            }
            // 최초 뷰의 수 만큼 카운트를 새서, 광고를 보여주고 다시 0으로 만든다.
            fullScreenAdCount >= remoteViewCount -> {
                Timber.d("FullScreenAdManager reset viewedCount:$fullScreenAdCount.count == remoteViewCount:$remoteViewCount")
                fullScreenAdCount = 0
                true
            }
            // 광고주기를 채우지 못한 경우 (광고를 보여주지 않는다.)
            else -> {
                Timber.d("FullScreenAdManager plus viewedCount:$fullScreenAdCount.count remoteViewCount:$remoteViewCount")
                fullScreenAdCount++
                false
            }
        }
    }

    fun requestAd(activity: Activity) {
        if (shouldShowAd()) {
            // Each shown ad restarts the fallback chain from the first configured network.
            adIndex = 0

            if (ads.isNotEmpty()) {
                val ad = createAd(ads[adIndex])
                if (ad != null) {
                    showAd(ad, activity)
                }
            } else {
                Timber.d("FullScreenAdManager ads empty")
            }
        }
    }

    internal fun createAd(adName: String): FullScreenAd? {
        return when (adName) {
            AdNetwork.MOBVISTA_VOD_CPM.name -> prepareFullScreenCPM
            AdNetwork.VRIX_VOD_CPVC.name -> VrixPopupAd()
            AdNetwork.SSP_INTERSTITIAL.name -> SspInterstitialAd()
            else -> null
        }
    }

    internal fun showAd(ad: FullScreenAd?, activity: Activity) {
        state = State.STATE_REQUESTED
        ad?.let {
            ad.fullScreenAdDelegate = object : FullScreenAd.FullScreenAdListener {
                override fun onAdOpened() {
                    state = State.STATE_OPENED
                }
                override fun onAdReceiveFailed() {
                    // Moves to the next network in the list and requests it with the same
                    // activity; once the list is used up, state returns to STATE_NORMAL.
                    adIndex++
                    if (ads.size > adIndex) {
                        ad.adStop()
                        val nextAd = createAd(ads[adIndex])
                        if (nextAd != null) {
                            showAd(nextAd, activity)
                        }
                    } else {
                        state = State.STATE_NORMAL
                    }
                }
                override fun onAdClosed() {
                    fullScreenAdCount++
                    state = State.STATE_CLOSED
                }
                override fun onAdClick() {}
            }
        }
        // The delegate is attached before adRequest so that callbacks fired during the request
        // reach it. currentAd then points at the newest ad in the fallback chain.
        currentAd = ad
        currentAd?.adRequest(activity)
    }

    fun onDestroy() {
        currentAd?.adStop()
    }

    fun onResume() {
        currentAd?.onResume()
    }

    fun onPause() {
        currentAd?.onPause()
    }

    fun appEnd() {
        currentAd?.appEnd()
        prepareFullScreenCPM?.appEnd()
        prepareFullScreenCPM = null
    }

    enum class State {
        STATE_NORMAL,
        STATE_REQUESTED,
        STATE_OPENED,
        STATE_CLOSED
    }

    enum class AdNetwork {
        MOBVISTA_VOD_CPM,
        VRIX_VOD_CPVC,
        SSP_INTERSTITIAL
    }
}

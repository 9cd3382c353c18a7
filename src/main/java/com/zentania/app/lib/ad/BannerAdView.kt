/*
 * Wraps a single 300x250 banner from the IGAWorks SSP library in a centred LinearLayout that fills
 * the parent's width. initSSP must run first, because it assigns the lateinit adView and placement
 * that adRequest and adStop read. The banner is attached to this layout only after an ad has been
 * received.
 */
package com.zentania.app.lib.ad

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import com.igaworks.ssp.AdSize
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.banner.IgawBannerAd
import com.igaworks.ssp.part.banner.listener.IBannerEventCallbackListener
import timber.log.Timber

class BannerAdView(context: Context) : LinearLayout(context) {

    lateinit var adView: IgawBannerAd
    lateinit var placement: String

    fun initSSP(placementId: String) {
        placement = placementId
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER

        adView = IgawBannerAd(context)
        adView.adSize = AdSize.BANNER_300x250
        adView.placementId = placementId
        adView.refreshTime = -1 //disable refresh 자동갱신 안하려면 -1 지정.
        adView.setBannerEventCallbackListener(object: IBannerEventCallbackListener {
            override fun OnBannerAdReceiveSuccess() {
                Timber.d("adBigBanner ${placementId.substring(0..4)} OnBannerAdReceiveSuccess")
                // addView throws if the child already has a parent, so later successful loads on
                // the same banner keep the view that is already attached.
                if (adView.parent == null) addView(adView)
            }

            override fun OnBannerAdReceiveFailed(errorCode: SSPErrorCode?) {
                Timber.d("adBigBanner ${placementId.substring(0..4)} OnBannerAdReceiveFailed code: ${errorCode?.errorCode} msg: ${errorCode?.errorMessage}")
            }
        })
    }

    fun adRequest() {
        Timber.d("adBigBanner ${placement.substring(0..4)} loadAd")
        adView.loadAd()
    }

    fun adStop() {
        adView.stopAd()
    }
}

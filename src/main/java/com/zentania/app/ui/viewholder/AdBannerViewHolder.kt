/*
 * Fills a list row with a banner ad from the delegate, or hides the row's ad container when the
 * delegate says ads are off. Each bind empties the container first, then adds the delegate's view,
 * requests an ad and shows the container. Clicks and long clicks do nothing.
 */
package com.zentania.app.ui.viewholder

import android.view.View
import android.widget.LinearLayout
import com.zentania.app.R
import com.zentania.app.lib.ad.BannerAdView
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import timber.log.Timber

class AdBannerViewHolder(view: View,
                         private val delegate: AdBannerDelegate) : BaseViewHolder(view) {

    interface AdBannerDelegate {
        fun getSSPAd(): BannerAdView
        fun isShowAd(): Boolean
    }

    override fun bindData(data: Any) {
        itemView.run {
            // Clearing first keeps a recycled row from holding a view added by an earlier bind.
            findViewById<LinearLayout>(R.id.ad_container_recommend).removeAllViews()
            if (delegate.isShowAd()) {
                val bigBannerAdView = delegate.getSSPAd()
                findViewById<LinearLayout>(R.id.ad_container_recommend).addView(bigBannerAdView)
                bigBannerAdView.adRequest()
                // substring(0..4) takes the first five characters, so placement must have at least
                // five or this throws.
                Timber.d("adBigBanner " + bigBannerAdView.placement.substring(0..4) + " show")
                findViewById<LinearLayout>(R.id.ad_container_recommend).show()
            } else {
                findViewById<LinearLayout>(R.id.ad_container_recommend).hide()
            }
        }
    }

    override fun onClick(v: View) {
    }

    override fun onLongClick(v: View): Boolean {
        return false
    }
}

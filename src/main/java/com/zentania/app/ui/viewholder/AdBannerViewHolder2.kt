/*
 * Fills a list row with the delegate's banner ad. Each bind empties the ad container, then either
 * inserts the banner, requests an ad and shows the container, or hides the container when the
 * delegate says no ad should be shown. Taps and long presses do nothing.
 */
package com.zentania.app.ui.viewholder

import android.view.View
import android.widget.LinearLayout
import com.zentania.app.R
import com.zentania.app.lib.ad.BannerAdView
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show

class AdBannerViewHolder2(view: View, private val delegate: AdBannerDelegate) : BaseViewHolder(view) {
    override fun onClick(v: View?) {

    }

    override fun onLongClick(v: View?): Boolean {
        return false
    }

    override fun bindData(data: Any) {

        // Emptying the container first keeps a recycled row from holding the previous banner.
        itemView.findViewById<LinearLayout>(R.id.ad_container).removeAllViews()
        if(delegate.isShowAd){
            val banner = delegate.getSSPAd()
            itemView.findViewById<LinearLayout>(R.id.ad_container).addView(banner)
            banner.adRequest()
            // The range 0..4 is inclusive, so only the first five characters of the placement are
            // logged.
            timber.log.Timber.d("adBigBanner "+ banner.placement.substring(0..4) +" show")
            itemView.findViewById<LinearLayout>(R.id.ad_container).show()
        }else
            itemView.findViewById<LinearLayout>(R.id.ad_container).hide()
    }

    interface AdBannerDelegate {
        val isShowAd:Boolean
        fun getSSPAd(): BannerAdView
    }
}

/*
 * Puts the delegate's SSP ad view into the row's ad container, or hides that container. bindData
 * first empties the container. When the delegate allows ads, it detaches the ad view from any
 * earlier parent, adds it, requests an ad and logs a placement prefix. Clicks go to the delegate.
 */
package com.zentania.app.ui.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import timber.log.Timber as Logger
import com.zentania.app.R
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.models.episode.ChallengeEpisode
import com.zentania.app.models.episode.Episode
import com.zentania.app.ui.delegates.ViewerListener

class AdBannerViewHolder3(view: View, private val delegate: ViewerListener) : BaseViewHolder(view) {

    override fun bindData(data: Any) {
        with(itemView) {
            (findViewById(R.id.ad_container) as LinearLayout).removeAllViews()
            if (delegate.isShowAd) {
                val sspAd = delegate.getSSPAd()
                // The activity hands every row the same ad view, so it leaves its earlier row first.
                (sspAd.parent as? ViewGroup)?.removeView(sspAd)
                // Episode rows show the ad only when show_interstitial is set. ChallengeEpisode
                // rows always add it, but their visibility is left unchanged. Any other data
                // leaves the container empty.
                if (data is Episode) {
                    if(data.show_interstitial) {
                        (findViewById(R.id.ad_container) as LinearLayout).addView(sspAd)
                        sspAd.adRequest()
                        // substring(0..4) is inclusive, so the log gets the first five characters
                        // of the placement.
                        Logger.d("adBigBanner ${sspAd.placement.substring(0..4)} show")
                        (findViewById(R.id.ad_container) as LinearLayout).show()
                    } else {
                        (findViewById(R.id.ad_container) as LinearLayout).hide()
                    }
                } else if (data is ChallengeEpisode) {
                    (findViewById(R.id.ad_container) as LinearLayout).addView(sspAd)
                    sspAd.adRequest()
                    Logger.d("adBigBanner ${sspAd.placement.substring(0..4)} show")
                }
            } else {
                (findViewById(R.id.ad_container) as LinearLayout).hide()
            }
        }
    }

    override fun onClick(v: View?) {
        delegate.onClickView()
    }

    /**
     * Returning false leaves long presses unconsumed, so they fall through to the default
     * handling.
     */
    override fun onLongClick(v: View?): Boolean = false
}

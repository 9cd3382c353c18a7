/*
 * Binds a webtoon detail header row from one WebtoonDetailHeaderData: title, author, description,
 * pick count, sponsorship, waiting-ticket info, bulk purchase, jump and sort controls. User
 * actions are not handled here. They are forwarded to the optional DetailActionListener, so with a
 * null delegate only the sponsorship deep link does anything. Login state is asked of the delegate
 * through checkLogin, and the waiting-ticket text and click behaviour are set inside that
 * callback. The jump, sort and info listeners are reassigned on every bind from the current data.
 */
package com.zentania.app.ui.viewholder

import android.support.v4.content.ContextCompat
import android.support.v7.widget.CardView
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton
import com.battleent.clipaniviews.ClipAniLayout
import com.zentania.app.R
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.lib.view.startActivityDeeplink
import com.zentania.app.models.webtoon.WebtoonDetailHeaderData
import com.zentania.app.purchase.BulkPurchase
import com.zentania.app.purchase.EpisodeSortOrder
import com.zentania.app.ui.views.auth.signin.LoginActivity
import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailViewModel
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.toast

class WebtoonDetailHeaderViewHolder(view: View, val delegate: DetailActionListener? = null) : BaseViewHolder(view) {

    /**
     * Host-side handlers for the header's controls; checkLogin replies through the passed lambda,
     * and the holder updates the waiting-ticket views whenever that lambda is invoked.
     */
    interface DetailActionListener {
        fun sortClick(order: EpisodeSortOrder)
        fun checkLogin(listener: (Boolean) -> Unit)
        fun jumpEpisode(navigation: WebtoonDetailViewModel.ViewerNavigation?)
        fun showInfo()
        fun bulkPurchaseClick(bulkPurchase: BulkPurchase)
    }

    override fun bindData(data: Any) {
        // Hard cast, so any other data type throws ClassCastException; when webtoonMetaEntity is
        // null the whole meta block, including the waiting-ticket views, keeps whatever was bound
        // before.
        val headerItem = data as WebtoonDetailHeaderData
        headerItem.webtoonMetaEntity?.let {

            with(itemView) {
                findViewById<TextView>(R.id.webtoonTitle).text = it.title
                findViewById<TextView>(R.id.writerName).text = it.authorName
                findViewById<TextView>(R.id.webtoonDescription).text = it.description

                val totalPicksText = it.totalPicksText
                if (totalPicksText != null) {
                    findViewById<TextView>(R.id.totalPickLabel).show()
                    findViewById<TextView>(R.id.totalPickLabel).text = totalPicksText
                }

                val sponsorshipLink = it.sponsorshipLink
                // With a link, the button opens it as a deep link; without one, the button is
                // hidden so a link from an earlier item cannot be tapped.
                if (sponsorshipLink != null) {
                    findViewById<Button>(R.id.writerSponsorshipButton).show()
                    findViewById<Button>(R.id.writerSponsorshipButton).setOnClickListener( object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            context.startActivityDeeplink(sponsorshipLink)
                        }
                    })
                } else {
                    findViewById<Button>(R.id.writerSponsorshipButton).hide()
                }

                findViewById<TextView>(R.id.episodeHeaderInfo).text = it.episodeHeaderInfoText
                val waitingTicket = it.waitingTicketEntity
                if (waitingTicket != null) {
                    findViewById<LinearLayout>(R.id.waitingInfo).show()
                    // Logged-in users see the ticket info and get no click action; others see the
                    // not-logged-in text, and a tap shows a login toast and opens LoginActivity.
                    delegate?.checkLogin(object : (Boolean) -> Unit{
                        override fun invoke(isLogin: Boolean) {
                            if (isLogin) {
                                findViewById<TextView>(R.id.waitingInfoText).text = waitingTicket.waitingTicketInfoText
                                // Clearing the listener removes a login prompt that an earlier
                                // not-logged-in bind may have attached to this same view.
                                findViewById<LinearLayout>(R.id.waitingInfo).setOnClickListener(null)
                            } else {
                                findViewById<TextView>(R.id.waitingInfoText).text = waitingTicket.waitingTicketInfoNotLoggedInText
                                findViewById<LinearLayout>(R.id.waitingInfo).setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        context.toast(R.string.toast_need_login)
                                        AnkoInternals.internalStartActivity(context, LoginActivity::class.java, arrayOf())
                                    }

                                })
                            }
                        }

                    })
                }
            }
        }

        headerItem.purchaseInfo?.let {
            val purchaseInfo = it

            // isEnabled is set together with visibility, so the card's enabled state follows
            // canBulkPurchase on every bind.
            if(it.canBulkPurchase) {
                itemView.findViewById<CardView>(R.id.bulkPurchaseButton).show()
                itemView.findViewById<CardView>(R.id.bulkPurchaseButton).isEnabled = true
            } else {
                itemView.findViewById<CardView>(R.id.bulkPurchaseButton).hide()
                itemView.findViewById<CardView>(R.id.bulkPurchaseButton).isEnabled = false
            }

            itemView.findViewById<TextView>(R.id.bulkPurchaseButtonText).text = it.bulkPurchaseButtonText
            itemView.findViewById<ClipAniLayout>(R.id.bulkPurchaseAniLayout).apply {
                // The overlay text embeds priceText of the current purchase info, so it reflects
                // the item just bound.
                setClipText("한번 더 누르면 구매(${it.priceText})")
                setClipTextColor(ContextCompat.getColor(context, R.color.white))
                setClipBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
                setClipAniDuration(100)
                setClipStayDuration(2000)

                // bulkPurchaseClick is sent only from this ClipAniLayout callback; the card itself
                // gets no click listener in this holder.
                setDelegate(object : ClipAniLayout.ClipAniDelegate {
                    override fun onClickFillStatues() {
                        // The qualified this reaches the holder's delegate property from inside
                        // the anonymous object nested in apply on the layout.
                        this@WebtoonDetailHeaderViewHolder.delegate?.bulkPurchaseClick(purchaseInfo)
                    }

                })
            }
        } ?: kotlin.run {
            itemView.findViewById<CardView>(R.id.bulkPurchaseButton).hide()
        }

        // A null jumptoEpisode gives null text, which a Button shows as empty.
        itemView.findViewById<Button>(R.id.jumpButton).text = headerItem.jumptoEpisode?.jumpButtonText
        itemView.findViewById<Button>(R.id.jumpButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // data is cast again from the captured parameter; a null jumptoEpisode passes a
                // null navigation to the delegate.
                delegate?.jumpEpisode((data as WebtoonDetailHeaderData).jumptoEpisode?.navigation)
            }
        })

        // The listener is cleared and isChecked is set before the listener is attached, so
        // restoring the stored state does not call sortClick, including on recycled rows.
        itemView.findViewById<ToggleButton>(R.id.sortEpisodeButton).setOnCheckedChangeListener(null)
        itemView.findViewById<ToggleButton>(R.id.sortEpisodeButton).isChecked = headerItem.sortEpisodeChecked
        // Checked maps to OldFirst and unchecked to RecentFirst, so switching the toggle from off
        // to on asks the delegate for OldFirst.
        itemView.findViewById<ToggleButton>(R.id.sortEpisodeButton).setOnCheckedChangeListener { button, isChecked ->
            val order = if(isChecked) EpisodeSortOrder.OldFirst else EpisodeSortOrder.RecentFirst
            delegate?.sortClick(order)
        }

        // Tapping either the description or the detailInfo button opens the same info view through
        // showInfo.
        listOf(itemView.findViewById<TextView>(R.id.webtoonDescription), itemView.findViewById<Button>(R.id.detailInfo)).forEach {
            it.setOnClickListener {
                delegate?.showInfo()
            }
        }
    }

    /**
     * Row-level clicks do nothing, because header actions go through the per-control listeners set
     * in bindData; onLongClick returns false so long presses are not consumed.
     */
    override fun onClick(v: View?) {
    }

    override fun onLongClick(v: View?) = false
}

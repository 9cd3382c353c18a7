/*
 * Binds one Sponsorship row: the sponsor's avatar, name, source name, coin amount and message,
 * then a reply area and a blind toggle. Kickback_Sponsor.getOwner() decides which of these
 * controls appear. The holder handles no user action itself: each control forwards to the
 * SponsorshipListener with the sponsorship, and the remove and blind actions also pass the
 * holder's adapter position. Rows are recycled, so each message branch sets both text and color,
 * and the reply and blind branches set visibility explicitly rather than relying on the layout's
 * defaults.
 */
package com.zentania.app.ui.viewholder

import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.zentania.app.R
import com.zentania.app.lib.kickback.boxs.Kickback_Sponsor
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.models.sponsorship.Sponsorship

class SponsorshipViewHolder2(view: View, private val delegate: SponsorshipListener) : BaseViewHolder(view) {
    /**
     * Callbacks the host implements. Only addReply goes without a position, because it needs no
     * place in the list.
     */
    interface SponsorshipListener {
        fun addReply(sponsorship: Sponsorship)
        fun removeReply(position: Int, sponsorship: Sponsorship)
        fun blindComment(position: Int, sponsorship: Sponsorship)
    }

    /**
     * Reads holder.adapterPosition when the button is clicked, not when the row is bound, so
     * removeReply gets the row's current position even if items moved after binding.
     */
    private class ReplyClickListener(private val itemView: View, val holder: SponsorshipViewHolder2, val sponsorship: Sponsorship) : View.OnClickListener {
        override fun onClick(p0: View?) {
            holder.delegate.removeReply(holder.adapterPosition, sponsorship)
        }
    }

    /**
     * Data that is not a Sponsorship is ignored, and the views keep whatever the previous bind put
     * in them.
     */
    override fun bindData(data: Any) {
        if (data is Sponsorship) {
            bindSponsorship(data)
        }
    }

    private fun bindSponsorship(sponsorship: Sponsorship) {
        with (itemView) {
            findViewById<SimpleDraweeView>(R.id.sponsorAvatar).setImageURI(sponsorship.sponsor.avatar_image)
            findViewById<TextView>(R.id.sponsorName).text = sponsorship.sponsor.name
            findViewById<TextView>(R.id.sponsoredFrom).text = sponsorship.sponsorable_name
            // The coin count is shown with a fixed suffix after a space, so a coin of 100 renders
            // as 100, a space, then the suffix.
            findViewById<TextView>(R.id.sponsoredCoin).text = "${sponsorship.coin} 코인"

            // A blinded sponsorship shows a fixed label in a dim color in place of its message. A
            // null message clears the text.
            if (sponsorship.blind) {
                findViewById<TextView>(R.id.sponsorMessage).let {
                    it.text = this@with.context.getString(R.string.label_sponsor_message_blinded)
                    it.setTextColor(ContextCompat.getColor(this@with.context, R.color.black_20))
                }
            } else {
                // Both message branches reset the color to the normal shade, because a recycled
                // row may still carry the dim color from a blinded sponsorship.
                if (sponsorship.message != null) {
                    findViewById<TextView>(R.id.sponsorMessage).let {
                        it.text = sponsorship.message
                        it.setTextColor(ContextCompat.getColor(this@with.context, R.color.black_87))
                    }
                } else {
                    findViewById<TextView>(R.id.sponsorMessage).let {
                        it.text = ""
                        it.setTextColor(ContextCompat.getColor(this@with.context, R.color.black_87))
                    }
                }
            }
            // A reply is shown only when it is non-null and non-empty. Both null and an empty
            // string fall through to bindWithoutReply, which offers the add-reply control instead.
            val reply = sponsorship.reply
            if (reply != null) {
                if (reply.isNotEmpty()) {
                    findViewById<LinearLayout>(R.id.sponsorship_comment).hide()
                    findViewById<RelativeLayout>(R.id.sponsor_reply_layout).show()
                    findViewById<ImageView>(R.id.sponsor_remove_reply)
                            .setOnClickListener(ReplyClickListener(this, this@SponsorshipViewHolder2, sponsorship))

                    findViewById<TextView>(R.id.sponsorReplyMessage).text = reply
                    // getOwner is also used as a plain if condition further down, so it returns a
                    // non-null Boolean. These two checks between them cover every case: the owner
                    // sees the remove button and everyone else does not.
                    val owner = Kickback_Sponsor.getOwner()
                    if (owner == true) {
                        findViewById<ImageView>(R.id.sponsor_remove_reply).show()
                    } else if (owner == false) {
                        findViewById<ImageView>(R.id.sponsor_remove_reply).hide()
                    }
                } else {
                    bindWithoutReply(sponsorship)
                }
            } else {
                bindWithoutReply(sponsorship)
            }


            // Only the owner gets the blind toggle. Its click sends blindComment the adapter
            // position read at click time. Its label switches between two fixed strings according
            // to the sponsorship's current blind flag.
            if (Kickback_Sponsor.getOwner()) {
                findViewById<TextView>(R.id.sponsorship_blind).show()
                findViewById<TextView>(R.id.sponsorship_blind).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        delegate.blindComment(adapterPosition, sponsorship)
                    }
                })
                if (sponsorship.blind) {
                    findViewById<TextView>(R.id.sponsorship_blind).text = "보이기"
                } else if (!sponsorship.blind) {
                    findViewById<TextView>(R.id.sponsorship_blind).text = "가리기"
                }

            } else {
                findViewById<TextView>(R.id.sponsorship_blind).hide()
            }
        }
    }




    /**
     * Hides both the comment and reply layouts first, so a recycled row that showed a reply does
     * not keep it. Then it reveals the add-reply control only for the owner, and that control's
     * click calls addReply. For everyone else the control stays hidden.
     */
    private fun bindWithoutReply(sponsorship: Sponsorship) {
        with (itemView) {
            findViewById<LinearLayout>(R.id.sponsorship_comment).hide()
            findViewById<RelativeLayout>(R.id.sponsor_reply_layout).hide()
            if (Kickback_Sponsor.getOwner()) {
                findViewById<LinearLayout>(R.id.sponsorship_comment).show()
                findViewById<LinearLayout>(R.id.sponsorship_comment).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        delegate.addReply(sponsorship)
                    }
                })
            }
        }
    }

    /**
     * Row-level clicks do nothing. Long clicks return false, so they are not consumed.
     */
    override fun onClick(p0: View?) {
    }

    override fun onLongClick(p0: View?): Boolean {
        return false
    }
}

/*
 * Renders a sponsorship card from a SponsorshipNotice and passes its buttons to a delegate.
 * bindData acts only on a SponsorshipNotice, and any other item leaves the views as they were. The
 * card shows the notice text when there is one and loads the avatar. For the owner, the main
 * button is labelled for registering a notice. For anyone else, it is labelled with the sponsor's
 * name. Only an owner whose notice exists also gets a control for deleting that notice. The row
 * itself ignores taps and long presses.
 */
package com.zentania.app.ui.viewholder

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.zentania.app.R
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.models.sponsorship.SponsorshipNotice

// 후원 View 홀더
class SponsorshipViewHolder(view: View, internal val delegate: SponsorshipDelegate) : BaseViewHolder(view) {
    override fun onClick(v: View?) {

    }

    override fun onLongClick(v: View?): Boolean {
        return false
    }

    override fun bindData(data: Any) {
        when (data) {
            is SponsorshipNotice -> bindSponsorship(data)
        }
    }

    private fun bindSponsorship(sponsorship: SponsorshipNotice) {
        itemView.apply {
            // Reading the notice once lets the null check smart-cast it, so the text assigned is
            // the value that was checked.
            val sponsorshipNoticeText = sponsorship.notice

            if (sponsorshipNoticeText != null) {
                findViewById<TextView>(R.id.sponsorshipNotice).text = sponsorshipNoticeText
                findViewById<TextView>(R.id.sponsorshipNotice).show()
            } else
                findViewById<TextView>(R.id.sponsorshipNotice).hide()

            findViewById<SimpleDraweeView>(R.id.sponsorshipAvatar).setImageURI(sponsorship.avatar_image)

            val isOwner = sponsorship.owner

            if (isOwner) {
                findViewById<Button>(R.id.sponsorshipButton).text = "공지등록"

                // The delete control appears only when there is a notice to delete. Otherwise it
                // is hidden, so a reused owner row that had a notice does not keep showing it.
                if (sponsorship.notice != null) {
                    findViewById<LinearLayout>(R.id.sponsorship_delete_notice).show()
                    findViewById<LinearLayout>(R.id.sponsorship_delete_notice).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            delegate.deleteNotice(sponsorship)
                        }
                    })
                } else
                    findViewById<LinearLayout>(R.id.sponsorship_delete_notice).hide()
            } else if (!isOwner) {
                // The label is the sponsor's name, a space, then the fixed sponsor suffix.
                findViewById<Button>(R.id.sponsorshipButton).text = sponsorship.name + " 후원하기"
            }

            // This listener is set for owner and non-owner cards alike. The delegate gets the same
            // notice in both cases and can tell the roles apart through its owner flag.
            findViewById<Button>(R.id.sponsorshipButton).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    delegate.onClickSponeButton(sponsorship)
                }
            })
        }
    }

    interface SponsorshipDelegate {
        fun onClickSponeButton(sponsorship: SponsorshipNotice)

        fun deleteNotice(sponsorship: SponsorshipNotice)
    }
}

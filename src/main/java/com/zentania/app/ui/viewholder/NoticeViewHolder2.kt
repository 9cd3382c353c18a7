/*
 * Binds a Notice to a footer row: it shows the notice container with its title and routes taps on
 * that container, the two footer buttons, terms, privacy and company info to matching
 * HomeMenuListener calls.
 */
package com.zentania.app.ui.viewholder

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.zentania.app.R
import com.zentania.app.lib.view.show
import com.zentania.app.models.notice.Notice
import com.zentania.app.ui.delegates.HomeMenuListener

class NoticeViewHolder2(view: View, var delegate: HomeMenuListener) : BaseViewHolder(view) {

    @Throws(Exception::class)
    override fun bindData(data: Any) {
        // Any non-Notice data throws ClassCastException, as @Throws on bindData allows.
        val notice = data as Notice

        // The container is made visible on every bind and is never hidden here.
        itemView.findViewById<LinearLayout>(R.id.notice_container).show()
        itemView.findViewById<TextView>(R.id.notice_title).text = notice.title
        itemView.findViewById<LinearLayout>(R.id.notice_container).setOnClickListener { delegate.onClickNotice(notice) }

        itemView.findViewById<Button>(R.id.home_footer_btn_1).setOnClickListener { delegate.onClickIllust() }
        itemView.findViewById<Button>(R.id.home_footer_btn_2).setOnClickListener { delegate.onClickCommunity() }
        itemView.findViewById<TextView>(R.id.terms).setOnClickListener { delegate.onClickTerms() }
        itemView.findViewById<TextView>(R.id.privacy).setOnClickListener { delegate.onClickPrivacy() }
        itemView.findViewById<LinearLayout>(R.id.company_info).setOnClickListener { delegate.onClickCompanyInformation() }

        // The row itself gets no click handler; only its child views respond to taps.
        itemView.setOnClickListener(null)
    }

    override fun onClick(view: View) {

    }

    override fun onLongClick(view: View): Boolean {
        return false
    }
}

/*
 * Binds a ranking Section: fills the header title, the optional subtitle and the optional "more"
 * action, then gives the whole section to a new RankingPagerAdapter on the view pager. The section
 * title is also copied into every item's sectionTitle. Action clicks and any item clicks from the
 * adapter all go to the same delegate.
 */
package com.zentania.app.ui.viewholder

import android.support.v4.view.ViewPager
import android.view.View
import android.widget.TextView
import com.zentania.app.R
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.models.home.Section
import com.zentania.app.ui.pager.RankingPagerAdapter
import com.zentania.app.ui.delegates.HomeSectionListener

class HomeRankingViewHolder(view: View, var delegate: HomeSectionListener) : BaseViewHolder(view) {

    override fun bindData(item: Any) {
        item as Section

        // A null title leaves both the header text and the items' sectionTitle values unchanged.
        item.title?.run {
            itemView.findViewById<TextView>(R.id.section_title).text = this
            item.items.forEach { it.sectionTitle = this }
        }

        if (item.sub_title != null) {
            itemView.findViewById<TextView>(R.id.section_subtitle).show()
            itemView.findViewById<TextView>(R.id.section_subtitle).text = item.sub_title!!
        } else {
            itemView.findViewById<TextView>(R.id.section_subtitle).hide()
        }

        // The let block ends with setOnClickListener, which returns a non-null Unit, so the hide
        // after ?: runs only when action is null.
        item.action?.let {
            itemView.findViewById<TextView>(R.id.section_more).show()
            itemView.findViewById<TextView>(R.id.section_more).text = it.text
            itemView.findViewById<TextView>(R.id.section_more).setOnClickListener { delegate.onClickSectionAction(item) }
        } ?: itemView.findViewById<TextView>(R.id.section_more).hide()

        itemView.findViewById<ViewPager>(R.id.view_pager).run {
            // A new adapter is built on every bind, and setData is called only after it is
            // attached.
            adapter = RankingPagerAdapter(delegate)
            offscreenPageLimit = 2
            (adapter as RankingPagerAdapter).setData(item)
        }
    }

    override fun onClick(v: View) {}

    override fun onLongClick(v: View): Boolean {
        return false
    }
}

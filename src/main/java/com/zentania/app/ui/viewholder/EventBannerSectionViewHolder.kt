/*
 * Binds a home-screen Section to a row with a title, an optional subtitle, an optional "more"
 * action and a horizontal RecyclerView of the section's items. bindData fills the header views
 * first and copies the section title onto each item. It then installs a new
 * HomeEventBannerSectionAdapter and horizontal layout manager and resets the divider decoration.
 * Items reach the adapter only as the last step. Taps on the action go to the HomeSectionListener,
 * while the holder's own click and long-click handlers do nothing.
 */
package com.zentania.app.ui.viewholder

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.zentania.app.R
import com.zentania.app.lib.view.applyNestedScroll
import com.zentania.app.lib.view.checkMaterialVersion
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.models.home.Section
import com.zentania.app.ui.adapter.HomeEventBannerSectionAdapter
import com.zentania.app.ui.delegates.HomeSectionListener
import com.zentania.app.util.DisplayUtils
import com.zentania.app.util.DividerItemDecoration

class EventBannerSectionViewHolder(
        view: View,
        var delegate: HomeSectionListener
) : BaseViewHolder(view) {

    /**
     * One decoration instance per holder lets bindData remove and re-add the same object. Its
     * spacing is 8dp converted to pixels and truncated to an Int, so a density of 3.0 gives 24 px.
     */
    private val itemDecoration = DividerItemDecoration(DisplayUtils.dpToPx(8f).toInt(), false, false)

    @Throws(Exception::class)
    override fun bindData(data: Any) {
        // A non-Section argument throws ClassCastException, which the @Throws declaration lets the
        // caller handle.
        val sect = data as Section

        val sectionTitle = sect.title
        if (sectionTitle != null) {
            itemView.findViewById<TextView>(R.id.section_title).text = sectionTitle
            // Each item gets the section's title before the items are handed to the adapter at the
            // end of bindData. With a null title, neither the title view nor the items are
            // changed.
            sect.items.forEach { item ->
                item.sectionTitle = sectionTitle
            }
        }

        val subtitle = sect.sub_title
        if (subtitle != null) {
            itemView.findViewById<TextView>(R.id.section_subtitle).show()
            itemView.findViewById<TextView>(R.id.section_subtitle).text = subtitle
        } else {
            itemView.findViewById<TextView>(R.id.section_subtitle).hide()
        }

        val action = sect.action
        if (action != null) {
            itemView.findViewById<TextView>(R.id.section_more).show()
            itemView.findViewById<TextView>(R.id.section_more).text = action.text
            // The listener captures this bind's section, and a later bind replaces it with one for
            // the new section.
            itemView.findViewById<TextView>(R.id.section_more).setOnClickListener {
                delegate.onClickSectionAction(sect)
            }
        } else {
            itemView.findViewById<TextView>(R.id.section_more).hide()
        }


        itemView.findViewById<RecyclerView>(R.id.recycler_view).adapter = HomeEventBannerSectionAdapter(delegate)
        itemView.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // Removing first keeps a single copy of the decoration attached across repeated binds of a
        // recycled holder. Adding alone would stack the spacing each time.
        itemView.findViewById<RecyclerView>(R.id.recycler_view).removeItemDecoration(itemDecoration)
        itemView.findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(itemDecoration)

        if (!checkMaterialVersion()) {
            itemView.findViewById<RecyclerView>(R.id.recycler_view).applyNestedScroll()
        }

        (itemView.findViewById<RecyclerView>(R.id.recycler_view).adapter as HomeEventBannerSectionAdapter).setItems(sect.items)
    }

    override fun onClick(view: View) {}
    override fun onLongClick(view: View): Boolean {
        return false
    }

}

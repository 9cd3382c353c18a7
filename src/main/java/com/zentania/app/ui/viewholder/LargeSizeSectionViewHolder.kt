/*
 * Binds a home-screen Section to a row of large item cards that scroll horizontally under a
 * header. The header has a title, an optional subtitle and an optional "more" link. bindData sets
 * the header, labels every item with the section title, then rebuilds the list with a
 * HomeLargeSectionAdapter, a horizontal layout manager and a single divider decoration. Items are
 * pushed to that adapter last. Only the "more" link reacts to input, by passing the section to the
 * HomeSectionListener.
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
import com.zentania.app.ui.adapter.HomeLargeSectionAdapter
import com.zentania.app.ui.delegates.HomeSectionListener
import com.zentania.app.util.DisplayUtils
import com.zentania.app.util.DividerItemDecoration

class LargeSizeSectionViewHolder(
        view: View,
        var delegate: HomeSectionListener
) : BaseViewHolder(view) {

    /**
     * Kept as a field so each bind can detach and reattach this exact instance. The gap is
     * dpToPx(8f) truncated to whole pixels, for example 21.0 px at a density of 2.625.
     */
    private val itemDecoration = DividerItemDecoration(DisplayUtils.dpToPx(8f).toInt(), false, false)

    @Throws(Exception::class)
    override fun bindData(data: Any) {
        // The cast fails with ClassCastException for anything other than a Section.
        val sect = data as Section

        val sectionTitle = sect.title
        if (sectionTitle != null) {
            itemView.findViewById<TextView>(R.id.section_title).text = sectionTitle
            // Stamps the section title onto every item, so each item carries its section's name
            // when it is passed to setItems below. Nothing is written when the title is null.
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
            itemView.findViewById<TextView>(R.id.section_more).setOnClickListener {
                // Uses the section captured at bind time, so a tap reports whichever section this
                // holder showed last.
                delegate.onClickSectionAction(sect)
            }
        } else {
            itemView.findViewById<TextView>(R.id.section_more).hide()
        }


        // A new HomeLargeSectionAdapter replaces the old one on each bind, dropping any previous
        // section's items.
        itemView.findViewById<RecyclerView>(R.id.recycler_view).adapter = HomeLargeSectionAdapter(delegate)
        itemView.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // Without this removal, every rebind of a reused holder would add the same decoration
        // again and widen the gaps.
        itemView.findViewById<RecyclerView>(R.id.recycler_view).removeItemDecoration(itemDecoration)
        itemView.findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(itemDecoration)

        // applyNestedScroll runs only when checkMaterialVersion returns false.
        if (!checkMaterialVersion()) {
            itemView.findViewById<RecyclerView>(R.id.recycler_view).applyNestedScroll()
        }

        (itemView.findViewById<RecyclerView>(R.id.recycler_view).adapter as HomeLargeSectionAdapter).setItems(sect.items)
    }

    override fun onClick(view: View) {}
    override fun onLongClick(view: View): Boolean {
        return false
    }

}

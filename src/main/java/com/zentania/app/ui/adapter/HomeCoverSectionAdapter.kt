/*
 * Shows home section items as one section of rows inflated from the cover item layout, each bound
 * by SectionItemViewHolder3 with the listener passed in.
 */
package com.zentania.app.ui.adapter

import android.view.View
import com.zentania.app.R
import com.zentania.app.models.home.SectionItem
import com.zentania.app.ui.delegates.HomeSectionListener
import com.zentania.app.ui.viewholder.BaseViewHolder
import com.zentania.app.ui.viewholder.SectionItemViewHolder3

class HomeCoverSectionAdapter(
    var delegate: HomeSectionListener
) : SectionAdapter() {

    /**
     * Copies the items into a new mutable list, so later changes to the caller's list do not alter
     * the adapter's rows.
     */
    fun setItems(items: List<SectionItem>) {
        addSection(items.toMutableList())
        notifyDataSetChanged()
    }

    override fun createViewHolder(viewType: Int, view: View): BaseViewHolder {
        return SectionItemViewHolder3(view, delegate)
    }

    override fun getLayoutId(sectionRow: SectionRow): Int {
        return R.layout.home_s_cover_item
    }
}

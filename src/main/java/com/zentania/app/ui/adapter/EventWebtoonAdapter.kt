/*
 * Shows a single flat list of event webtoons, with each row bound by NewWebtoonViewHolder and
 * given the click listener.
 */
package com.zentania.app.ui.adapter

import android.view.View
import com.zentania.app.R
import com.zentania.app.models.webtoon.EventWebtoon
import com.zentania.app.ui.viewholder.BaseViewHolder
import com.zentania.app.ui.viewholder.NewWebtoonViewHolder

class EventWebtoonAdapter(private val delegate: NewWebtoonViewHolder.EventWebtoonClickListener) : SectionAdapter() {
    init {
        addSection(java.util.ArrayList())
        notifyDataSetChanged()
    }

    /**
     * Replaces all of section 0 instead of adding to it, so each call shows exactly the given
     * list.
     */
    fun updateItemList(webtoons: List<EventWebtoon>) {
        sections()[0].clear()
        sections()[0].addAll(webtoons)
        notifyDataSetChanged()
    }

    override fun createViewHolder(viewType: Int, view: View): BaseViewHolder {
        return NewWebtoonViewHolder(view, delegate)
    }

    override fun getLayoutId(sectionRow: SectionRow): Int {
        return R.layout.item_event_webtoon
    }
}

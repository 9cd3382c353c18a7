/*
 * Lists webtoons in one section of rows from the webtoon item layout, each bound by
 * WebtoonViewHolder with the click listener passed in.
 */
package com.zentania.app.ui.adapter

import android.view.View
import com.zentania.app.R
import com.zentania.app.models.webtoon.Webtoon
import com.zentania.app.ui.viewholder.BaseViewHolder
import com.zentania.app.ui.viewholder.WebtoonViewHolder

class WebtoonSectionAdapter(private val delegate: WebtoonViewHolder.WebtoonClickListener) :
    SectionAdapter() {

    init {
        addSection(mutableListOf())
        notifyDataSetChanged()
    }

    /**
     * Replaces the whole section rather than appending, so the rows always match the latest list,
     * then refreshes every row.
     */
    fun updateItemList(webtoons: List<Webtoon>) {
        sections()[0].clear()
        sections()[0].addAll(webtoons)
        notifyDataSetChanged()
    }

    override fun createViewHolder(viewType: Int, view: View): BaseViewHolder {
        return WebtoonViewHolder(view, delegate)
    }

    override fun getLayoutId(sectionRow: SectionRow): Int {
        return R.layout.item_webtoon
    }
}

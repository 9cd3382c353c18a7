/*
 * Shows one day's webtoons in a single section that updateItemList replaces wholesale, and passes
 * the constructor's position to every WebtoonViewHolder3 it creates.
 */
package com.zentania.app.ui.adapter

import android.view.View
import com.zentania.app.R
import com.zentania.app.models.webtoon.Webtoon
import com.zentania.app.ui.viewholder.BaseViewHolder
import com.zentania.app.ui.viewholder.WebtoonViewHolder3

class SerialGameDayAdapter(private val delegate: WebtoonViewHolder3.WebtoonDelegate, val position: Int)
    : SectionAdapter() {

    init {
        addSection(ArrayList<Any>())
        notifyDataSetChanged()
    }

    fun updateItemList(webtoons: List<Webtoon>) {
        sections()[0].clear()
        sections()[0].addAll(webtoons)
        notifyDataSetChanged()
    }

    override fun getLayoutId(sectionRow: SectionRow): Int {
        return R.layout.item_webtoon
    }

    override fun createViewHolder(layout: Int, view: View): BaseViewHolder {
        // Unlike the weekly adapter, which passes -1, each holder here receives this adapter's
        // position.
        return WebtoonViewHolder3(view, delegate, position)
    }
}

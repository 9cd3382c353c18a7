/*
 * Shows ranked webtoons in one section, each row built as a WebtoonRankingViewHolder sharing one
 * listener.
 */
package com.zentania.app.ui.adapter

import android.view.View
import com.zentania.app.R
import com.zentania.app.models.webtoon.Webtoon
import com.zentania.app.ui.viewholder.BaseViewHolder
import com.zentania.app.ui.viewholder.WebtoonRankingViewHolder

class RankingWebtoonAdapter(private val delegate: WebtoonRankingViewHolder.WebtoonRankingListener) :
    SectionAdapter() {

    init {
        addSection(ArrayList<Any>())
    }

    /**
     * Appends to the existing rows rather than replacing them, so successive pages accumulate.
     */
    fun addItemList(itemList: List<Webtoon>) {
        sections()[0].addAll(itemList)
        notifyDataSetChanged()
    }

    override fun getLayoutId(sectionRow: SectionRow) = R.layout.item_ranking_webtoon
    override fun createViewHolder(layout: Int, view: View): BaseViewHolder = WebtoonRankingViewHolder(view, delegate)
}

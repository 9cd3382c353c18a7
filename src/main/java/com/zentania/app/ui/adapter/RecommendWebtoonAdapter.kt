/*
 * Lists recommended webtoons with a single ad banner row placed after the first three. addItemList
 * rebuilds every section from scratch. The ad row is the String "ad", and its type, not its
 * section, makes getLayoutId pick the ad layout and createViewHolder build the banner holder.
 */
package com.zentania.app.ui.adapter

import android.view.View
import com.zentania.app.R
import com.zentania.app.models.webtoon.Webtoon
import com.zentania.app.ui.viewholder.AdBannerViewHolder
import com.zentania.app.ui.viewholder.BaseViewHolder
import com.zentania.app.ui.viewholder.WebtoonRankingViewHolder

class RecommendWebtoonAdapter(private val delegate: WebtoonRankingViewHolder.WebtoonRankingListener,
                              private val adDelegate: AdBannerViewHolder.AdBannerDelegate) : SectionAdapter() {

    init {
        addSection(ArrayList<Any>())
    }

    fun addItemList(webtoons: List<Webtoon>) {
        // Dropping every section, including the empty one from init, makes each call a full
        // replacement.
        sections().clear()

        // With more than three items, an ad section is placed after the first three
        if (webtoons.size > 3) {
            // For five webtoons this gives three sections: rows 0 to 2, the ad row, then rows 3
            // and 4.
            addSection(webtoons.subList(0, 3).toMutableList())
            addSection(arrayListOf("ad"))
            addSection(webtoons.subList(3, webtoons.size).toMutableList())
        } else {
            addSection(webtoons.toMutableList())
        }

        notifyDataSetChanged()
    }

    override fun getLayoutId(sectionRow: SectionRow): Int {
        when (getItem(sectionRow)) {
            is String -> return R.layout.item_recommend_ad
            else -> return R.layout.item_ranking_webtoon
        }
    }

    override fun createViewHolder(layout: Int, view: View): BaseViewHolder {
        return when (layout) {
            R.layout.item_recommend_ad -> AdBannerViewHolder(view, adDelegate)
            else -> WebtoonRankingViewHolder(view, delegate)
        }
    }
}

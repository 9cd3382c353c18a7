/*
 * Shows recommended webtoons with an ad banner placed after the first three. updateItemList
 * rebuilds the sections, getLayoutId picks the ad layout for the String placeholder and the
 * webtoon layout for anything else, and createViewHolder maps that layout to a view holder.
 */
package com.zentania.app.ui.recommend

import android.view.View

import com.zentania.app.R
import com.zentania.app.models.webtoon.Webtoon
import com.zentania.app.ui.adapter.SectionAdapter
import com.zentania.app.ui.viewholder.AdBannerViewHolder
import com.zentania.app.ui.viewholder.BaseViewHolder
import com.zentania.app.ui.viewholder.WebtoonViewHolder2

class RecommendAdapter(
    private val delegate: WebtoonViewHolder2.WebtoonListener,
    private val adDelegate: AdBannerViewHolder.AdBannerDelegate
) : SectionAdapter() {

    enum class RecommendSection {
        HEADER,
        AD,
        BODY
    }

    init {
        addSection(mutableListOf<Any>())
    }

    fun updateItemList(webtoons: List<Webtoon>) {
        // Drops every section, including the empty one from init, before building them again.
        sections().clear()

        // Example: 5 webtoons give sections of 3, the ad, and 2; with 3 or fewer there is one
        // section and no ad.
        if (webtoons.size > 3) {
            // toMutableList copies each range, so the sections do not share storage with the
            // caller's list.
            addSection(webtoons.subList(0, 3).toMutableList())
            // a String item is rendered as the ad row
            addSection(arrayListOf("ad"))
            addSection(webtoons.subList(3, webtoons.size).toMutableList())
        } else {
            addSection(webtoons.toMutableList())
        }
        notifyDataSetChanged()
    }

    override fun getLayoutId(sectionRow: SectionRow): Int {
        // The choice depends on the item's type, not its section, so the ad row is found wherever
        // its String sits.
        val item = getItem(sectionRow)
        return when (item) {
            is String -> {
                R.layout.item_recommend_ad
            }
            else -> {
                R.layout.item_webtoon
            }
        }
    }

    /**
     * The layout id from getLayoutId picks the view holder, so the two must stay in step.
     */
    override fun createViewHolder(layoutId: Int, view: View): BaseViewHolder {
        when (layoutId) {
            R.layout.item_recommend_ad -> {
                return AdBannerViewHolder(view, adDelegate)
            }
            else -> {
                return WebtoonViewHolder2(view, delegate)
            }
        }
    }
}

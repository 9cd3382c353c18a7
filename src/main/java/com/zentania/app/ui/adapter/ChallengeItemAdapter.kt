/*
 * Shows an optional intro tip row in section 0 above a list of challenge webtoons in section 1
 * that grows with each added batch.
 */
package com.zentania.app.ui.adapter

import android.view.View
import com.zentania.app.R
import com.zentania.app.models.webtoon.ChallengeWebtoon
import com.zentania.app.ui.viewholder.ChallengeWebtoonHolder
import com.zentania.app.ui.viewholder.TipHolder

class ChallengeItemAdapter(
    private val delegate: ChallengeWebtoonHolder.WebtoonClickListener,
    private val delegate_header: TipHolder.TipListener
) : SectionAdapter() {

    init {
        addSection(arrayListOf())
        addSection(arrayListOf())
        notifyDataSetChanged()
    }

    /**
     * Replaces any existing entry with a single true, so the tip appears at most once; nothing is
     * notified, so it shows on the next refresh.
     */
    fun addHeader() {
        sections()[0].clear()
        sections()[0].add(true)
    }

    fun clearHeader() {
        sections()[0].clear()
        notifyDataSetChanged()
    }

    /**
     * Appends rather than replaces, so successive batches build up.
     */
    fun addItemList(webtoons: List<ChallengeWebtoon>) {
        sections()[1].addAll(webtoons)
        notifyDataSetChanged()
    }

    /**
     * Rows in section 0 use the intro layout, and all other rows use the webtoon layout.
     */
    override fun getLayoutId(sectionRow: SectionRow) = if (sectionRow.section() == 0) {
        R.layout.item_challenge_webtoon_intro
    } else {
        R.layout.item_challenge_webtoon
    }

    override fun createViewHolder(layoutResId: Int, view: View) = when (layoutResId) {
        R.layout.item_challenge_webtoon_intro -> TipHolder(view, delegate_header)
        else -> ChallengeWebtoonHolder(view, delegate)
    }
}

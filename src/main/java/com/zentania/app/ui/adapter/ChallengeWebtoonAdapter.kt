/*
 * Feeds a two-section list: regular Webtoon rows in section 0 and ChallengeWebtoon rows in section
 * 1, each filled by its own append method. The section index chooses the layout, and the layout
 * chooses which holder is built and which of the two click listeners it receives.
 */
package com.zentania.app.ui.adapter

import android.view.View
import com.zentania.app.R
import com.zentania.app.models.webtoon.ChallengeWebtoon
import com.zentania.app.models.webtoon.Webtoon
import com.zentania.app.ui.viewholder.BaseViewHolder
import com.zentania.app.ui.viewholder.ChallengeWebtoonHolder
import com.zentania.app.ui.viewholder.WebtoonViewHolder5

class ChallengeWebtoonAdapter(
    private val delegate: WebtoonViewHolder5.WebtoonClickListener,
    private val delegate_challenge: ChallengeWebtoonHolder.WebtoonClickListener
) : SectionAdapter() {

    /**
     * Section 0 holds Webtoon rows and section 1 ChallengeWebtoon rows. getLayoutId picks the
     * layout by section index, so this order must hold.
     */
    init {
        addSection(ArrayList<Any>())
        addSection(ArrayList<Any>())
        notifyDataSetChanged()
    }

    /**
     * Appends without clearing, so passing the same page twice shows those webtoons twice.
     */
    fun addWebtoonList(webtoons: List<Webtoon>) {
        sections()[0].addAll(webtoons)
        notifyDataSetChanged()
    }

    fun addChallengeList(challengeWebtoons: List<ChallengeWebtoon>) {
        sections()[1].addAll(challengeWebtoons)
        notifyDataSetChanged()
    }

    override fun getLayoutId(sectionRow: SectionRow): Int {
        return when (sectionRow.section()) {
            0 -> R.layout.item_webtoon
            else -> R.layout.item_challenge_webtoon
        }
    }

    /**
     * Any layout other than item_webtoon falls to the challenge holder, which gets
     * delegate_challenge.
     */
    override fun createViewHolder(layout: Int, view: View): BaseViewHolder {
        return when (layout) {
            R.layout.item_webtoon -> WebtoonViewHolder5(view, delegate)
            else -> ChallengeWebtoonHolder(view, delegate_challenge)
        }
    }
}

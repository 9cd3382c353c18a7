/*
 * Backs a challenge webtoon detail list with two sections: section 0 holds one shared header data
 * object, and section 1 holds the episode rows. Each header update method sets one field on that
 * object and redraws only row 0. Episode rows come from populateEpisode, which keeps the list it
 * was given and rebuilds section 1 in the current sort order. Clicks from the header and episode
 * view holders reach this adapter, which passes them unchanged to the DetailListener.
 */
package com.zentania.app.ui.adapter

import android.view.View
import com.zentania.app.R
import com.zentania.app.models.webtoon.ChallengeWebtoon
import com.zentania.app.models.webtoon.ChallengeWebtoonDetailHeaderData
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonDetailViewModel
import com.zentania.app.ui.views.webtoon.detail.EpisodeListItem
import com.zentania.app.ui.viewholder.DetailHeaderHolder
import com.zentania.app.ui.viewholder.EmptyViewHolder
import com.zentania.app.ui.viewholder.EpisodeViewHolder

class ChallengeDetailAdapter(
    val delegate: DetailListener,
    var sort: SortOrder = SortOrder.RecentFirst
) : SectionAdapter(), DetailHeaderHolder.DetailHeaderListener, EpisodeViewHolder.EpisodeClickListener {
    /**
     * Kept in the order received so that either sort can rebuild section 1 from it without
     * reloading.
     */
    private var episodes: List<EpisodeListItem> = emptyList()

    interface DetailListener {
        fun episodeClicked(episodePresenter: EpisodeListItem)
        fun showInfo()
        fun showRating()
        fun sortClick(checked: Boolean)
        fun jumpEpisode(episodeId: Long?)
    }

    enum class SortOrder {
        RecentFirst,
        OldFirst
    }

    init {
        // Every header update method casts sections()[0][0], so section 0 must keep exactly this
        // one object.
        addSection(List(1) { ChallengeWebtoonDetailHeaderData() })
        // Ten Int placeholders use the episode layout until populateEpisode replaces them.
        addSection(List(10) { 0 })
    }

    override fun episodeClicked(episodePresenter: EpisodeListItem, viewHolder: EpisodeViewHolder) {
        delegate.episodeClicked(episodePresenter)
    }

    override fun jumpEpisode(episodeId: Long?) {
        delegate.jumpEpisode(episodeId)
    }

    override fun showInfo() {
        delegate.showInfo()
    }

    override fun showRating() {
        delegate.showRating()
    }

    override fun sortClick(checked: Boolean) {
        delegate.sortClick(checked)
    }

    fun updateChallengeHeader(webtoon: ChallengeWebtoon?) {
        (sections()[0][0] as ChallengeWebtoonDetailHeaderData).challengeWebtoon = webtoon
        notifyItemChanged(0)
    }

    fun updateJumpEpisode(jumpToEpisode: ChallengeWebtoonDetailViewModel.JumpToEpisode) {
        (sections()[0][0] as ChallengeWebtoonDetailHeaderData).jumptoEpisode = jumpToEpisode
        notifyItemChanged(0)
    }

    fun updateTotalPickCount(totalPickCount: Int) {
        (sections()[0][0] as ChallengeWebtoonDetailHeaderData).totalPicks = totalPickCount
        notifyItemChanged(0)
    }

    /**
     * If no webtoon has been set yet, the rating is dropped, but row 0 is still refreshed. The
     * Float goes to the Double through its decimal text, so 8.3 stays 8.3 (not 8.300000190734863).
     */
    fun updateRating(rating: Float) {
        (sections()[0][0] as ChallengeWebtoonDetailHeaderData).challengeWebtoon?.rating = rating.toString().toDouble()
        notifyItemChanged(0)
    }

    fun updateSortEpisodeChecked(checked: Boolean) {
        (sections()[0][0] as ChallengeWebtoonDetailHeaderData).sortEpisodeChecked = checked
        notifyItemChanged(0)
    }

    fun updateEpisodeSize(episodeSize: Int) {
        (sections()[0][0] as ChallengeWebtoonDetailHeaderData).episodeSize = episodeSize
        notifyItemChanged(0)
    }

    /**
     * Sorting follows the current sort field, so a sort chosen earlier still applies after a
     * reload.
     */
    fun populateEpisode(episodePresenters: List<EpisodeListItem>) {
        episodes = episodePresenters
        when (sort) {
            SortOrder.RecentFirst -> sortRecentEpisodeFirst()
            SortOrder.OldFirst -> sortOldEpisodeFirst()
        }
    }

    /**
     * Setting sort here means later populateEpisode calls keep this order; section 1 is replaced
     * whole and the full list is refreshed.
     */
    fun sortRecentEpisodeFirst() {
        sort = SortOrder.RecentFirst
        sections()[1].clear()
        sections()[1].addAll(episodes.sortedWith(RecentFirstComparator()).toMutableList())
        notifyDataSetChanged()
    }

    fun sortOldEpisodeFirst() {
        sort = SortOrder.OldFirst
        sections()[1].clear()
        sections()[1].addAll(episodes.sortedWith(OldFirstComparator()).toMutableList())
        notifyDataSetChanged()
    }

    /**
     * The arguments are swapped, so higher numbers come first: episode numbers 1, 3, 2 come out as
     * 3, 2, 1.
     */
    class RecentFirstComparator<T> : Comparator<T> {
        override fun compare(a: T, b: T) = compareValues((b as EpisodeListItem).number, (a as EpisodeListItem).number)
    }

    /**
     * Ascending by number: 3, 1, 2 come out as 1, 2, 3.
     */
    class OldFirstComparator<T> : Comparator<T> {
        override fun compare(a: T, b: T) = compareValues((a as EpisodeListItem).number, (b as EpisodeListItem).number)
    }

    /**
     * The layout depends only on the section, and any section past 1 falls back to the empty
     * layout.
     */
    override fun getLayoutId(sectionRow: SectionRow): Int {
        return when (sectionRow.section()) {
            0 -> R.layout.item_challenge_webtoon_detail_header
            1 -> R.layout.item_episode
            else -> R.layout.home_s_empty
        }
    }

    /**
     * The header and episode holders get this adapter as their listener, so their callbacks reach
     * the forwarding overrides above.
     */
    override fun createViewHolder(layoutResId: Int, view: View) = when (layoutResId) {
        R.layout.item_challenge_webtoon_detail_header -> DetailHeaderHolder(view, this)
        R.layout.item_episode -> EpisodeViewHolder(view, this)
        else -> EmptyViewHolder(view)
    }
}

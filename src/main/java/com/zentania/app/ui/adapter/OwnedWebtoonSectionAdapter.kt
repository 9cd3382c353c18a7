/*
 * Shows an owned webtoon's detail screen as two sections: section 0 holds a single
 * OwnedDetailHeaderData header, and section 1 holds the episodes in the chosen order. The adapter
 * acts as listener for its own view holders and forwards their sort and item events to the
 * Listener it was given. It keeps the unsorted episode list separately, so each re-sort rebuilds
 * section 1 from that list and the counts are taken from it.
 */
package com.zentania.app.ui.adapter

import android.view.View
import com.zentania.app.R
import com.zentania.app.purchase.EpisodeState as EpisodeItem
import com.zentania.app.purchase.EpisodeSortOrder
import com.zentania.app.purchase.WebtoonMetaEntity
import com.zentania.app.models.webtoon.OwnedDetailHeaderData
import com.zentania.app.ui.viewholder.BaseViewHolder
import com.zentania.app.ui.viewholder.EmptyViewHolder
import com.zentania.app.ui.viewholder.OwnedDetailViewHolder
import com.zentania.app.ui.viewholder.OwnedEpisodeViewHolder

class OwnedWebtoonSectionAdapter(
    private val listener: Listener,
    private var sortOrder: EpisodeSortOrder = EpisodeSortOrder.OldFirst
) : SectionAdapter(),
    OwnedDetailViewHolder.OwnedSortListener, OwnedEpisodeViewHolder.OnItemClickListener {

    /**
     * Episodes in the order last given to updateItems; onItemClick reports indexes into this list.
     */
    private var episodes = emptyList<EpisodeItem>()

    init {
        addSection(listOf(OwnedDetailHeaderData()))
        addSection(mutableListOf())
    }

    interface Listener {
        fun onItemClick(episode: EpisodeItem, index: Int, position: Int)

        fun sortClick(sortOrder: EpisodeSortOrder)
    }

    override fun sortClick(sortOrder: EpisodeSortOrder) {
        listener.sortClick(sortOrder)
    }

    override fun onItemClick(episodeItem: EpisodeItem, position: Int) {
        // indexOf finds the first equal episode, or returns -1 when the episode is not in the
        // list.
        listener.onItemClick(episodeItem, episodes.indexOf(episodeItem), position)
    }

    fun updateHeader(webtoonMetaEntity: WebtoonMetaEntity) {
        // Each header update mutates the shared header object in place and refreshes only row 0.
        with(sections()[0][0] as OwnedDetailHeaderData) {
            this.webtoonMetaEntity = webtoonMetaEntity
            notifyItemChanged(0)
        }
    }

    fun updateProgress(progress: Int) {
        (sections()[0][0] as OwnedDetailHeaderData).progress = progress
        notifyItemChanged(0)
    }

    fun updateSortEpisodeChecked(checked: Boolean) {
        (sections()[0][0] as OwnedDetailHeaderData).sortEpisodeChecked = checked
        notifyItemChanged(0)
    }

    /**
     * Keeps the current sort order, which is OldFirst unless the constructor was given another.
     */
    fun updateItems(episodes: List<EpisodeItem>) {
        this.episodes = episodes
        when (sortOrder) {
            EpisodeSortOrder.RecentFirst -> sortRecentEpisodeFirst()
            EpisodeSortOrder.OldFirst -> sortOldEpisodeFirst()
        }
    }

    /**
     * Section 1 is cleared and refilled from a sorted copy, so the stored episodes list itself is
     * never reordered.
     */
    fun sortRecentEpisodeFirst() {
        sections()[1].clear()
        sections()[1].addAll(episodes.sortedWith(RecentFirstComparator()))
        sortOrder = EpisodeSortOrder.RecentFirst
        notifyDataSetChanged()
    }

    fun sortOldEpisodeFirst() {
        sections()[1].clear()
        sections()[1].addAll(episodes.sortedWith(OldFirstComparator()))
        sortOrder = EpisodeSortOrder.OldFirst
        notifyDataSetChanged()
    }

    /**
     * index points into episodes, as reported by onItemClick, and position is the adapter row to
     * refresh.
     */
    fun notifyPurchased(index: Int, position: Int) {
        episodes[index].notPurchased = false
        episodes[index].shouldBePurchased = false
        (sections()[1][index] as EpisodeItem).notPurchased = false
        (sections()[1][index] as EpisodeItem).shouldBePurchased = false
        notifyItemChanged(position)
    }

    fun getPurchasedEpisodeCount() = episodes.count { !it.notPurchased }

    fun getTotalEpisodeCount() = episodes.size

    override fun getLayoutId(sectionRow: SectionRow): Int {
        return when (sectionRow.section()) {
            0 -> R.layout.item_owned_webtoon_header
            1 -> R.layout.item_owned_webtoon
            else -> R.layout.home_s_empty
        }
    }

    /**
     * viewType is matched against the layout ids that getLayoutId returns, so each section gets
     * its own holder; both real holders get this adapter as their listener.
     */
    override fun createViewHolder(
        viewType: Int,
        view: View
    ): BaseViewHolder =
        when (viewType) {
            R.layout.item_owned_webtoon -> OwnedEpisodeViewHolder(view, this)
            R.layout.item_owned_webtoon_header -> OwnedDetailViewHolder(view, this)
            else -> EmptyViewHolder(view)
        }

    /**
     * Orders by episode number ascending; sortedWith is stable, so episodes with equal numbers
     * keep their input order.
     */
    class OldFirstComparator : Comparator<EpisodeItem> {
        override fun compare(first: EpisodeItem, second: EpisodeItem): Int {
            return compareValues(first.number, second.number)
        }
    }

    /**
     * Swaps the arguments to order by episode number descending.
     */
    class RecentFirstComparator : Comparator<EpisodeItem> {
        override fun compare(first: EpisodeItem, second: EpisodeItem): Int {
            return compareValues(second.number, first.number)
        }
    }
}

/*
 * Drives the webtoon detail screen: one header row followed by episodes sorted by episode number.
 * The header is a single WebtoonDetailHeaderData that the update methods change in place before
 * redrawing position 0. The episode section is rebuilt from the stored episodes whenever the sort
 * order is applied. The adapter is itself the listener for both holder types and forwards every
 * event to the WebtoonDetailListener.
 */
package com.zentania.app.ui.adapter

import android.view.View
import com.zentania.app.R
import com.zentania.app.models.webtoon.WebtoonDetailHeaderData
import com.zentania.app.purchase.BulkPurchase
import com.zentania.app.purchase.EpisodeSortOrder as SortOrder
import com.zentania.app.purchase.WebtoonMetaEntity
import com.zentania.app.ui.viewholder.BaseViewHolder
import com.zentania.app.ui.viewholder.EmptyViewHolder
import com.zentania.app.ui.viewholder.EpisodeViewHolder
import com.zentania.app.ui.viewholder.WebtoonDetailHeaderViewHolder
import com.zentania.app.ui.views.webtoon.detail.EpisodeListItem
import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailViewModel

/**
 * sort has the nested EpisodeSortOrder type, not the imported SortOrder alias used by sortClick
 * and the listener.
 */
class WebtoonDetailAdapter(
    private val listener: WebtoonDetailListener,
    var sort: EpisodeSortOrder = EpisodeSortOrder.RecentFirst
) : SectionAdapter(),
    WebtoonDetailHeaderViewHolder.DetailActionListener,
    EpisodeViewHolder.EpisodeClickListener {

    val delegate get() = listener

    /**
     * Holds the last list given to populateEpisode, unsorted, so either order can be rebuilt from
     * it.
     */
    private var episodes = listOf<EpisodeListItem>()

    enum class EpisodeSortOrder {
        RecentFirst,
        OldFirst
    }

    init {
        // Section 0 holds exactly one header object. It therefore sits at adapter position 0 and
        // is the row that notifyItemChanged(0) refreshes.
        addSection((0 until 1).map { WebtoonDetailHeaderData() })
        // Ten integer placeholders fill the episode section with episode-layout rows until
        // populateEpisode replaces them.
        addSection(MutableList(10) { 0 })
    }

    fun updateWebtoonHeader(webtoonMetaEntity: WebtoonMetaEntity) {
        val section = sections()[0]
        // The cast assumes section 0 still holds the header object created in init.
        val item = (section as List<WebtoonDetailHeaderData>)[0]
        item.webtoonMetaEntity = webtoonMetaEntity
        notifyItemChanged(0)
    }

    fun updateJumpEpisode(jumpToEpisode: WebtoonDetailViewModel.JumpToEpisode) {
        val section = sections()[0]
        val item = (section as List<WebtoonDetailHeaderData>)[0]
        item.jumptoEpisode = jumpToEpisode
        notifyItemChanged(0)
    }

    fun updateSortEpisodeChecked(checked: Boolean) {
        val section = sections()[0]
        val item = (section as List<WebtoonDetailHeaderData>)[0]
        item.sortEpisodeChecked = checked
        notifyItemChanged(0)
    }

    fun updateBulkPurchase(purchaseInfo: BulkPurchase) {
        val section = sections()[0]
        (section as List<WebtoonDetailHeaderData>)[0].apply { this.purchaseInfo = purchaseInfo }
        notifyItemChanged(0)
    }

    fun populateEpisode(episodePresenters: List<EpisodeListItem>) {
        episodes = episodePresenters
        // Applies the current sort, so new data keeps the order last set by the sort methods.
        when (sort) {
            EpisodeSortOrder.RecentFirst -> sortRecentEpisodeFirst()
            EpisodeSortOrder.OldFirst -> sortOldEpisodeFirst()
        }
    }

    fun sortRecentEpisodeFirst() {
        sort = EpisodeSortOrder.RecentFirst
        sections()[1].clear()
        // sortedWith returns a new list and leaves the stored episodes untouched. With numbers 1,
        // 2 and 3, the rows become 3, 2, 1.
        sections()[1].addAll(episodes.sortedWith(EpisodeNumberDescComparator()).toMutableList())
        notifyDataSetChanged()
    }

    fun sortOldEpisodeFirst() {
        sort = EpisodeSortOrder.OldFirst
        sections()[1].clear()
        sections()[1].addAll(episodes.sortedWith(EpisodeNumberAscComparator()).toMutableList())
        notifyDataSetChanged()
    }

    private class EpisodeNumberDescComparator<T> : Comparator<T> {
        override fun compare(p0: T, p1: T): Int {
            // The arguments are swapped to reverse the order, and every compared item must be an
            // EpisodeListItem.
            return compareValues((p1 as EpisodeListItem).number, (p0 as EpisodeListItem).number)
        }
    }

    private class EpisodeNumberAscComparator<T> : Comparator<T> {
        override fun compare(p0: T, p1: T): Int {
            return compareValues((p0 as EpisodeListItem).number, (p1 as EpisodeListItem).number)
        }
    }

    override fun getLayoutId(sectionRow: SectionRow): Int {
        return when (sectionRow.section()) {
            0 -> R.layout.item_webtoon_detail_header
            1 -> R.layout.item_episode
            else -> R.layout.home_s_empty
        }
    }

    override fun createViewHolder(viewType: Int, view: View): BaseViewHolder {
        return when (viewType) {
            R.layout.item_episode -> EpisodeViewHolder(view, this)
            R.layout.item_webtoon_detail_header -> WebtoonDetailHeaderViewHolder(view, this)
            else -> EmptyViewHolder(view)
        }
    }

    /**
     * The holder argument is dropped, so only the episode item reaches the listener.
     */
    override fun episodeClicked(episodePresenter: EpisodeListItem, viewHolder: EpisodeViewHolder) {
        listener.episodeClicked(episodePresenter)
    }

    override fun jumpEpisode(viewerNavigation: WebtoonDetailViewModel.ViewerNavigation?) {
        listener.jumpEpisode(viewerNavigation)
    }

    override fun showInfo() {
        listener.showInfo()
    }

    /**
     * Nothing is re-sorted here; the chosen order only goes to the listener. The rows change only
     * when sortRecentEpisodeFirst or sortOldEpisodeFirst is called.
     */
    override fun sortClick(sortOrder: SortOrder) {
        listener.updateEpisodeSortOrder(sortOrder)
    }

    override fun checkLogin(result: (Boolean) -> Unit) {
        listener.checkLogin(result)
    }

    override fun bulkPurchaseClick(bulkPurchase: BulkPurchase) {
        listener.bulkPurchaseClick(bulkPurchase)
    }

    interface WebtoonDetailListener {

        fun jumpEpisode(viewerNavigation: WebtoonDetailViewModel.ViewerNavigation?)

        fun updateEpisodeSortOrder(sortOrder: SortOrder)

        fun episodeClicked(episodePresenter: EpisodeListItem)

        fun showInfo()

        fun checkLogin(result: (Boolean) -> Unit)

        fun bulkPurchaseClick(bulkPurchase: BulkPurchase)
    }
}

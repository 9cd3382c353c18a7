/*
 * Fills the header row of an owned-episode list with the webtoon's title, author, episode info
 * text and an ownership progress bar. It also turns the sort toggle into sortClick calls on the
 * delegate, with checked mapping to OldFirst and unchecked to RecentFirst. The toggle's checked
 * state is restored from the header data on each bind.
 */
package com.zentania.app.ui.viewholder

import android.view.View
import android.widget.TextView
import android.widget.ToggleButton
import com.battleent.ribbonviews.RibbonGradationProgressbar
import com.zentania.app.R
import com.zentania.app.models.webtoon.OwnedDetailHeaderData
import com.zentania.app.purchase.EpisodeSortOrder

class OwnedDetailViewHolder(view: View, private val delegate: OwnedSortListener) : BaseViewHolder(view) {

    interface OwnedSortListener {
        fun sortClick(sortOrder: EpisodeSortOrder)
    }

    override fun bindData(data: Any) {
        // The unchecked cast throws ClassCastException for any other type.
        val ownedData = data as OwnedDetailHeaderData

        itemView.run {
            // When webtoonMetaEntity is null, all three texts are set to null, which a TextView
            // shows as empty.
            findViewById<TextView>(R.id.owned_detail_title).text = ownedData.webtoonMetaEntity?.title
            findViewById<TextView>(R.id.owned_detail_writer).text = ownedData.webtoonMetaEntity?.authorName
            findViewById<TextView>(R.id.list_detail_total).text = ownedData.webtoonMetaEntity?.episodeHeaderInfoText
            findViewById<RibbonGradationProgressbar>(R.id.owned_detail_progress).setProgress(ownedData.progress)
            // For example, progress 40 gives the label "40% 소장".
            findViewById<RibbonGradationProgressbar>(R.id.owned_detail_progress).setLabel("${ownedData.progress}% 소장")
            // The listener is cleared and isChecked is set before the listener is attached, so
            // restoring the saved state does not call sortClick, including on recycled rows.
            findViewById<ToggleButton>(R.id.list_detail_sort).setOnCheckedChangeListener(null)
            findViewById<ToggleButton>(R.id.list_detail_sort).isChecked = ownedData.sortEpisodeChecked
            findViewById<ToggleButton>(R.id.list_detail_sort).setOnCheckedChangeListener { buttonView, isChecked ->
                val order = if (isChecked) EpisodeSortOrder.OldFirst else EpisodeSortOrder.RecentFirst
                delegate.sortClick(order)
            }
        }

    }

    /**
     * Row clicks do nothing here; only the sort toggle reacts.
     */
    override fun onClick(v: View) {
        return
    }

    override fun onLongClick(v: View): Boolean {
        return false
    }
}

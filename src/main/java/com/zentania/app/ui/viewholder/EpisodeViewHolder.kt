/*
 * Fills an episode row from an EpisodeListItem and reports row taps to an EpisodeClickListener.
 * bindData keeps the item and passes it to bindEpisode, which sets the title, thumbnail, number
 * and label and toggles badges from the item's flags. onClick later hands that same stored item,
 * together with this holder, to the delegate. Every flag sets both its shown and its hidden state,
 * so a recycled row never keeps a badge from a previous episode.
 */
package com.zentania.app.ui.viewholder

import android.graphics.Color
import android.support.v7.widget.CardView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.battleent.ribbonviews.RibbonTag
import com.facebook.drawee.view.SimpleDraweeView
import com.zentania.app.R
import com.zentania.app.lib.view.color
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.ui.views.webtoon.detail.EpisodeListItem
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.textColor

class EpisodeViewHolder(val view: View,
                        val delegate: EpisodeClickListener? = null) :
        BaseViewHolder(view),
        BaseViewHolder.OnItemViewClickListener,
        BaseViewHolder.OnItemViewLongClickListener {

    /**
     * Stays null until the first bind of an EpisodeListItem, and onClick does nothing while it is
     * null.
     */
    private var episode: EpisodeListItem? = null

    override fun bindData(data: Any) {
        if(data is EpisodeListItem) {
            episode = data

            bindEpisode(itemView, episode!!)
        }
    }

    override fun onClick(view: View?) {
        episode?.let { safeEpisode ->
            delegate?.episodeClicked(safeEpisode, this)
        }
    }

    private fun bindEpisode(view: View, episode: EpisodeListItem) {
        view.findViewById<TextView>(R.id.episodeTitle).text = episode.name
        view.findViewById<TextView>(R.id.episodeTitle).backgroundColor = context.color(android.R.color.transparent)
        view.findViewById<SimpleDraweeView>(R.id.episodeThumbnail).setImageURI(episode.thumbnail)

        // Only PreviewItem entries carry freeAfterText, so any other item, or a preview whose text
        // is null, hides the block.
        if(episode is EpisodeListItem.PreviewItem && episode.freeAfterText != null) {
            view.findViewById<LinearLayout>(R.id.previewFreeAfter).show()
            view.findViewById<TextView>(R.id.previewFreeAfterText).text = episode.freeAfterText
        } else {
            view.findViewById<LinearLayout>(R.id.previewFreeAfter).hide()
        }

        view.findViewById<TextView>(R.id.episodeNumber).text = episode.number.toString()

        // The label view takes both its text and its colour from the item, and a null label hides
        // it.
        view.findViewById<TextView>(R.id.episodeLabel).run {
            if(episode.label != null) {
                show()
                text = episode.label
                textColor = episode.labelColor
            } else {
                hide()
            }
        }

        if(episode.shouldBePurchased) {
            view.findViewById<ImageView>(R.id.episodeCoinImage).show()
        } else {
            view.findViewById<ImageView>(R.id.episodeCoinImage).hide()
        }

        // A viewed episode swaps its number for the bookmark icon, so the two views are never
        // shown together.
        if(episode.viewed) {
            view.findViewById<TextView>(R.id.episodeNumber).hide()
            view.findViewById<ImageView>(R.id.episodeBookmark).show()
        } else {
            view.findViewById<TextView>(R.id.episodeNumber).show()
            view.findViewById<ImageView>(R.id.episodeBookmark).hide()
        }

        // Bookmarked rows get their own card background and a thumbnail tint, and the else branch
        // resets both to the plain values.
        if(episode.bookmarked) {
            view.findViewById<CardView>(R.id.episodeItem).backgroundColor = Color.parseColor("#faf3ff")
            view.findViewById<SimpleDraweeView>(R.id.episodeThumbnail).setColorFilter(Color.parseColor("#66aa00ff"))
        } else {
            view.findViewById<CardView>(R.id.episodeItem).backgroundColor = Color.parseColor("#ffffff")
            view.findViewById<SimpleDraweeView>(R.id.episodeThumbnail).setColorFilter(Color.parseColor("#00ffffff"))
        }

        if(episode.recentUploaded) {
            view.findViewById<RibbonTag>(R.id.episodeUpdate).show()
        } else {
            view.findViewById<RibbonTag>(R.id.episodeUpdate).hide()
        }
    }

    override fun onLongClick(view: View?) = false

    interface EpisodeClickListener {
        fun episodeClicked(episode: EpisodeListItem, holder: EpisodeViewHolder)
    }
}

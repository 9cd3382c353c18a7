/*
 * Fills a new-webtoon card from an EventWebtoon with a thumbnail, title, writer, a tag list and an
 * optional bottom ribbon, keeping the header ribbon hidden. bindData casts and stores its input,
 * and onClick passes that stored item to the EventWebtoonClickListener. Tags and the bottom ribbon
 * are reset on each bind because the card may be reused for another webtoon.
 */
package com.zentania.app.ui.viewholder

import android.net.Uri
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.TextView

import com.battleent.ribbonviews.RibbonLayout
import com.battleent.ribbonviews.RibbonTagListView
import com.facebook.drawee.view.SimpleDraweeView
import com.zentania.app.R
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.models.webtoon.EventWebtoon
import org.jetbrains.anko.imageURI

class NewWebtoonViewHolder (val view: View,
                            val delegate: EventWebtoonClickListener) :
        BaseViewHolder(view),
        BaseViewHolder.OnItemViewClickListener,
        BaseViewHolder.OnItemViewLongClickListener {

    /**
     * Set by bindData, and reading it in onClick before any bind throws because it is still
     * uninitialized.
     */
    private lateinit var eventWebtoon: EventWebtoon

    @Throws(Exception::class)
    override fun bindData(data: Any) {
        // Any value that is not an EventWebtoon makes this cast throw ClassCastException, as the
        // @Throws notes.
        eventWebtoon = data as EventWebtoon

        itemView.findViewById<SimpleDraweeView>(R.id.item_new_webtoon_thumbnail).imageURI = Uri.parse(eventWebtoon.webtoon.thumbnail)
        itemView.findViewById<TextView>(R.id.item_new_webtoon_title).text = eventWebtoon.webtoon.name
        itemView.findViewById<TextView>(R.id.item_new_webtoon_writer).text = eventWebtoon.webtoon.writer.name
        itemView.findViewById<RibbonLayout>(R.id.item_new_webtoon_ribbonLayout).setShowHeader(false)

        itemView.findViewById<RibbonLayout>(R.id.item_new_webtoon_ribbonLayout).setShowHeader(false)

        // Clearing first stops tags from an earlier bind of a reused card from piling up with this
        // item's tags.
        itemView.findViewById<RibbonTagListView>(R.id.item_new_webtoon_tags).clearItems()

        if(eventWebtoon.tags.isNotEmpty()) {
            itemView.findViewById<RibbonTagListView>(R.id.item_new_webtoon_tags).show()
            for(tag in eventWebtoon.tags) {
                // Each tag becomes a badge in the bright_lavender colour with padding of 14 on the
                // sides and 8 on top and bottom, so a webtoon with three tags adds three badges.
                val tagBadge = com.battleent.ribbonviews.RibbonTagItem(tag, ContextCompat.getColor(context, R.color.bright_lavender))
                tagBadge.setPaddings(14, 8, 14, 8)

                itemView.findViewById<RibbonTagListView>(R.id.item_new_webtoon_tags).addItem(tagBadge)
            }
        } else {
            itemView.findViewById<RibbonTagListView>(R.id.item_new_webtoon_tags).clearItems()
            itemView.findViewById<RibbonTagListView>(R.id.item_new_webtoon_tags).hide()
        }

        // Bottom ribbon text and colour are set only for recently uploaded webtoons; others hide the bottom ribbon.
        if(eventWebtoon.webtoon.recent_uploaded) {
            itemView.findViewById<RibbonLayout>(R.id.item_new_webtoon_ribbonLayout).setBottomText(context.getString(R.string.label_recent_updated))
            itemView.findViewById<RibbonLayout>(R.id.item_new_webtoon_ribbonLayout).setBottomRibbonColor(ContextCompat.getColor(context, R.color.pale_magenta_90))
            itemView.findViewById<RibbonLayout>(R.id.item_new_webtoon_ribbonLayout).setShowBottom(true)
        } else {
            itemView.findViewById<RibbonLayout>(R.id.item_new_webtoon_ribbonLayout).setShowBottom(false)
        }
    }

    override fun onClick(view: View) {
        delegate.onClick(eventWebtoon)
    }

    override fun onLongClick(view: View) = false

    interface EventWebtoonClickListener {
        fun onClick(eventWebtoon: EventWebtoon)
    }
}

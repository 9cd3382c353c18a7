/*
 * Binds one Webtoon into a recycled list row, filling in the thumbnail, title, writer name,
 * ribbons on a RibbonLayout and a list of offer tags. bindData stores the item, and onClick later
 * passes that stored item to the delegate. Each bind first resets the ribbons and clears the tags,
 * then turns on only what the current item needs. Long presses are not handled.
 */
package com.zentania.app.ui.viewholder

import android.net.Uri
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.battleent.ribbonviews.RibbonLayout
import com.battleent.ribbonviews.RibbonTagListView
import com.facebook.drawee.view.SimpleDraweeView
import com.zentania.app.R
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.models.webtoon.Webtoon

class NewWebtoonViewHolder2(val view: View, val delegate: OnWebtoonClickListener) : BaseViewHolder(view) {

    interface OnWebtoonClickListener {
        fun onClick(webtoon: Webtoon)
    }

    /**
     * Set only by bindData; a click before the first bind reads an uninitialized lateinit and
     * throws.
     */
    private lateinit var webtoon: Webtoon

    override fun onClick(view: View) {
        delegate.onClick(webtoon)
    }

    /**
     * Returning false leaves the long press unconsumed, so no long-click action happens here.
     */
    override fun onLongClick(view: View): Boolean {
        return false
    }

    override fun bindData(data: Any) {
        // Any data that is not a Webtoon fails this cast with a ClassCastException.
        webtoon = data as Webtoon
        itemView.findViewById<SimpleDraweeView>(R.id.item_new_webtoon_thumbnail).setImageURI(Uri.parse(webtoon.thumbnail))
        itemView.findViewById<TextView>(R.id.item_new_webtoon_title).text = webtoon.name
        itemView.findViewById<TextView>(R.id.item_new_webtoon_writer).text = webtoon.writer.name

        // Both ribbons are switched off first so a reused row drops the previous item's ribbons
        // when this item needs neither.
        itemView.findViewById<RibbonLayout>(R.id.item_new_webtoon_ribbonLayout).showHeader = false
        itemView.findViewById<RibbonLayout>(R.id.item_new_webtoon_ribbonLayout).showBottom = false

        // Unpublished wins over new: an item flagged as both shows only the unpublished header, in
        // the rest colour.
        if (webtoon.unpublished) {
            itemView.findViewById<RibbonLayout>(R.id.item_new_webtoon_ribbonLayout).setHeaderText(context.getString(R.string.label_unpublished))
            itemView.findViewById<RibbonLayout>(R.id.item_new_webtoon_ribbonLayout).setHeaderRibbonColor(ContextCompat.getColor(context, R.color.ribbon_rest))
            itemView.findViewById<RibbonLayout>(R.id.item_new_webtoon_ribbonLayout).showHeader = true
        } else if (webtoon.new) {
            itemView.findViewById<RibbonLayout>(R.id.item_new_webtoon_ribbonLayout).setHeaderText(context.getString(R.string.label_new))
            itemView.findViewById<RibbonLayout>(R.id.item_new_webtoon_ribbonLayout).setHeaderRibbonColor(ContextCompat.getColor(context, R.color.ribbon_new))
            itemView.findViewById<RibbonLayout>(R.id.item_new_webtoon_ribbonLayout).showHeader = true
        }

        // The bottom ribbon is set apart from the header, so a row can show both at once.
        if (webtoon.recent_uploaded) {
            itemView.findViewById<RibbonLayout>(R.id.item_new_webtoon_ribbonLayout).setBottomText(context.getString(R.string.label_recent_updated))
            itemView.findViewById<RibbonLayout>(R.id.item_new_webtoon_ribbonLayout).setBottomRibbonColor(ContextCompat.getColor(context, R.color.pale_magenta_90))
            itemView.findViewById<RibbonLayout>(R.id.item_new_webtoon_ribbonLayout).showBottom = true
        }

        // addItem appends, so without this clear, tags from earlier binds of this row would pile
        // up.
        itemView.findViewById<RibbonTagListView>(R.id.item_new_webtoon_tags).clearItems()

        // The tag text puts in waiting_ticket_refresh_days, so a value of 3 yields a label that
        // starts with 3.
        if (webtoon.waiting_ticket) {
            itemView.findViewById<RibbonTagListView>(R.id.item_new_webtoon_tags).addItem(
                    com.battleent.ribbonviews.RibbonTagItem("${webtoon.waiting_ticket_refresh_days}일마다 1편 무료",
                            ContextCompat.getColor(context, R.color.bc_purple_light),
                            ContextCompat.getColor(context, R.color.bc_purple_light_12)).apply {
                        setPaddings(14, 8, 14, 8)
                        setTextSize(11)
                    }
            )
        }

        // This tag appears only from five free episodes up: a count of 4 adds nothing, and 5 adds
        // a tag showing 5.
        if (webtoon.free_episode_count >= 5) {
            itemView.findViewById<RibbonTagListView>(R.id.item_new_webtoon_tags).addItem(
                    com.battleent.ribbonviews.RibbonTagItem("${webtoon.free_episode_count}화 무료",
                            ContextCompat.getColor(context, R.color.green_blue),
                            ContextCompat.getColor(context, R.color.green_blue_12)).apply {
                        setPaddings(14, 8, 14, 8)
                        setTextSize(11)
                    }
            )
        }

        // No tag was added, so the tag list is hidden
        if (!webtoon.waiting_ticket && webtoon.free_episode_count < 5) {
            itemView.findViewById<RibbonTagListView>(R.id.item_new_webtoon_tags).hide()
        } else {
            // Shown again on purpose, because an earlier bind of this reused row may have hidden
            // the list.
            itemView.findViewById<RibbonTagListView>(R.id.item_new_webtoon_tags).show()
        }
    }
}

/*
 * Binds a Webtoon to a list row: the thumbnail, title, writer name and genres, plus a ribbon
 * layout whose header and bottom ribbons mark the item's status. Each bind first switches both
 * ribbons off, then switches back on only those the current item needs. This way a recycled row
 * never keeps a ribbon from an earlier item. A tap passes the bound Webtoon to the delegate, and
 * long presses are ignored. The position given at construction is fixed for the holder's whole
 * life.
 */
package com.zentania.app.ui.viewholder

import android.net.Uri
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.TextView
import com.battleent.ribbonviews.RibbonLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.zentania.app.R
import com.zentania.app.models.webtoon.Webtoon

class WebtoonViewHolder3(val view: View, val delegate: WebtoonDelegate, private val position: Int) : BaseViewHolder(view) {

    /**
     * Assigned in bindData and read by onClick, so a row must be bound before it is tapped.
     */
    private lateinit var webtoon: Webtoon

    /**
     * Returns the constructor value, not the adapter's current position, so rebinding to another
     * item does not change it.
     */
    fun getAPosition() = position

    override fun onClick(view: View) {
        delegate.onClick(webtoon)
    }

    override fun onLongClick(view: View): Boolean {
        return false
    }

    @Throws(Exception::class)
    override fun bindData(data: Any) {
        webtoon = data as Webtoon

        itemView.findViewById<SimpleDraweeView>(R.id.item_webtoon_thumbnail).setImageURI(Uri.parse(webtoon.thumbnail))
        itemView.findViewById<TextView>(R.id.item_webtoon_title).text = webtoon.name
        itemView.findViewById<TextView>(R.id.item_webtoon_writer).text = webtoon.writer.name
        itemView.findViewById<TextView>(R.id.item_webtoon_genre).text = webtoon.genres
        itemView.findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).showHeader = false
        itemView.findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).showBottom = false

        // Unpublished wins over new. An item that is both gets only the unpublished header.
        if (webtoon.unpublished) {
            itemView.findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).headerText = context.getString(R.string.label_unpublished)
            itemView.findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).headerRibbonColor = ContextCompat.getColor(context, R.color.ribbon_rest)
            itemView.findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).showHeader = true
        } else if (webtoon.new) {
            itemView.findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).headerText = context.getString(R.string.label_new)
            itemView.findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).headerRibbonColor = ContextCompat.getColor(context, R.color.ribbon_new)
            itemView.findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).showHeader = true
        }
        // The bottom ribbon is checked apart from the header, so one item can show both ribbons.
        if (webtoon.waiting_ticket) {
            itemView.findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).bottomText = context.getString(R.string.label_waiting_free)
            itemView.findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).bottomRibbonColor = ContextCompat.getColor(context, R.color.orchid_90)
            itemView.findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).showBottom = true
        }

    }

    interface WebtoonDelegate {
        fun onClick(webtoon: Webtoon)
    }
}

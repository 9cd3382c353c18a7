/*
 * Fills a webtoon list card with its thumbnail, title, writer name and genres. It also shows
 * optional ribbons: a header ribbon for new webtoons and a bottom ribbon for recently uploaded
 * ones. The bound Webtoon is stored so that a tap on the item passes it to the
 * WebtoonClickListener.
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

class WebtoonViewHolder4(val view: View, val delegate: WebtoonClickListener) : BaseViewHolder(view) {

    /**
     * Set only by bindData; a click before any bind would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var webtoon: Webtoon

    override fun bindData(data: Any) {
        webtoon = (data as Webtoon)

        if (itemView != null) {
            itemView.findViewById<SimpleDraweeView>(R.id.item_webtoon_thumbnail).setImageURI(Uri.parse(webtoon.thumbnail))
            itemView.findViewById<TextView>(R.id.item_webtoon_title).text = webtoon.name
            itemView.findViewById<TextView>(R.id.item_webtoon_writer).text = webtoon.writer.name
            itemView.findViewById<TextView>(R.id.item_webtoon_genre).text = webtoon.genres
            // Both ribbons are hidden first so a recycled view from a flagged webtoon does not
            // keep stale ribbons; each flag below turns only its own ribbon back on.
            itemView.findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setShowHeader(false)
            itemView.findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setShowBottom(false)

            // Text, colour and visibility are set together, so the header ribbon appears only with
            // the label and ribbon_new colour.
            if(webtoon.new) {
                itemView.findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).headerText = context.getString(R.string.label_new)
                itemView.findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setHeaderRibbonColor(ContextCompat.getColor(context, R.color.ribbon_new))
                itemView.findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setShowHeader(true)
            }

            // Independent of the new flag, so a webtoon can show both ribbons at once.
            if(webtoon.recent_uploaded) {
                itemView.findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).bottomText = context.getString(R.string.label_recent_updated)
                itemView.findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setBottomRibbonColor(ContextCompat.getColor(context, R.color.pale_magenta_90))
                itemView.findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setShowBottom(true)
            }
        }

    }

    override fun onClick(view: View) {
        delegate.onClick(webtoon)
    }

    /**
     * Returning false leaves the long press unconsumed.
     */
    override fun onLongClick(view: View): Boolean {
        return false
    }

    interface WebtoonClickListener {
        fun onClick(webtoon: Webtoon)
    }
}

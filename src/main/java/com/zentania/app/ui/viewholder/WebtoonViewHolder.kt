/*
 * Binds a Webtoon to a list row: a thumbnail loaded from its URI, its name, writer and genres,
 * plus an optional bottom ribbon. On click, the bound webtoon goes to the delegate. Each bind
 * first hides the ribbon's header and bottom. The bottom is then shown, with its own label and
 * color, only when the webtoon was recently uploaded or, failing that, has a waiting ticket.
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

class WebtoonViewHolder(val view: View,
                        val delegate: WebtoonClickListener) : BaseViewHolder(view) {
    interface WebtoonClickListener {
        fun onClick(webtoon: Webtoon)
    }

    /**
     * Assigned by bindData and read by onClick, so a click before the first bind throws.
     */
    private lateinit var webtoon: Webtoon

    override fun bindData(data: Any) {
        // The cast throws ClassCastException if the item is not a Webtoon.
        webtoon = data as Webtoon

        itemView?.run {
            findViewById<SimpleDraweeView>(R.id.item_webtoon_thumbnail).setImageURI(Uri.parse(webtoon.thumbnail))
            findViewById<TextView>(R.id.item_webtoon_title).text = webtoon.name
            findViewById<TextView>(R.id.item_webtoon_writer).text = webtoon.writer.name
            findViewById<TextView>(R.id.item_webtoon_genre).text = webtoon.genres
            // Hiding both parts first resets a recycled row, so a ribbon left from an earlier
            // webtoon does not stay visible when neither flag is set.
            findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setShowHeader(false)
            findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setShowBottom(false)

            // recent_uploaded takes priority: a webtoon with both flags gets only the
            // recent-updated label and pale magenta color.
            if (webtoon.recent_uploaded) {
                findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setBottomText(this@WebtoonViewHolder.context.getString(R.string.label_recent_updated))
                findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setBottomRibbonColor(ContextCompat.getColor(this@WebtoonViewHolder.context, R.color.pale_magenta_90))
                findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setShowBottom(true)
            } else if (webtoon.waiting_ticket) {
                findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setBottomText(this@WebtoonViewHolder.context.getString(R.string.label_waiting_free))
                findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setBottomRibbonColor(ContextCompat.getColor(this@WebtoonViewHolder.context, R.color.orchid_90))
                findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setShowBottom(true)
            }
        }
    }

    override fun onClick(v: View) {
        delegate.onClick(webtoon)
    }

    override fun onLongClick(v: View): Boolean {
        return false
    }
}

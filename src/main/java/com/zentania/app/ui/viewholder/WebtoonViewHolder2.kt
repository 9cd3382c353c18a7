/*
 * Fills one webtoon row with thumbnail, title, writer and genre text, then sets the header and
 * bottom ribbons of a RibbonLayout from the webtoon's flags. bindData ignores non-Webtoon data and
 * otherwise stores the item before bindWebtoon reads it. onClick passes that stored item to the
 * listener, so a click needs an earlier bind.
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

class WebtoonViewHolder2(val view : View,
                        val delegate : WebtoonListener)
    : BaseViewHolder(view) {

    private lateinit var webtoon: Webtoon

    override fun bindData(data : Any) {
        if (data is Webtoon) {
            webtoon = data
            bindWebtoon()
        }
    }

    private fun bindWebtoon() {
        itemView.findViewById<SimpleDraweeView>(R.id.item_webtoon_thumbnail).setImageURI(Uri.parse(webtoon.thumbnail))
        itemView.findViewById<TextView>(R.id.item_webtoon_title).text = webtoon.name
        itemView.findViewById<TextView>(R.id.item_webtoon_writer).text = webtoon.writer.name
        itemView.findViewById<TextView>(R.id.item_webtoon_genre).text = webtoon.genres
        // Both ribbons are hidden first so a row bound again with another webtoon does not keep
        // its previous ribbons, and the branches below only turn them back on.
        itemView.findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setShowHeader(false)
        itemView.findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setShowBottom(false)
        // unpublished takes precedence over new: a webtoon with both flags set gets only the
        // unpublished header, because the new check sits in the else branch.
        if (webtoon.unpublished) {
            itemView.findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setHeaderText(context.getString(R.string.label_unpublished))
            itemView.findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setHeaderRibbonColor(ContextCompat.getColor(context, R.color.ribbon_rest))
            itemView.findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setShowHeader(true)
        }
        else {
            if (webtoon.new) {
                itemView.findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setHeaderText(context.getString(R.string.label_new))
                itemView.findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setHeaderRibbonColor(ContextCompat.getColor(context, R.color.ribbon_new))
                itemView.findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setShowHeader(true)
            }
        }

        // The bottom ribbon is decided apart from the header, so a webtoon can show an unpublished
        // or new header together with the recent-update ribbon.
        if (webtoon.recent_uploaded) {
            itemView.findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setBottomText(context.getString(R.string.label_recent_updated))
            itemView.findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setBottomRibbonColor(ContextCompat.getColor(context, R.color.pale_magenta_90))
            itemView.findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setShowBottom(true)
        }
    }

    override fun onClick(v: View?) {
        delegate.onItemClick(webtoon)
    }

    interface WebtoonListener {
        fun onItemClick(webtoon : Webtoon)
    }

    override fun onLongClick(v: View?): Boolean {
        return false
    }
}

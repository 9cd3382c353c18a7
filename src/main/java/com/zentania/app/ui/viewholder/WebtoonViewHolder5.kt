/*
 * Binds a Webtoon to a list row with thumbnail, title, writer and genres. Up to two ribbons are
 * added: a header one for unpublished or new titles, and a bottom one for recently updated or
 * waiting-ticket titles. Taps are passed to WebtoonClickListener with the bound webtoon.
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

class WebtoonViewHolder5(val view: View, val delegate: WebtoonClickListener) : BaseViewHolder(view) {

    interface WebtoonClickListener {
        fun onClick(webtoon: Webtoon)
    }

    /**
     * lateinit, so a click before the first bindData throws UninitializedPropertyAccessException.
     */
    private lateinit var webtoon: Webtoon

    override fun onClick(view: View) {
        delegate.onClick(webtoon)
    }

    override fun onLongClick(view: View) = false

    override fun bindData(data: Any) {
        // Hard cast, so data of another type throws ClassCastException.
        webtoon = data as Webtoon

        with(itemView) {
            // thumbnail is parsed as a Uri string for the drawee to load.
            findViewById<SimpleDraweeView>(R.id.item_webtoon_thumbnail).setImageURI(Uri.parse(webtoon.thumbnail))
            findViewById<TextView>(R.id.item_webtoon_title).text = webtoon.name
            findViewById<TextView>(R.id.item_webtoon_writer).text = webtoon.writer.name
            findViewById<TextView>(R.id.item_webtoon_genre).text = webtoon.genres

            // Both ribbons are hidden first, so a recycled row drops ribbons set for a previous
            // webtoon; the branches below turn on only the ones that apply.
            findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setShowHeader(false)
            findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setShowBottom(false)


            // unpublished takes priority over new: a webtoon with both flags set shows only the
            // unpublished label, and with neither flag the header stays hidden.
            if (webtoon.unpublished) {
                findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setHeaderText(context.getString(R.string.label_unpublished))
                findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setHeaderRibbonColor(ContextCompat.getColor(context, R.color.ribbon_rest))
                findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setShowHeader(true)
            } else if (webtoon.new) {
                findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setHeaderText(context.getString(R.string.label_new))
                findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setHeaderRibbonColor(ContextCompat.getColor(context, R.color.ribbon_new))
                findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setShowHeader(true)
            }

            // recent_uploaded takes priority over waiting_ticket in the same way, so with both
            // true only the recently-updated bottom ribbon is shown.
            if (webtoon.recent_uploaded) {
                findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setBottomText(context.getString(R.string.label_recent_updated))
                findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setBottomRibbonColor(ContextCompat.getColor(context, R.color.pale_magenta_90))
                findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setShowBottom(true)
            } else if (webtoon.waiting_ticket) {
                findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setBottomText(context.getString(R.string.label_waiting_free))
                findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setBottomRibbonColor(ContextCompat.getColor(context, R.color.orchid_90))
                findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setShowBottom(true)
            }
        }
    }
}

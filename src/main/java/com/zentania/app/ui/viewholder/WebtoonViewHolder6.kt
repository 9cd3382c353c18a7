/*
 * Binds a Webtoon to a list item showing its thumbnail, title, writer and genre text. It marks the
 * item with up to two ribbons: a header ribbon for new titles and a bottom ribbon for
 * waiting-ticket titles. The bound Webtoon is kept so a click can pass it to the required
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
import org.jetbrains.anko.imageURI

class WebtoonViewHolder6(val view: View, val delegate: WebtoonClickListener) : BaseViewHolder(view) {
    /**
     * Holds the last bound item; onClick before any bind throws because this lateinit is still
     * unset.
     */
    lateinit private var webtoon: Webtoon

    @Throws(Exception::class)
    override fun bindData(data: Any) {
        // The cast throws ClassCastException for any item that is not a Webtoon, as @Throws
        // declares.
        webtoon = data as Webtoon
        itemView?.apply {
            findViewById<SimpleDraweeView>(R.id.item_webtoon_thumbnail).imageURI = Uri.parse(webtoon.thumbnail)
            findViewById<TextView>(R.id.item_webtoon_title).text = webtoon.name
            findViewById<TextView>(R.id.item_webtoon_writer).text = webtoon.writer.name
            findViewById<TextView>(R.id.item_webtoon_genre).text = webtoon.genres

            // Both ribbons are hidden first, so rebinding a webtoon without these flags clears
            // ribbons left from an earlier item.
            findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setShowHeader(false)
            findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setShowBottom(false)
            when {
                // This when has one branch and no else: header text, color and visibility are set
                // only when new is true.
                webtoon.new -> run {
                    findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setHeaderText(context.getString(R.string.label_new))
                    findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setHeaderRibbonColor(ContextCompat.getColor(context, R.color
                        .ribbon_new))
                    findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setShowHeader(true)
                }
            }

            when {
                // The bottom ribbon works the same way and depends only on waiting_ticket, so an
                // item can show both ribbons, one, or neither.
                webtoon.waiting_ticket -> run {
                    findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setBottomText(context.getString(R.string.label_waiting_free))
                    findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setBottomRibbonColor(ContextCompat.getColor(context, R.color
                        .orchid_90))
                    findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setShowBottom(true)
                }
            }
        }
    }

    override fun onClick(view: View) {
        delegate.onClick(webtoon)
    }

    override fun onLongClick(view: View): Boolean = false

    interface WebtoonClickListener {
        fun onClick(webtoon: Webtoon)
    }
}

/*
 * Binds one ChallengeWebtoon to a list row, filling in the title, the writer name and a
 * Glide-loaded thumbnail, and shows a bottom ribbon only for recently uploaded webtoons. The bound
 * webtoon is kept so that a click can pass it, together with the thumbnail ImageView, to the
 * WebtoonClickListener supplied by the owner. bindData must run before onClick, because the stored
 * webtoon is lateinit.
 */
package com.zentania.app.ui.viewholder

import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.battleent.ribbonviews.RibbonLayout
import com.bumptech.glide.Glide
import com.zentania.app.R
import com.zentania.app.models.webtoon.ChallengeWebtoon

class ChallengeWebtoonHolder(
        view: View,
        val delegate: WebtoonClickListener
) : BaseViewHolder(view) {

    /**
     * Set by bindData. Reading it in onClick before any bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var webtoon: ChallengeWebtoon

    val view: View = view

    @Throws(Exception::class)
    override fun bindData(data: Any) {
        webtoon = data as ChallengeWebtoon
        itemView.findViewById<TextView>(R.id.item_webtoon_title).text = webtoon.name
        itemView.findViewById<TextView>(R.id.item_webtoon_writer).text = webtoon.user?.name
        // The ribbon is hidden first so that a recycled row does not keep the ribbon of a recent
        // webtoon bound earlier. The branch below turns it back on only when recent_uploaded is
        // true.
        itemView.findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setShowBottom(false)
        if (webtoon.recent_uploaded) {
            itemView.findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setBottomText(getContext().getString(R.string.label_recent_updated))
            itemView.findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setBottomRibbonColor(ContextCompat.getColor(getContext(), R.color.pale_magenta_90))
            itemView.findViewById<RibbonLayout>(R.id.item_webtoon_ribbonLayout).setShowBottom(true)
        }
        itemView.apply {
            // The placeholder drawable stays visible while Glide fetches the thumbnail.
            Glide.with(context)
                    .load(webtoon.thumbnail)
                    .placeholder(R.drawable.img_default_contentlist)
                    .into(findViewById<ImageView>(R.id.item_webtoon_thumbnail))
            findViewById<TextView>(R.id.item_webtoon_title).text = webtoon.name
            findViewById<TextView>(R.id.item_webtoon_writer).text = webtoon.user?.name
        }
    }

    override fun onClick(view: View) {
        // The thumbnail view is passed along with the data, so the listener gets both.
        delegate.onClick(webtoon, itemView.findViewById<ImageView>(R.id.item_webtoon_thumbnail))
    }

    override fun onLongClick(view: View): Boolean {
        return false
    }

    interface WebtoonClickListener {
        fun onClick(webtoon: ChallengeWebtoon, thumbnail: ImageView)
    }
}

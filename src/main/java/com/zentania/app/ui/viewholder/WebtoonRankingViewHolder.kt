/*
 * Fills one row of a webtoon ranking list with an image, title, writer, a rank badge derived from
 * the row's adapter position, and an update ribbon. bindData casts its argument to Webtoon and
 * keeps it, and onClick passes that stored webtoon to the listener, so a click relies on an
 * earlier bind. Each visibility choice sets both its show and its hide side, so a row bound again
 * for another item does not keep the previous item's badge or ribbon.
 */
package com.zentania.app.ui.viewholder

import android.net.Uri
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.battleent.ribbonviews.RibbonTag
import com.facebook.drawee.view.SimpleDraweeView
import com.zentania.app.R
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.models.webtoon.Webtoon

class WebtoonRankingViewHolder(view: View, private val delegate: WebtoonRankingListener)
    : BaseViewHolder(view) {

    private lateinit var webtoon: Webtoon

    override fun bindData(data: Any) {
        // Callers must pass a Webtoon, because any other type throws ClassCastException from this
        // cast.
        webtoon = data as Webtoon
        // The circle icon is used when present, and a null or empty value falls back to the
        // thumbnail URL.
        if (webtoon.circle_icon.isNullOrEmpty()) {
            itemView.findViewById<SimpleDraweeView>(R.id.item_webtoon_ranking_thumbnail).setImageURI(Uri.parse(webtoon.thumbnail))
        } else {
            itemView.findViewById<SimpleDraweeView>(R.id.item_webtoon_ranking_thumbnail).setImageURI(Uri.parse(webtoon.circle_icon))
        }
        itemView.findViewById<TextView>(R.id.item_webtoon_ranking_title).text = webtoon.name
        itemView.findViewById<TextView>(R.id.item_webtoon_ranking_title).requestLayout()
        itemView.findViewById<TextView>(R.id.item_webtoon_ranking_writer).text = webtoon.writer.name


        // The first three positions get a rank image, the rest show the position as text
        when(adapterPosition) {
            // Row 0 gets the first ranking image, and each image branch also hides the number text
            // left over from an earlier bind.
            0 -> {
                itemView.findViewById<ImageView>(R.id.item_webtoon_ranking_rank_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.img_ranking_m_01))
                itemView.findViewById<ImageView>(R.id.item_webtoon_ranking_rank_image).show()
                itemView.findViewById<TextView>(R.id.item_webtoon_ranking_rank_number).hide()
            }
            1 -> {
                itemView.findViewById<ImageView>(R.id.item_webtoon_ranking_rank_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.img_ranking_m_02))
                itemView.findViewById<ImageView>(R.id.item_webtoon_ranking_rank_image).show()
                itemView.findViewById<TextView>(R.id.item_webtoon_ranking_rank_number).hide()
            }
            2 -> {
                itemView.findViewById<ImageView>(R.id.item_webtoon_ranking_rank_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.img_ranking_m_03))
                itemView.findViewById<ImageView>(R.id.item_webtoon_ranking_rank_image).show()
                itemView.findViewById<TextView>(R.id.item_webtoon_ranking_rank_number).hide()
            }
            else -> {
                // Shows the rank, one more than the zero-based adapterPosition: the fourth row shows "4".
                itemView.findViewById<TextView>(R.id.item_webtoon_ranking_rank_number).text = "${adapterPosition + 1}"
                itemView.findViewById<ImageView>(R.id.item_webtoon_ranking_rank_image).hide()
                itemView.findViewById<TextView>(R.id.item_webtoon_ranking_rank_number).show()
            }
        }

        // The update ribbon follows recent_uploaded alone: it is shown for true and hidden for
        // false.
        when(webtoon.recent_uploaded) {
            true -> {
                itemView.findViewById<RibbonTag>(R.id.item_webtoon_update).show()
            }
            false -> {
                itemView.findViewById<RibbonTag>(R.id.item_webtoon_update).hide()
            }
        }
    }

    override fun onClick(view: View) {
        // Reports the webtoon from the latest bindData call, so the listener gets the row's
        // current item.
        delegate.onClick(webtoon)
    }

    override fun onLongClick(view: View): Boolean {
        return false
    }

    interface WebtoonRankingListener {
        fun onClick(webtoon : Webtoon)
    }
}

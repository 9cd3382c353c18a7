/*
 * Binds one owned-episode row: the title, a Glide thumbnail, and a lock ribbon that shows a free
 * label or a coin price when the episode is not purchased. Each bind inflates a buy layout, hands
 * it to the CameleonLayout as its second layer, and lets ThumbnailLoadListener copy the loaded
 * thumbnail into it. Clicks reach OnItemClickListener by one of two routes. A locked row opens
 * through the cover card, or through a layer click on the unfilled or filled layer. An unlocked
 * row opens through the container. episodeItem is set by bindData, so a bind must come before any
 * layer click or price update.
 */
package com.zentania.app.ui.viewholder

import android.content.Context
import android.support.v7.widget.CardView
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.battleent.ribbonviews.RibbonCoverLayout
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.Glide
import com.skydoves.cameleonlayout.CameleonLayout
import com.skydoves.cameleonlayout.LayerState
import com.skydoves.cameleonlayout.OnLayerClickListener
import com.zentania.app.R
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.purchase.EpisodeState

class OwnedEpisodeViewHolder(view: View, delegate: OnItemClickListener) : BaseViewHolder(view) {

    /**
     * Read by layerClickListener and updatePriceText, so both throw
     * UninitializedPropertyAccessException if called before a bind with an EpisodeState.
     */
    private lateinit var episodeItem: EpisodeState
    private val listener: OnItemClickListener = delegate

    interface OnItemClickListener {
        fun onItemClick(episodeItem: EpisodeState, position: Int)
    }

    override fun onClick(v: View?) {}

    override fun onLongClick(v: View?): Boolean {
        return false
    }

    /**
     * Data of any other type is ignored, and the row keeps whatever it showed before.
     */
    override fun bindData(data: Any) {
        if(data is EpisodeState) {
            episodeItem = data
            bindEpisode(itemView, data)
        }
    }

    private fun bindEpisode(view: View, b: EpisodeState) {
        val titleTv: TextView = view.findViewById(R.id.item_owned_webtoon_title) as TextView
        titleTv.text = b.name

        // load buy layout thumbnail drawable.
        val secondLayout: View = LayoutInflater.from(view.context).inflate(R.layout.layout_owned_item_buy, null, false)
        // The buy layout is inflated fresh and without a parent on every bind, so the listener
        // fills the copy that this bind just gave to the CameleonLayout.
        Glide.with(view.context).load(b.thumbnail)
                .placeholder(R.drawable.img_default_contentlist)
                .listener(ThumbnailLoadListener(secondLayout))
                .into(view.findViewById(R.id.item_owned_webtoon_thumbnail) as ImageView)

        val ribbonCoverLayout = view.findViewById(R.id.item_owned_webtoon_lock) as RibbonCoverLayout
        val coinImage = ribbonCoverLayout.cover.findViewById(R.id.layout_cover_coinImage) as ImageView
        // Shown on every bind because showFreeLabel hides it, and a recycled row that last showed
        // a free episode would otherwise keep it hidden.
        coinImage.show()

        val cameLayout: CameleonLayout = view.findViewById(R.id.item_owned_webtoon_CameLayout) as CameleonLayout
        cameLayout.setSecondLayout(secondLayout)
        cameLayout.setOnLayerClickListener(layerClickListener)

        val lock = b.notPurchased

        if(lock) {
            ribbonCoverLayout.show()

            // this episode is free or not
            val isFree = b.episode.free && b.episode.price == 0
            // Both conditions must hold. With free true and a price of 100, updatePriceText runs
            // and shows "100 코인" instead of the free label.
            if(isFree) { // free
                showFreeLabel(view.context)
            }else { // not free
                updatePriceText()
            }

            // forward container clicks to item_owned_cover (CardView)
            (view.findViewById(R.id.item_owned_container) as RelativeLayout)
                    .setOnClickListener(CoverClickForwarder(view))

            // disable the container and handle clicks on item_owned_cover
            val episodeContainerLayout = view.findViewById(R.id.item_owned_container) as RelativeLayout
            episodeContainerLayout.isEnabled = false

            (view.findViewById(R.id.item_owned_cover) as CardView).setOnClickListener({
                // Locked rows open only through the cover card. The unlocked branch clears this
                // listener so a recycled row does not keep it.
                listener.onItemClick(b, adapterPosition)
            })

        }else if(lock == false) {
            // lock is a non-null Boolean, so this branch runs whenever the first one does not.
            ribbonCoverLayout.hide()

            (view.findViewById(R.id.item_owned_container) as RelativeLayout).setOnClickListener({
                listener.onItemClick(b, adapterPosition)
            })
            val episodeContainerLayout = view.findViewById(R.id.item_owned_container) as RelativeLayout
            episodeContainerLayout.isEnabled = true

            (view.findViewById(R.id.item_owned_cover) as CardView).setOnClickListener(null)
        }
    }

    private fun showFreeLabel(context: Context) {
        val ribbonCoverLayout = itemView.findViewById(R.id.item_owned_webtoon_lock) as RibbonCoverLayout
        val coverLayout = ribbonCoverLayout.cover

        // hide coin image
        val coinImage = coverLayout.findViewById(R.id.layout_cover_coinImage) as ImageView
        coinImage.hide()

        // show free label text
        val coinTv = coverLayout.findViewById(R.id.layout_cover_coin) as TextView
        coinTv.text = context.getString(R.string.label_free)
    }

    /**
     * Returns the same instance that bindEpisode sets on the CameleonLayout.
     */
    val onLayerClickListener: OnLayerClickListener
        get() = layerClickListener

    /**
     * For LayerState.UnFilled, an unpurchased episode draws the buy layout instead of opening.
     * Purchased episodes, and the LayerState.Filled state, open the item.
     */
    private val layerClickListener: OnLayerClickListener = object : OnLayerClickListener {
        override fun onClick(state: LayerState) {
            if (state is LayerState.UnFilled) {
                // Reads the most recently bound item. drawSecondLayout reveals the buy layout
                // inflated in bindEpisode instead of opening the episode.
                if (episodeItem.notPurchased) {
                    val cameLightLayout: CameleonLayout = itemView.findViewById(R.id.item_owned_webtoon_CameLayout) as CameleonLayout
                    cameLightLayout.drawSecondLayout()
                } else {
                    listener.onItemClick(episodeItem, adapterPosition)
                }
            } else if (state is LayerState.Filled) {
                listener.onItemClick(episodeItem, adapterPosition)
            }
        }
    }

    /**
     * Clicking the container calls performClick on the row's cover card, which runs whatever
     * listener bindEpisode set there.
     */
    private class CoverClickForwarder constructor(private val itemView: View) : View.OnClickListener {

        override fun onClick(view: View) {
            (itemView.findViewById(R.id.item_owned_cover) as CardView).performClick()
        }
    }

    /**
     * Both callbacks return false, so Glide keeps its own handling. On success it still sets the
     * drawable into the row thumbnail as well as into the buy layout.
     */
    private class ThumbnailLoadListener constructor(private val secondView: View) : RequestListener<String, GlideDrawable> {

        override fun onException(e: Exception?, model: String?, target: Target<GlideDrawable>?, isFirstResource: Boolean): Boolean {
            return false
        }

        override fun onResourceReady(resource: GlideDrawable?, model: String?, target: Target<GlideDrawable>?, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
            (secondView.findViewById(R.id.owned_item_buy_thumbnail) as ImageView)
                    .setImageDrawable(resource)
            return false
        }
    }

    private fun updatePriceText() {
        // Only reached for locked, non-free episodes. An episode price of 0 falls back to the
        // webtoon default: a price of 0 with a default of 5 gives "5 코인", and a price of 3 gives
        // "3 코인".
        val price = if (episodeItem.episode.price == 0) {
            episodeItem.webtoon.default_price.toString() + " 코인"
        } else {
            episodeItem.episode.price.toString() + " 코인"
        }

        val ribbonCoverLayout = itemView.findViewById(R.id.item_owned_webtoon_lock) as RibbonCoverLayout
        val coverLayout = ribbonCoverLayout.cover

        // show price on coinTextView (in coverLayout)
        val coinTv = coverLayout.findViewById(R.id.layout_cover_coin) as TextView
        coinTv.text = price
    }
}

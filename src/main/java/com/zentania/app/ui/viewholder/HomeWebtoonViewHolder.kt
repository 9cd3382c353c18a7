/*
 * Binds one SectionItem as a webtoon cell: the thumbnail URL is passed through
 * ImageUrlConverter.convertImageHome, the title is set, the sub text is shown or hidden, and at
 * most one ribbon tag is built from the item's label. The tag list is cleared first and then
 * filled by label type: free and waiting each get their own pair of colour resources, and any
 * other type or a null label leaves the list hidden. The bound item is kept in data so that
 * onClick can pass it to the delegate.
 */
package com.zentania.app.ui.viewholder

import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.TextView
import com.battleent.ribbonviews.RibbonTagListView
import com.battleent.ribbonviews.RibbonTagItem
import com.facebook.drawee.view.SimpleDraweeView
import com.zentania.app.R
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.models.home.Label
import com.zentania.app.models.home.SectionItem
import com.zentania.app.ui.delegates.HomeSectionListener
import com.zentania.app.util.ImageUrlConverter

class HomeWebtoonViewHolder(view: View, var delegate: HomeSectionListener) : BaseViewHolder(view) {

    /**
     * Set only by bindData, so onClick before the first bind would throw an
     * UninitializedPropertyAccessException.
     */
    lateinit var data: SectionItem

    override fun bindData(item: Any) {
        item as SectionItem
        data = item

        itemView.findViewById<SimpleDraweeView>(R.id.thumbnail)
                .setImageURI(ImageUrlConverter.convertImageHome(item.thumbnail))
        itemView.findViewById<TextView>(R.id.title).text = item.title

        // A null sub_text hides the view instead of leaving old text visible.
        item.sub_text?.let {
            itemView.findViewById<TextView>(R.id.sub_text).show()
            itemView.findViewById<TextView>(R.id.sub_text).text = it
        } ?: itemView.findViewById<TextView>(R.id.sub_text).hide()

        // Clearing up front stops a recycled holder from keeping the previous item's tag.
        itemView.findViewById<RibbonTagListView>(R.id.item_webtoon_tags).clearItems()

        item.label?.let {
            itemView.findViewById<RibbonTagListView>(R.id.item_webtoon_tags).show()

            // Both tag branches use the same padding of 14, 4, 14, 4 and text size 11; only the
            // colour resources differ.
            if (it.type == Label.Companion.LabelType.free) {
                itemView.findViewById<RibbonTagListView>(R.id.item_webtoon_tags).addItem(
                        RibbonTagItem(it.text, ContextCompat.getColor(context, R.color.green_blue), ContextCompat.getColor(context, R.color.green_blue_12)).apply {
                            setPaddings(14, 4, 14, 4)
                            setTextSize(11)
                        })
            } else if (it.type == Label.Companion.LabelType.waiting) {
                itemView.findViewById<RibbonTagListView>(R.id.item_webtoon_tags).addItem(
                        RibbonTagItem(it.text, ContextCompat.getColor(context, R.color.bc_purple_light), ContextCompat.getColor(context, R.color.bc_purple_light_12)).apply {
                            setPaddings(14, 4, 14, 4)
                            setTextSize(11)
                        })
            } else
                itemView.findViewById<RibbonTagListView>(R.id.item_webtoon_tags).clearItems().also { itemView.findViewById<RibbonTagListView>(R.id.item_webtoon_tags).hide() }
        } ?: itemView.findViewById<RibbonTagListView>(R.id.item_webtoon_tags).hide()
    }

    /**
     * Forwards the item stored by the latest bindData call, not a value read from the views.
     */
    override fun onClick(v: View) {
        delegate.onClickSectionItem(data)
    }

    override fun onLongClick(v: View): Boolean {
        return false
    }
}

/*
 * Binds one SectionItem to a card with a thumbnail, a title, optional sub-text and an optional
 * ribbon tag, and reports card taps to the HomeSectionListener. bindData stores the item in data
 * so that onClick can pass it on later. The tag list is emptied at the start of each bind and gets
 * at most one tag. A free label uses the green-blue colour pair, a waiting label the purple pair,
 * and any other label type leaves the list empty and hidden.
 */
package com.zentania.app.ui.viewholder

import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.TextView

import com.battleent.ribbonviews.RibbonTagItem
import com.battleent.ribbonviews.RibbonTagListView
import com.facebook.drawee.view.SimpleDraweeView
import com.zentania.app.R
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.models.home.Label
import com.zentania.app.models.home.SectionItem
import com.zentania.app.ui.delegates.HomeSectionListener
import com.zentania.app.util.ImageUrlConverter

class SectionItemViewHolder2(
        view: View,
        var delegate: HomeSectionListener
) : BaseViewHolder(view) {

    /**
     * Holds the most recently bound item. A click before the first bind would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var data: SectionItem

    @Throws(Exception::class)
    override fun bindData(data: Any) {
        val item = data as SectionItem
        // The cast on the line above smart-casts the Any parameter to SectionItem, which is what
        // lets it be assigned to the typed property.
        this.data = data

        // The thumbnail value passes through ImageUrlConverter before Fresco's SimpleDraweeView
        // loads it.
        itemView.findViewById<SimpleDraweeView>(R.id.thumbnail).setImageURI(ImageUrlConverter.convertImageHome(item.thumbnail))
        itemView.findViewById<TextView>(R.id.title).text = item.title

        val subText = item.sub_text
        if (subText != null) {
            itemView.findViewById<TextView>(R.id.sub_text).show()
            itemView.findViewById<TextView>(R.id.sub_text).text = subText
        } else {
            itemView.findViewById<TextView>(R.id.sub_text).hide()
        }

        // Clearing before checking the label keeps a recycled card from keeping tags added by an
        // earlier bind.
        itemView.findViewById<RibbonTagListView>(R.id.item_webtoon_tags).clearItems()
        val label = item.label
        if (label != null) {
            itemView.findViewById<RibbonTagListView>(R.id.item_webtoon_tags).show()
            if (label.type == Label.Companion.LabelType.free) {
                val ribbonTagListView = itemView.findViewById<RibbonTagListView>(R.id.item_webtoon_tags)
                // Each colour comes from a resource paired with its "_12" variant. The padding and
                // text size are the same in both label branches.
                val tag = RibbonTagItem(label.text, ContextCompat.getColor(context, R.color.green_blue), ContextCompat.getColor(context, R.color.green_blue_12))
                tag.setPaddings(14, 4, 14, 4)
                tag.setTextSize(11)
                ribbonTagListView.addItem(tag)
            } else if (label.type == Label.Companion.LabelType.waiting) {
                val ribbonTagListView = itemView.findViewById<RibbonTagListView>(R.id.item_webtoon_tags)
                val tag = RibbonTagItem(label.text, ContextCompat.getColor(context, R.color.bc_purple_light), ContextCompat.getColor(context, R.color.bc_purple_light_12))
                tag.setPaddings(14, 4, 14, 4)
                tag.setTextSize(11)
                ribbonTagListView.addItem(tag)
            } else {
                // For a label type other than free or waiting, the list is cleared again and
                // hidden, so nothing is shown.
                itemView.findViewById<RibbonTagListView>(R.id.item_webtoon_tags).clearItems()
                itemView.findViewById<RibbonTagListView>(R.id.item_webtoon_tags).hide()
            }
        } else {
            itemView.findViewById<RibbonTagListView>(R.id.item_webtoon_tags).hide()
        }
    }

    override fun onClick(view: View) {
        // Passes the stored item rather than the tapped view, so the listener gets whichever item
        // was bound last.
        delegate.onClickSectionItem(data)
    }

    override fun onLongClick(view: View): Boolean {
        // Returning false reports the long press as not handled.
        return false
    }
}

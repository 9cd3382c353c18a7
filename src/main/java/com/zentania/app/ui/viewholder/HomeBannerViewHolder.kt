/*
 * Binds a banner Section to a card: only the section's first item is shown, with its thumbnail,
 * title and optional sub text, and a tap on the card is passed to the delegate with that item. The
 * holder's own onClick and onLongClick do nothing, so all clicks go through the card's listener.
 */
package com.zentania.app.ui.viewholder

import android.support.v7.widget.CardView
import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.zentania.app.R
import com.zentania.app.models.home.Section
import com.zentania.app.ui.delegates.HomeSectionListener

class HomeBannerViewHolder(view: View, var delegate: HomeSectionListener) : BaseViewHolder(view) {
    lateinit var data: Section

    override fun bindData(item: Any) {
        item as Section
        data = item

        // With an empty item list nothing is bound, so the views are left as they are.
        if (data.items.isNotEmpty()) {
            val bannerItem = item.items[0]
            // The banner item always gets this fixed literal as its section title before it can be
            // handed to the delegate.
            bannerItem.sectionTitle = "\uc2f1\uae00\ubc30\ub108"
            itemView.findViewById<SimpleDraweeView>(R.id.thumbnail).setImageURI(bannerItem.thumbnail)
            itemView.findViewById<TextView>(R.id.title).text = bannerItem.title

            bannerItem.sub_text?.let { itemView.findViewById<TextView>(R.id.sub_text).text = it }

            itemView.findViewById<CardView>(R.id.item).setOnClickListener { delegate.onClickSectionItem(bannerItem) }
        }
    }

    override fun onClick(v: View) {}

    override fun onLongClick(v: View): Boolean {
        return false
    }
}

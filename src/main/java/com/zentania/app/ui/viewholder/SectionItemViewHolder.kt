/*
 * Shows one home-section item's thumbnail through ImageUrlConverter.convertImageHome and reports
 * taps on its card to the HomeSectionListener.
 */
package com.zentania.app.ui.viewholder

import android.support.v7.widget.CardView
import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.zentania.app.R
import com.zentania.app.models.home.SectionItem
import com.zentania.app.ui.delegates.HomeSectionListener
import com.zentania.app.util.ImageUrlConverter

class SectionItemViewHolder(view: View, delegate: HomeSectionListener) : BaseViewHolder(view) {
    var delegate: HomeSectionListener = delegate

    override fun bindData(data: Any) {
        val item = data as SectionItem
        itemView.findViewById<SimpleDraweeView>(R.id.thumbnail).setImageURI(ImageUrlConverter.convertImageHome(item.thumbnail))
        // Each bind replaces the card's listener, so it captures the current item; the lambda
        // reads delegate at tap time, so reassigning it redirects taps. onClick itself does
        // nothing.
        itemView.findViewById<CardView>(R.id.item).setOnClickListener { delegate.onClickSectionItem(item) }
    }

    override fun onClick(view: View) {
    }

    override fun onLongClick(view: View): Boolean {
        return false
    }
}

/*
 * Pages through the popups held in an IntroPopupData, one inflated item_intro_popup view per
 * popup, with its image loaded into the intro_popup_img drawee. A tap anywhere on a page passes
 * that popup to the required listener. The inflated root is the page key, matched by equality in
 * isViewFromObject and removed in destroyItem.
 */
package com.zentania.app.ui.pager

import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.drawee.view.SimpleDraweeView
import com.zentania.app.R
import com.zentania.app.models.home.Popup
import com.zentania.app.models.intro.IntroPopupData

class IntroPopupPagerAdapter(
    private val introPopupData: IntroPopupData,
    val delegate: OnPopupClickListener
) : PagerAdapter() {

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun getCount(): Int {
        return introPopupData.introPopupList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val v = LayoutInflater.from(container.context).inflate(
            R.layout.item_intro_popup,
            container,
            false
        )

        val introPopup = introPopupData.introPopupList[position]
        v.findViewById<SimpleDraweeView>(R.id.intro_popup_img).setImageURI(introPopup.image)
        v.setOnClickListener {
            delegate.onClickPopup(introPopup)
        }

        // Index 0 puts each new page first among the container's children.
        container.addView(v, 0)

        return v
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    interface OnPopupClickListener {

        fun onClickPopup(popup: Popup)
    }
}

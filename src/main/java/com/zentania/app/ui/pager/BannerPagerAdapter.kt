/*
 * Shows one image page per banner in a ViewPager and passes taps on a page to an optional
 * listener, with the banner and its index. Each page's inflated view is also the page key that
 * instantiateItem returns. That is why isViewFromObject compares by equality and destroyItem casts
 * the key back to a View. Because getItemPosition answers POSITION_NONE, notifyDataSetChanged
 * makes the pager drop and rebuild every page.
 */
package com.zentania.app.ui.pager

import android.graphics.PointF
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.drawee.view.SimpleDraweeView
import com.zentania.app.R
import com.zentania.app.models.home.Banner

class BannerPagerAdapter(
    private val banners: List<Banner>,
    val delegate: OnBannerClickListener?
) : PagerAdapter() {

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun getCount(): Int {
        return banners.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val v = LayoutInflater.from(container.context).inflate(
            R.layout.item_banner,
            container,
            false
        )

        // The cast needs the root view of item_banner to be a SimpleDraweeView.
        val simpleDraweeView = v as SimpleDraweeView
        // Focus point in Fresco's relative 0 to 1 coordinates: horizontally centred, on the bottom
        // edge.
        simpleDraweeView.hierarchy.setActualImageFocusPoint(PointF(0.5f, 1.0f))

        val banner = banners[position]
        simpleDraweeView.setImageURI(banner.image)
        simpleDraweeView.setOnClickListener {
            // With a null delegate, a tap does nothing.
            delegate?.onClickPopup(banner, position)
        }

        container.addView(simpleDraweeView, 0)

        return simpleDraweeView
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    override fun getItemPosition(any: Any): Int {
        return POSITION_NONE
    }

    interface OnBannerClickListener {

        fun onClickPopup(banner: Banner, position: Int)
    }
}

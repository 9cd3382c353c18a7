/*
 * Supplies the banner carousel library with slide views. createImageView inflates one Fresco
 * SimpleDraweeView per slide, and displayImage then loads that slide's Banner image URI into it.
 */
package com.zentania.app.util

import android.content.Context
import android.graphics.PointF
import android.view.LayoutInflater
import android.widget.ImageView
import com.facebook.drawee.view.SimpleDraweeView
import com.zentania.app.R
import com.zentania.app.models.home.Banner

class BannerImageLoader : com.youth.banner.loader.ImageLoader() {
    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        // The carousel must be given Banner items, or this cast throws.
        val banner = path as Banner
        (imageView as SimpleDraweeView).setImageURI(banner.image)

    }

    override fun createImageView(context: Context): SimpleDraweeView {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view =  inflater.inflate(R.layout.item_banner, null, false) as SimpleDraweeView
        // Focus point (0.5, 1.0) is centred horizontally on the bottom edge, so the bottom of the
        // image stays visible when it is cropped to fit.
        view.hierarchy.setActualImageFocusPoint(PointF(0.5f, 1.0f))
        return view
    }
}

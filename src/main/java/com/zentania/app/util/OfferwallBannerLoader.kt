/*
 * Banner carousel loader for offerwall slides. createImageView inflates one layout per slide, and
 * displayImage fills its image and text from the OfferwallBanner's resource ids.
 */
package com.zentania.app.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zentania.app.R
import com.zentania.app.models.offerwall.OfferwallBanner

class OfferwallBannerLoader : com.youth.banner.loader.ImageLoaderInterface<View> {

    /**
     * data must be an OfferwallBanner and view the layout built by createImageView, or the cast or
     * the id lookups fail.
     */
    override fun displayImage(context: Context, data: Any, view: View) {
        val banner = data as OfferwallBanner
        view.findViewById<ImageView>(R.id.offerwall_image).setImageResource(banner.imageId)
        view.findViewById<TextView>(R.id.offerwall_text).setText(banner.textId)
    }


    override fun createImageView(context: Context): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return inflater.inflate(R.layout.item_banner_offerwall, null, false)
    }

}

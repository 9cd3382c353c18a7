/*
 * Turns a list of Banner models into an auto-playing image carousel inside the row, where tapping
 * a slide opens that banner's link as a deeplink. Configuration and start happen only for a
 * non-empty list, and the holder's own click and long-click handlers do nothing.
 */
package com.zentania.app.ui.viewholder

import android.view.View
import com.zentania.app.R
import com.zentania.app.lib.view.startActivityDeeplink
import com.zentania.app.models.home.Banner
import com.zentania.app.ui.delegates.HomeSectionListener
import com.zentania.app.util.BannerImageLoader
import com.youth.banner.Transformer
import com.youth.banner.listener.OnBannerListener

class BannerViewHolder(view: View, var delegate: HomeSectionListener) : BaseViewHolder(view) {
  override fun bindData(data: Any) {
    // Unchecked cast: a non-List argument throws here, but element types are only checked when a
    // banner is read.
    val list = data as List<Banner>

    // An empty list skips all setup, so whatever a previous bind configured stays in place.
    if (list.isNotEmpty()) {
      itemView.findViewById<com.youth.banner.Banner>(R.id.banner)
          .setImageLoader(BannerImageLoader())
          .setBannerStyle(0)
          .setBannerAnimation(Transformer.Default)
          .isAutoPlay(true).setDelayTime(3000)
          .setOnBannerListener(object : OnBannerListener {
            override fun OnBannerClick(position: Int) {
              // The position indexes the list captured at this bind; a banner with a null link
              // ignores the tap.
              list[position].link?.let {
                itemView.context.startActivityDeeplink(it)
              }
            }
          })

      itemView.findViewById<com.youth.banner.Banner>(R.id.banner)
          .setImages(list)
          .start()

      itemView.setOnClickListener(null)
    }
  }

  override fun onClick(view: View) {
  }

  override fun onLongClick(view: View): Boolean {
    return false
  }
}

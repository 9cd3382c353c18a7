/*
 * Pages through an episode's images horizontally and adds one footer page that carries the episode
 * and webtoon. As a FragmentStatePagerAdapter, it lets the pager destroy off-screen fragments and
 * save their state. The reading direction is read from the activity once, in init. For "rtl" the
 * image list is reversed and the footer sits at position 0; for "ltr" the footer comes after the
 * last image. setPrimaryItem records in mCurrentFragment the page the pager reports as current.
 */
package com.zentania.app.ui.pager

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.view.ViewGroup
import com.facebook.drawee.view.SimpleDraweeView
import com.zentania.app.R
import com.zentania.app.models.episode.Image
import com.zentania.app.purchase.EpisodeState
import com.zentania.app.ui.views.viewer.ViewerActivity
import com.zentania.app.ui.views.viewer.footer.EpisodeFooterFragment
import com.zentania.app.ui.views.viewer.footer.HorizontalImageFragment

class ViewerPagerAdapter(
    fm: FragmentManager,
    activity: ViewerActivity,
    var episodeItem: EpisodeState
) : FragmentStatePagerAdapter(fm) {

    /**
     * toMutableList makes a copy, so init can reverse this list in place without touching the
     * episode's own list.
     */
    var image: MutableList<Image> = episodeItem.episode.images.toMutableList()
    var orientation: String? = null
    var mCurrentFragment: Fragment? = null

    init {
        // Reversal happens only here, so a list later assigned to image is used in the order
        // given.
        activity.getOrientation()?.let {
            orientation = it
            if (it == "rtl") {
                image.reverse()
            }
        }
    }


    override fun getItem(position: Int): Fragment? {
        var fragment: Fragment? = null

        val bundle = Bundle()

        when (orientation) {
            "rtl" -> {
                // Right-to-left: the footer page comes first, images follow in reversed order
                if (position == 0) {
                    bundle.putParcelable("episode", episodeItem.episode)
                    bundle.putParcelable("webtoon", episodeItem.webtoon)
                    val frag = EpisodeFooterFragment()
                    frag.arguments = bundle

                    fragment = frag
                } else {
                    // From position 1 on, the page index is position - 1. With images A, B, C
                    // reversed to C, B, A, positions 1 to 3 show C, B and A.
                    bundle.putParcelable("image", image[position - 1])
                    val frag = HorizontalImageFragment()
                    frag.arguments = bundle

                    fragment = frag
                }
            }

            "ltr" -> {
                // With images A, B, C, positions 0 to 2 show them, and position 3 equals
                // image.size, so it gets the footer.
                if (position < image.size) {
                    bundle.putParcelable("image", image[position])
                    val frag = HorizontalImageFragment()
                    frag.arguments = bundle

                    fragment = frag
                } else {
                    bundle.putParcelable("episode", episodeItem.episode)
                    bundle.putParcelable("webtoon", episodeItem.webtoon)
                    val frag = EpisodeFooterFragment()
                    frag.arguments = bundle

                    fragment = frag
                }
            }
        }

        return fragment
    }

    override fun getCount(): Int {
        // The extra page is the footer, in either direction.
        return image.size + 1
    }

    override fun destroyItem(container: ViewGroup, position: Int, fragment: Any) {
        if (fragment is HorizontalImageFragment) {
            // For image pages, the drawee's controller is detached before the superclass removes
            // the fragment.
            fragment.view?.findViewById<SimpleDraweeView>(R.id.image_view)?.let {
                it.setImageURI("")
                it.controller = null
                container.removeView(it)
            }
        }
        super.destroyItem(container, position, fragment)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, fragment: Any) {
        if (mCurrentFragment != fragment)
            mCurrentFragment = fragment as Fragment
        super.setPrimaryItem(container, position, fragment)
    }
}

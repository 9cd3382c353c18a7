/*
 * Fragment pager over caller-built pairs of a tab title and a SerialWebtoonFragment. getItem
 * returns the stored instance instead of creating one, and the page count and the titles both
 * follow the order of the list.
 */
package com.zentania.app.ui.pager

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragment

class SerialPagerAdapter(
    fragmentManager: FragmentManager,
    private val titleAndFragments: List<Pair<String, SerialWebtoonFragment>>
) : FragmentPagerAdapter(fragmentManager) {

    override fun getPageTitle(position: Int): CharSequence? {
        return titleAndFragments[position].first
    }

    override fun getItem(position: Int): Fragment {
        return titleAndFragments[position].second
    }

    override fun getCount(): Int {
        return titleAndFragments.size
    }
}

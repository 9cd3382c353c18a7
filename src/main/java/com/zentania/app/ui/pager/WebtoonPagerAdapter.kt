/*
 * Two-tab fragment pager that builds a new DualPageWebtoonFragment with no arguments for either
 * position, so both tabs start the same.
 */
package com.zentania.app.ui.pager

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.zentania.app.ui.views.webtoon.DualPageWebtoonFragment

class WebtoonPagerAdapter(
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return DualPageWebtoonFragment()
    }

    override fun getCount(): Int {
        return 2
    }

}

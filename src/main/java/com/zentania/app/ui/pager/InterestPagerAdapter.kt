/*
 * Three-tab fragment pager in which every call to getItem creates a new fragment with no
 * arguments.
 */
package com.zentania.app.ui.pager

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment2 as InterestListFragment
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment

class InterestPagerAdapter(
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        // Positions 0 and 1 both get a new InterestWebtoonFragment2, imported under the alias
        // InterestListFragment; only position 2 gets InterestWebtoonFragment.
        return when (position) {
            2 -> InterestWebtoonFragment()
            else -> InterestListFragment()
        }
    }

    override fun getCount(): Int {
        return 3
    }

}

/*
 * Two-tab fragment pager that builds a new UserRecentLogFragment with no arguments for either
 * position.
 */
package com.zentania.app.ui.pager

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.zentania.app.ui.views.userlogs.recent.UserRecentLogFragment

class RecentLogsPagerAdapter(
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return UserRecentLogFragment()
    }

    override fun getCount(): Int {
        return 2
    }

}

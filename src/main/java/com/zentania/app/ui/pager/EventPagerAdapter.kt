/*
 * Two-tab fragment pager: position 0 builds an EventListFragment and position 1 builds a
 * ReservationListFragment.
 */
package com.zentania.app.ui.pager

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.zentania.app.ui.views.event.EventListFragment
import com.zentania.app.ui.views.event.ReservationListFragment

class EventPagerAdapter(
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        // Any position other than 0 falls to the else branch; with a count of 2, that is only
        // position 1.
        return when (position) {
            0 -> EventListFragment()
            else -> ReservationListFragment()
        }
    }

    override fun getCount(): Int {
        return 2
    }

}

/*
 * Three-tab purchase pager: position 0 builds PurchaseCoinFragment, position 1 builds
 * MembershipPurchaseFragment and position 2, through the else branch, builds PurchaseFragment.
 * Each call creates a new instance with no arguments.
 */
package com.zentania.app.ui.pager

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.zentania.app.ui.views.purchase.MembershipPurchaseFragment
import com.zentania.app.ui.views.purchase.PurchaseCoinFragment
import com.zentania.app.ui.views.purchase.PurchaseFragment

class PurchasePagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> PurchaseCoinFragment()
            1 -> MembershipPurchaseFragment()
            else -> PurchaseFragment()
        }
    }

    override fun getCount(): Int {
        return 3
    }
}

/*
 * Two-tab fragment pager whose tabs both receive the type string given at construction, stored
 * under the key bundle_type.
 */
package com.zentania.app.ui.pager

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.zentania.app.ui.views.profile.payload.PayloadFragment
import com.zentania.app.ui.views.profile.payload.PayloadFragment2 as PayloadTabFragment

class ProfilePayloadPagerAdapter(
    fm: FragmentManager,
    type: String
) : FragmentPagerAdapter(fm) {

    /**
     * Filled once in init and set as the arguments of whichever fragment getItem builds, so both
     * tabs get this same Bundle instance.
     */
    private val arguments = Bundle()

    init {
        arguments.putString(bundle_type, type)
    }

    override fun getItem(position: Int): Fragment? {
        // Position 0 builds PayloadFragment and position 1 builds PayloadFragment2 under its
        // alias; positions past 1 return null, and those lie outside the count of 2.
        return when (position) {
            0 -> PayloadFragment().apply { arguments = this@ProfilePayloadPagerAdapter.arguments }
            1 -> PayloadTabFragment().apply { arguments = this@ProfilePayloadPagerAdapter.arguments }
            else -> null
        }
    }

    override fun getCount(): Int {
        return 2
    }

    companion object {

        val type_true = "Y"
        val type_false = "N"

        val bundle_type = "bundle_type"
    }
}

/*
 * Two-tab fragment pager in which both tabs get a new ChallengeWebtoonFragment with no arguments,
 * so the position does not change what is built.
 */
package com.zentania.app.ui.pager

import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment

class ChallengePagerAdapter(
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): ChallengeWebtoonFragment {
        return ChallengeWebtoonFragment()
    }

    override fun getCount(): Int {
        return 2
    }

}

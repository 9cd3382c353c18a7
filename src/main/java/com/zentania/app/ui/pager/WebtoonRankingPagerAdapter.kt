/*
 * Two-tab fragment pager that returns a new RankingFragment with no arguments for either position,
 * typed as RankingFragment.
 */
package com.zentania.app.ui.pager

import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.zentania.app.ui.views.webtoon.ranking.RankingFragment

class WebtoonRankingPagerAdapter(
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): RankingFragment {
        return RankingFragment()
    }

    override fun getCount(): Int {
        return 2
    }

}

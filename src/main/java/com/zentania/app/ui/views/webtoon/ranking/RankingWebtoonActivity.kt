/*
 * Shows the webtoon ranking as two tabs over a ViewPager whose pages come from
 * WebtoonRankingPagerAdapter. A pair of listeners keeps the tab strip and the pager in step in
 * both directions. The activity implements HasSupportFragmentInjector, so Dagger can inject the
 * pager's fragments through fragmentInjector. A deep link whose URI contains "/purchases" opens
 * the second tab instead of the first.
 */
package com.zentania.app.ui.views.webtoon.ranking

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem
import com.zentania.app.R
import com.zentania.app.lib.view.simpleToolbarHomeSelected
import com.zentania.app.lib.view.simpleToolbarWithHome
import com.zentania.app.ui.pager.WebtoonRankingPagerAdapter
import com.zentania.app.util.GATracker
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_dualpage_webtoon.*

class RankingWebtoonActivity : AppCompatActivity(), HasSupportFragmentInjector {

    // Returned from supportFragmentInjector, which Dagger's support injection uses to inject
    // fragments hosted by this activity.
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var mTrackerGA: GATracker

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dualpage_webtoon)
        simpleToolbarWithHome(layout_toolbar_filter, "랭킹")

        // Tab order must match the pager's page order, with index 0 for popular and index 1 for
        // purchased, because the deep link below selects page 1.
        dualpage_webtoon_tabLayout.addTab(dualpage_webtoon_tabLayout.newTab().setText(getString(R.string.tab_popular)))
        dualpage_webtoon_tabLayout.addTab(dualpage_webtoon_tabLayout.newTab().setText(getString(R.string.tab_purchased)))

        dualpage_webtoon_viewPager.adapter = WebtoonRankingPagerAdapter(supportFragmentManager)
        // Swiping the pager moves the tab indicator, and tapping a tab moves the pager.
        dualpage_webtoon_viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(dualpage_webtoon_tabLayout))
        dualpage_webtoon_tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(dualpage_webtoon_viewPager))

        // A missing extra makes the safe call return null, and null == true is false, so the
        // screen stays on the first tab.
        if (intent.getStringExtra("deep_link_uri")?.contains("/purchases") == true) {
            // Passing false jumps straight to the page without a scroll animation.
            dualpage_webtoon_viewPager.setCurrentItem(1, false)
        }
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return simpleToolbarHomeSelected(item)
    }

    override fun onResume() {
        mTrackerGA.sendScreen("만화_랭킹")
        super.onResume()
    }
}

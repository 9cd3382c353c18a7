/*
 * Shows a two-tab screen whose pager pages come from ChallengePagerAdapter, with tab strip and
 * pager kept in step by a pair of listeners. Dagger injects the activity first, an optional
 * deep-link extra picks the starting page, and each resume reports a screen view.
 */
package com.zentania.app.ui.views.webtoon.challenge

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.support.v4.view.ViewPager
import android.view.MenuItem
import com.zentania.app.R
import com.zentania.app.lib.view.simpleToolbarHomeSelected
import com.zentania.app.lib.view.simpleToolbarWithHome
import com.zentania.app.ui.pager.ChallengePagerAdapter
import com.zentania.app.util.GATracker
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class ChallengeWebtoonActivity : AppCompatActivity(), HasSupportFragmentInjector {
    @Inject lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>
    @Inject lateinit var mTrackerGA: GATracker

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, because fragments restored there may ask
        // supportFragmentInjector for an injector that must already be set.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_challenge_webtoon)

        simpleToolbarWithHome(findViewById<Toolbar>(R.id.layout_toolbar_filter), "자유 만화")

        findViewById<TabLayout>(R.id.challenge_webtoon_tabLayout).run {
            // Tabs are added in order, so the total tab sits at index 1, the page the deep link
            // below selects.
            addTab(findViewById<TabLayout>(R.id.challenge_webtoon_tabLayout).newTab().setText(getString(R.string.tab_recommend)))
            addTab(findViewById<TabLayout>(R.id.challenge_webtoon_tabLayout).newTab().setText(getString(R.string.tab_total)))
        }

        findViewById<ViewPager>(R.id.challenge_webtoon_viewPager).adapter = ChallengePagerAdapter(supportFragmentManager)
        // The listeners work in both directions: swiping moves the tab indicator and tapping a tab
        // scrolls the pager. With only one, the two would drift apart.
        findViewById<ViewPager>(R.id.challenge_webtoon_viewPager).addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(findViewById<TabLayout>(R.id.challenge_webtoon_tabLayout)))
        findViewById<TabLayout>(R.id.challenge_webtoon_tabLayout).addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(findViewById<ViewPager>(R.id.challenge_webtoon_viewPager)))

        val deeplinkUrl = intent.getStringExtra("deep_link_uri")

        // A deep link to the full list opens the second tab directly
        if(deeplinkUrl != null && deeplinkUrl.contains("/all")) {
            // Matching is by substring, so any URI containing "/all" opens page 1 at once, with no
            // scroll animation. A missing extra leaves page 0.
            findViewById<ViewPager>(R.id.challenge_webtoon_viewPager).setCurrentItem(1, false)
        }
    }

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = this.fragmentInjector

    override fun onOptionsItemSelected(item: MenuItem): Boolean = simpleToolbarHomeSelected(item)

    override fun onResume() {
        // The screen view is sent on every resume, including returns from other screens.
        mTrackerGA.sendScreen("게임만화_자유만화")
        super.onResume()
    }
}

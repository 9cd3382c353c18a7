/*
 * Hosts a two-tab pager of free webtoons under a toolbar with a home button. Dagger injects the
 * activity first and then serves fragment injection through supportFragmentInjector, so the pages
 * that WebtoonPagerAdapter creates can be injected. A pair of listeners keeps the tabs and the
 * pager in step. A deep-link extra can open the second page directly.
 */
package com.zentania.app.ui.views.webtoon.free

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import com.zentania.app.R
import com.zentania.app.lib.view.simpleToolbarHomeSelected
import com.zentania.app.lib.view.simpleToolbarWithHome
import com.zentania.app.ui.pager.WebtoonPagerAdapter
import com.zentania.app.util.GATracker
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class FreeWebtoonActivity : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var mTrackerGA: GATracker

    /**
     * Support fragments attached to this activity get their injector from here.
     */
    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = fragmentInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_dualpage_webtoon)
        val toolbar = findViewById<Toolbar>(R.id.layout_toolbar_filter)
        val tabLayout = findViewById<TabLayout>(R.id.dualpage_webtoon_tabLayout)
        val viewPager = findViewById<ViewPager>(R.id.dualpage_webtoon_viewPager)
        simpleToolbarWithHome(toolbar, "무료")

        // The tabs are added in order, recommend at position 0 and total at position 1, and these
        // positions are meant to line up with the pager's pages.
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.tab_recommend)))
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.tab_total)))

        viewPager.adapter = WebtoonPagerAdapter(supportFragmentManager)
        // The two listeners together make syncing two-way: picking a tab moves the pager, and
        // swiping the pager selects the matching tab.
        tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(viewPager))
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))

        // When the extra is missing, the value is null and the first page stays. Any URI that
        // contains "/all", such as one ending in "/free/all", jumps to page 1 with no animation.
        val uri = intent.getStringExtra("deep_link_uri")
        if (uri != null && uri.contains("/all")) {
            viewPager.setCurrentItem(1, false)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean = simpleToolbarHomeSelected(item)

    override fun onResume() {
        // Tracking is sent on every resume, before super.onResume.
        mTrackerGA.sendScreen("만화_무료")
        super.onResume()
    }
}

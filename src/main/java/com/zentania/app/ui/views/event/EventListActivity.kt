/*
 * Hosts a two-tab screen where a TabLayout with an event tab and a reservation tab stays in step
 * with a ViewPager backed by EventPagerAdapter, under a toolbar with a home arrow. Dagger injects
 * the activity, and supportFragmentInjector hands fragmentInjector to the fragments inside the
 * pager. An optional deep-link extra can preselect the second tab. Each resume reports a screen
 * view to the tracker.
 */
package com.zentania.app.ui.views.event

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View
import android.support.v4.view.ViewPager
import com.zentania.app.R
import com.zentania.app.lib.view.simpleToolbarHomeSelected
import com.zentania.app.lib.view.simpleToolbarWithHome
import com.zentania.app.ui.pager.EventPagerAdapter
import com.zentania.app.util.GATracker
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class EventListActivity : AppCompatActivity(), HasSupportFragmentInjector {
    @Inject lateinit var fragmentInjector : DispatchingAndroidInjector<Fragment>
    @Inject lateinit var mTrackerGA : GATracker
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that fragmentInjector is already set if restored
        // fragments ask for it during super.onCreate.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_list)
        simpleToolbarWithHome(                findViewById<View>(R.id.toolbar_back_arrow) as Toolbar,
                getString(R.string.toolbar_event_list))

        // Tabs are added in this order, so index 0 is the event tab and index 1 the reservation
        // tab; the deep-link check below relies on that order.
        findViewById<TabLayout>(R.id.eventlist_tabLayout).addTab(findViewById<TabLayout>(R.id.eventlist_tabLayout).newTab().setText(getString(R.string.tab_event)))
        findViewById<TabLayout>(R.id.eventlist_tabLayout).addTab(findViewById<TabLayout>(R.id.eventlist_tabLayout).newTab().setText(getString(R.string.tab_reservation)))

        findViewById<ViewPager>(R.id.eventlist_viewPager).adapter = EventPagerAdapter(supportFragmentManager)

        // These two listeners link both ways: swiping the pager moves the tab indicator, and
        // tapping a tab moves the pager.
        findViewById<ViewPager>(R.id.eventlist_viewPager).addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(findViewById<TabLayout>(R.id.eventlist_tabLayout)))
        findViewById<TabLayout>(R.id.eventlist_tabLayout).addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(findViewById<ViewPager>(R.id.eventlist_viewPager)))

        val deeplinkURI :String? = intent.getStringExtra("deep_link_uri")

        // Any URI containing "/reservation" anywhere, for example ".../event/reservation", selects
        // index 1, and the tab listener then moves the pager; a missing extra leaves the first tab
        // showing.
        if(deeplinkURI != null && deeplinkURI.contains("/reservation")) {
            findViewById<TabLayout>(R.id.eventlist_tabLayout).getTabAt(1)?.select()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return simpleToolbarHomeSelected(item)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentInjector
    }

    override fun onResume() {
        // This runs on every resume, so coming back from another activity reports the screen
        // again.
        this.mTrackerGA.sendScreen("이벤트")
        super.onResume()
    }
}

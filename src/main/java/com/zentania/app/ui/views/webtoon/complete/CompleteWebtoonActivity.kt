/*
 * Runs the completed-webtoon screen: two tabs (recommended and total) bound to a ViewPager, plus a
 * genre filter dropdown that is visible only on the second page. The genre list comes from the
 * view model's LiveData and is handled once by showGenres, which fills the menu and then applies
 * any deep-linked genre. Each filter choice is broadcast through EventBus as
 * EVENT_WEBTOON_FILTER_CHANGE with the genre title. The menu is created before webtoonGenres()
 * starts the fetch, because showGenres, the toolbar click handler and the menu listener all use
 * it.
 */
package com.zentania.app.ui.views.webtoon.complete

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.arch.lifecycle.ViewModelProvider
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem
import android.view.View

import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import com.zentania.app.R
import com.zentania.app.lib.event.EventBus
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.lib.view.simpleToolbarWithHome
import com.zentania.app.ui.pager.WebtoonPagerAdapter
import com.zentania.app.util.GATracker
import com.zentania.app.util.PowerMenuFactory

import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_dualpage_webtoon.*

class CompleteWebtoonActivity : AppCompatActivity(), HasSupportFragmentInjector {

    private lateinit var viewModel: CompleteWebtoonActivityViewModel

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var mTrackerGA: GATracker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var menu: PowerMenu

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so that viewModelFactory and the other injected
        // fields are set before anything below reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dualpage_webtoon)
        simpleToolbarWithHome(layout_toolbar_filter, "완결")
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CompleteWebtoonActivityViewModel::class.java)
        // showGenres removes this observer after the first non-null list, so the menu is filled
        // only once.
        viewModel.webtoonGenreLiveData.observe(this, Observer { showGenres(it) })

        // Tab order fixes page indexes: 0 is recommended and 1 is total, which the deep-link and
        // page-selection code rely on.
        dualpage_webtoon_tabLayout.addTab(dualpage_webtoon_tabLayout.newTab().setText(getString(R.string.tab_recommend)))
        dualpage_webtoon_tabLayout.addTab(dualpage_webtoon_tabLayout.newTab().setText(getString(R.string.tab_total)))
        dualpage_webtoon_viewPager.adapter = WebtoonPagerAdapter(supportFragmentManager)
        // These two listeners update each other, so tapping a tab moves the pager and swiping
        // moves the tab indicator.
        dualpage_webtoon_tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(dualpage_webtoon_viewPager))
        dualpage_webtoon_viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(dualpage_webtoon_tabLayout))

        // Shows or hides the filter by page; see pageChangeListener.
        dualpage_webtoon_viewPager.addOnPageChangeListener(pageChangeListener)
        toolbar_filter.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                menu.showAsDropDown(toolbar_filter)
            }
        })

        menu = PowerMenuFactory.getFilterPowerMenu(this, this, filterMenuClickListener)
        // The result arrives through postValue on the LiveData observed above, so the menu is
        // already built when showGenres runs.
        viewModel.webtoonGenres()

        // Any URI containing "/all" opens the total page directly, without animation.
        val deepLinkUri: String? = intent.getStringExtra("deep_link_uri")
        deepLinkUri?.let {
            if (it.contains("/all")) {
                dualpage_webtoon_viewPager.setCurrentItem(1, false)
            }
        }
    }

    // A null list is ignored and the observer stays registered. A list [A, B] becomes [all genres,
    // A, B], with position 0 selected and the label reset.
    private fun showGenres(genres: List<String>?) {
        genres?.let {
            toolbar_filter.setText("모든 장르")
            // The "all genres" entry is prepended to a copy of the received list
            val items = listOf("모든 장르") + genres
            menu.clearItems()
            items.forEach { menu.addItem(PowerMenuItem(it, false)) }
            menu.setSelectedPosition(0)
            viewModel.webtoonGenreLiveData.removeObservers(this)
            selectDeepLinkGenre(items)
        }
    }

    // Returns true only when the deep-link flag extra is true and a "genres" extra is present.
    fun isDeepLink(): Boolean {
        if (intent.getBooleanExtra("is_deep_link_flag", false) && intent.extras.getString("genres") != null) {
            return true
        } else {
            return false
        }
    }

    // Matching is exact, so an unknown genre leaves the all-genres selection unchanged. For
    // example, with items [all genres, A, B] and extra "B", the pager moves to page 1, menu
    // position 2 is selected and "B" is broadcast.
    private fun selectDeepLinkGenre(genres: List<String>) {
        if (isDeepLink()) {
            intent.extras.getString("genres")?.let { key ->
                genres.find { it == key }?.let {
                    dualpage_webtoon_viewPager.setCurrentItem(1)
                    menu.setSelectedPosition(genres.indexOf(it))
                    toolbar_filter.setText(it)
                    EventBus.sendEvent(EventBus.EVENT_WEBTOON_FILTER_CHANGE, it as Any)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    // Back first closes an open filter dropdown and leaves the activity only when it is closed.
    override fun onBackPressed() {
        if (menu.isShowing) {
            menu.dismiss()
        } else {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        menu.dismiss()
    }

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        return fragmentInjector
    }

    // Reports the screen view on every resume, including returning from another screen.
    override fun onResume() {
        mTrackerGA.sendScreen("만화_완결")
        super.onResume()
    }

    private val filterMenuClickListener = object : OnMenuItemClickListener<PowerMenuItem> {
        // position indexes the list built in showGenres, so position 0 broadcasts the all-genres
        // label itself.
        override fun onItemClick(position: Int, item: PowerMenuItem?) {
            EventBus.sendEvent(EventBus.EVENT_WEBTOON_FILTER_CHANGE, item?.title as Any)
            menu.setSelectedPosition(position)
            menu.dismiss()
            toolbar_filter.setText(item?.title)
        }
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        // Only positions 0 and 1 change visibility; any other page leaves the filter as it was.
        override fun onPageSelected(position: Int) {
            when (position) {
                0 -> toolbar_filter.hide()
                1 -> toolbar_filter.show()
            }
        }
    }
}

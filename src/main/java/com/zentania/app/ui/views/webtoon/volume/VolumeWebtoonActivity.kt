/*
 * Hosts two pages of webtoons, a recommended tab and a full list, in a ViewPager whose tabs and
 * pages are kept in step by a pair of listeners. A genre filter in the toolbar opens a dropdown
 * menu that is filled once from the view model's genre list, after which the activity stops
 * observing that list. Picking an entry posts the chosen title on the event bus and updates the
 * toolbar label. The filter label is hidden or shown as the pages change, and the activity
 * supplies the injector its fragments use.
 */
package com.zentania.app.ui.views.webtoon.volume

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.widget.TextView
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import com.zentania.app.R
import com.zentania.app.lib.event.EventBus
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.lib.view.simpleToolbarWithHome
import com.zentania.app.ui.pager.WebtoonPagerAdapter
import com.zentania.app.ui.views.webtoon.complete.CompleteWebtoonActivityViewModel
import com.zentania.app.util.PowerMenuFactory as PowerMenuUtils
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class VolumeWebtoonActivity : AppCompatActivity(), HasSupportFragmentInjector {

    private lateinit var menu: PowerMenu

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: CompleteWebtoonActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that the factory and the fragment injector are
        // already set when restored fragments attach.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dualpage_webtoon)

        val toolbar = findViewById<Toolbar>(R.id.layout_toolbar_filter)
        simpleToolbarWithHome(toolbar, "단행본")

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CompleteWebtoonActivityViewModel::class.java)
        viewModel.webtoonGenreLiveData.observe(this, Observer { populateGenres(it?.toMutableList()) })

        findViewById<TabLayout>(R.id.dualpage_webtoon_tabLayout).addTab(findViewById<TabLayout>(R.id.dualpage_webtoon_tabLayout).newTab().setText(getString(R.string.tab_recommend)))
        findViewById<TabLayout>(R.id.dualpage_webtoon_tabLayout).addTab(findViewById<TabLayout>(R.id.dualpage_webtoon_tabLayout).newTab().setText(getString(R.string.tab_total)))

        findViewById<ViewPager>(R.id.dualpage_webtoon_viewPager).adapter = WebtoonPagerAdapter(supportFragmentManager)
        // Swipes move the tab indicator and tab taps move the pager; both directions are needed to
        // keep them matched.
        findViewById<ViewPager>(R.id.dualpage_webtoon_viewPager).addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(findViewById<TabLayout>(R.id.dualpage_webtoon_tabLayout)))
        findViewById<TabLayout>(R.id.dualpage_webtoon_tabLayout).addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(findViewById<ViewPager>(R.id.dualpage_webtoon_viewPager)))
        findViewById<ViewPager>(R.id.dualpage_webtoon_viewPager).addOnPageChangeListener(pageListener)

        // The click handler reads menu only when clicked, which works because menu is assigned
        // below, before onCreate returns.
        findViewById<TextView>(R.id.toolbar_filter).setOnClickListener {
            menu.showAsDropDown(findViewById<TextView>(R.id.toolbar_filter))
        }
        // Must be assigned before webtoonGenres() runs, since populateGenres writes into this
        // menu.
        menu = PowerMenuUtils.getFilterPowerMenu(this, this, onMenuClick)

        viewModel.webtoonGenres()
    }

    private fun populateGenres(genres: MutableList<String>?) {
        if (genres != null) {
            findViewById<TextView>(R.id.toolbar_filter).text = "모든 장르"
            // Changes a copy of the received list: index 0 becomes the all-genres entry that
            // setSelectedPosition(0) selects.
            genres.add(0, "모든 장르")
            menu.clearItems()
            genres.forEach {
                menu.addItem(PowerMenuItem(it, false))
            }
            menu.setSelectedPosition(0)
            // Removing the observers after the first non-null list stops later emissions from
            // rebuilding the menu and resetting the selection.
            viewModel.webtoonGenreLiveData.removeObservers(this@VolumeWebtoonActivity)
        }
    }

    private val onMenuClick = object : OnMenuItemClickListener<PowerMenuItem> {
        override fun onItemClick(position: Int, item: PowerMenuItem?) {
            // The chosen genre title is broadcast for listeners to filter on; the all-genres entry
            // at index 0 sends its own title the same way.
            EventBus.sendEvent(EventBus.EVENT_WEBTOON_FILTER_CHANGE, item?.title as Any)
            // Selection is set by position, so it follows the order in which populateGenres added
            // the items.
            menu.setSelectedPosition(position)
            menu.dismiss()
            findViewById<TextView>(R.id.toolbar_filter).text = item!!.title
        }
    }

    private val pageListener = PageChangeListener()

    // The genre filter is only shown on the second tab.
    private inner class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            // With two tabs only positions 0 and 1 occur; any other position would leave the
            // filter's visibility as it was.
            when (position) {
                0 -> {
                    findViewById<TextView>(R.id.toolbar_filter).hide()
                }
                1 -> {
                    findViewById<TextView>(R.id.toolbar_filter).show()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            finish()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Closes an open dropdown when the activity leaves the foreground, so the popup is not
        // left showing over a paused screen.
        menu.dismiss()
    }

    /**
     * Fragments injected with AndroidSupportInjection that find no injecting parent fragment take
     * their injector from here.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector
}

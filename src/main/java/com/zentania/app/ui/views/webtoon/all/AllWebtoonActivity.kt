/*
 * Hosts a two-page webtoon screen with a recommend tab and a genres tab, plus a toolbar genre
 * filter backed by a popup menu. The view model's genre list fills the menu once, with a fixed
 * all-genres label put first. Picking an item, or a genre from a deep link, posts
 * EVENT_WEBTOON_FILTER_CHANGE on the EventBus with the chosen title. The filter label shows only
 * while the genres page is selected.
 */
package com.zentania.app.ui.views.webtoon.all

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.design.widget.TabLayout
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
import com.zentania.app.util.GATracker
import com.zentania.app.util.PowerMenuFactory as PowerMenuUtils
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class AllWebtoonActivity : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<android.support.v4.app.Fragment?>

    override fun supportFragmentInjector(): DispatchingAndroidInjector<android.support.v4.app.Fragment?> {
        return fragmentInjector
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var mTrackerGA: GATracker

    private lateinit var menu: PowerMenu
    private lateinit var viewModel: CompleteWebtoonActivityViewModel

    /**
     * Posts the picked title, marks it selected, closes the popup and mirrors the title in the
     * toolbar label. The position matches the menu built in onGenresLoaded, where index 0 is the
     * all-genres entry.
     */
    private val menuClickListener = object : OnMenuItemClickListener<PowerMenuItem> {
        override fun onItemClick(position: Int, item: PowerMenuItem?) {
            EventBus.sendEvent(EventBus.EVENT_WEBTOON_FILTER_CHANGE, item?.title as Any)
            menu.setSelectedPosition(position)
            menu.dismiss()

            findViewById<TextView>(R.id.toolbar_filter).text = item?.title
        }
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        // Only pages 0 and 1 are handled, and any other position leaves the label as it is.
        override fun onPageSelected(position: Int) {
            when (position) {
                0 -> {
                    findViewById<TextView>(R.id.toolbar_filter).hide()
                }
                1 -> {
                    findViewById<TextView>(R.id.toolbar_filter).show()
                }
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before the activity
        // and its restored fragments run.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_dualpage_webtoon)

        val toolbar = findViewById<Toolbar>(R.id.layout_toolbar_filter)

        simpleToolbarWithHome(toolbar, "전체")

        // initializing the view model of the current activity.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CompleteWebtoonActivityViewModel::class.java)

        // Registered before webtoonGenres() is called so the first result is caught. LiveData
        // delivers only once the activity is started, after onCreate ends, so menu is already
        // assigned by then.
        viewModel.webtoonGenreLiveData.observe(this, Observer {
            onGenresLoaded(it?.toMutableList())
        })

        findViewById<TabLayout>(R.id.dualpage_webtoon_tabLayout).addTab(findViewById<TabLayout>(R.id.dualpage_webtoon_tabLayout).newTab().setText(getString(R.string.tab_recommend)))
        findViewById<TabLayout>(R.id.dualpage_webtoon_tabLayout).addTab(findViewById<TabLayout>(R.id.dualpage_webtoon_tabLayout).newTab().setText(getString(R.string.tab_genres)))

        findViewById<ViewPager>(R.id.dualpage_webtoon_viewPager).adapter = WebtoonPagerAdapter(supportFragmentManager)
        // These two listeners keep the tabs and pager in sync both ways. The extra listener below
        // also toggles the filter label.
        findViewById<TabLayout>(R.id.dualpage_webtoon_tabLayout).addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(findViewById<ViewPager>(R.id.dualpage_webtoon_viewPager)))
        findViewById<ViewPager>(R.id.dualpage_webtoon_viewPager).addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(findViewById<TabLayout>(R.id.dualpage_webtoon_tabLayout)))

        findViewById<ViewPager>(R.id.dualpage_webtoon_viewPager).addOnPageChangeListener(pageChangeListener)

        findViewById<TextView>(R.id.toolbar_filter).setOnClickListener { menu.showAsDropDown(findViewById<TextView>(R.id.toolbar_filter)) }

        // Built after the click handler above is set, which is fine because that handler reads
        // menu only when the label is clicked.
        menu = PowerMenuUtils.getFilterPowerMenu(this, this, menuClickListener)

        viewModel.webtoonGenres()

        val link = intent.getStringExtra("deep_link_uri")
        if (link != null) {
            // A deep link containing "all/all" opens the genres page at once, with no scroll
            // animation.
            if (link.contains("all/all")) {
                findViewById<ViewPager>(R.id.dualpage_webtoon_viewPager).setCurrentItem(1, false)
            }
        }
    }

    /**
     * A null list is ignored. For genres [A, B], the menu becomes [all-genres, A, B] and index 0
     * is selected, so every genre sits one index higher than in the view model's list.
     */
    private fun onGenresLoaded(strings: MutableList<String>?) {
        strings?.let {
            findViewById<TextView>(R.id.toolbar_filter).text = "모든 장르"
            strings.add(0, "모든 장르")


            menu.clearItems()
            for (s in strings) {
                menu.addItem(PowerMenuItem(s, false))
            }
            menu.setSelectedPosition(0)

            // Removing the observer makes this a one-time fill, so later emissions don't rebuild
            // the menu or undo the user's choice.
            viewModel.webtoonGenreLiveData.removeObservers(this)

            // genres 에 지정할 수 있는 값이 있으면 jump.
            selectGenreFromIntent(strings)
        }
    }

    /**
     * True only when the deep-link flag is set and a "genres" extra is present.
     */
    fun isDeepLink(): Boolean {
        return if (intent.getBooleanExtra("is_deep_link_flag", false)) {
            intent.extras.getString("genres") != null
        } else {
            false
        }
    }

    private fun selectGenreFromIntent(genres: List<String>) {
        if (isDeepLink()) {
            val genre = intent.extras.getString("genres")

            genre?.let {
                // Needs an exact string match. An unknown genre leaves the page and filter
                // untouched. For menu [all-genres, A, B] and extra "B", the pager moves to page 1,
                // position 2 is selected and "B" is posted.
                val deepLinkGenre = genres.find { it == genre }
                deepLinkGenre?.let {
                    findViewById<ViewPager>(R.id.dualpage_webtoon_viewPager).currentItem = 1
                    menu.setSelectedPosition(genres.indexOf(deepLinkGenre))
                    findViewById<TextView>(R.id.toolbar_filter).text = it
                    EventBus.sendEvent(EventBus.EVENT_WEBTOON_FILTER_CHANGE, deepLinkGenre)
                }
            }

        }
    }

    // bind an event for home button.
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // An open popup takes the back press, so the first press closes it and only a second press
        // leaves the screen.
        if (menu.isShowing) {
            menu.dismiss()
        } else {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()

        // Closes the popup so it doesn't stay attached while the activity is paused.
        menu.dismiss()
    }

    override fun onResume() {

        // Logs the screen view on every resume, including returns from other screens.
        mTrackerGA.sendScreen("만화_전체")

        super.onResume()
    }
}

/*
 * Shows completed webtoons on two tabs: page 0 for recommendations and page 1 for all titles. A
 * toolbar filter button opens a PowerMenu dropdown of genres. The genre list arrives through the
 * view model's LiveData, fills the menu once, and any deep-linked genre is applied at that point.
 * Each genre choice, whether from a menu click or a deep link, is broadcast on EventBus as
 * EVENT_WEBTOON_FILTER_CHANGE. The observer is registered before `menu` is assigned, but LiveData
 * delivers values only once the activity is started, so `menu` is set by then.
 */
package com.zentania.app.ui.views.webtoon.complete

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem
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
import com.zentania.app.util.PowerMenuFactory as PowerMenuUtils
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_dualpage_webtoon.*

class CompleteGameWebtoonActivity : AppCompatActivity(), HasSupportFragmentInjector {

    private lateinit var menu: PowerMenu
    private lateinit var viewModel: CompleteWebtoonActivityViewModel

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var mTrackerGA: GATracker

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields exist when fragments are
        // restored during super.onCreate.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_dualpage_webtoon)
        val toolbar = layout_toolbar_filter
        simpleToolbarWithHome(toolbar, "완결")

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CompleteWebtoonActivityViewModel::class.java)

        val webtoonGenreLiveData = viewModel.webtoonGenreLiveData
        webtoonGenreLiveData.observe(this, object : Observer<MutableList<String>?> {
            override fun onChanged(genreLists: MutableList<String>?) {
                applyGenres(genreLists)
            }
        })

        // init tab
        dualpage_webtoon_tabLayout.addTab(dualpage_webtoon_tabLayout.newTab().setText(getString(R.string.tab_recommend)))
        dualpage_webtoon_tabLayout.addTab(dualpage_webtoon_tabLayout.newTab().setText(getString(R.string.tab_total)))

        // ViewPager
        dualpage_webtoon_viewPager.adapter = WebtoonPagerAdapter(supportFragmentManager)
        // These two listeners keep the tabs and pages in step in both directions: a swipe moves
        // the tab, and a tab tap moves the page.
        dualpage_webtoon_viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(dualpage_webtoon_tabLayout))
        dualpage_webtoon_tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(dualpage_webtoon_viewPager))

        // This second listener only toggles the filter button by page.
        dualpage_webtoon_viewPager.addOnPageChangeListener(pageChangeListener)
        toolbar_filter.setOnClickListener {
            menu.showAsDropDown(toolbar_filter)
        }

        // power menu
        menu = PowerMenuUtils.getFilterPowerMenu(this, this, onMenuClick)

        // Data load
        viewModel.gameWebtoonGenres()
        val deepLinkPath = intent.getStringExtra("deep_link_uri")
        deepLinkPath?.let {
            // A deep link containing "/all" opens the all-titles page without animation, which
            // fires onPageSelected(1) and shows the filter.
            if (it.contains("/all")) {
                dualpage_webtoon_viewPager.setCurrentItem(1, false)
            }
        }
    }

    //장르 옵션메뉴적용
    private fun applyGenres(genreList: MutableList<String>?) {
        // The list is copied, so inserting the catch-all entry does not change the view model's
        // list. A null emission does nothing and leaves the observer registered.
        genreList?.toMutableList()?.also {
            toolbar_filter.text = "모든 장르"
            it.add(0, "모든 장르")
            menu.clearItems()
            it.forEach { genre -> menu.addItem(PowerMenuItem(genre, false)) }
            // Index 0 is the catch-all entry inserted just above.
            menu.selectedPosition = 0

            // Removing the observers means later genre emissions are ignored, so the menu is built
            // only from the first non-null list.
            viewModel.webtoonGenreLiveData.removeObservers(this@CompleteGameWebtoonActivity)

            selectDeepLinkGenre(it)
        }
    }

    // Both the boolean flag and a non-null "genres" extra are required.
    fun isDeepLink(): Boolean {
        if (intent.getBooleanExtra("is_deep_link_flag", false) &&
                intent.extras.getString("genres") != null) {
            return true
        }
        return false
    }

    private fun selectDeepLinkGenre(genreList: MutableList<String>) {
        // Deep link
        if (isDeepLink()) {
            intent.extras.getString("genres")?.apply {
                // The match is exact. An unknown genre leaves the page, menu and label unchanged.
                // For example, with [A, B] the menu list is [catch-all, A, B], so a deep link of
                // "B" selects index 2.
                val deepLinkGenre = genreList.find { it == this }
                deepLinkGenre?.let {
                    dualpage_webtoon_viewPager.currentItem = 1
                    menu.selectedPosition = genreList.indexOf(deepLinkGenre)
                    toolbar_filter.text = deepLinkGenre

                    // The same event as a menu click, so listeners refilter as if the user had
                    // chosen this genre.
                    EventBus.sendEvent(EventBus.EVENT_WEBTOON_FILTER_CHANGE, deepLinkGenre as Any)
                }
            }
        }
    }


    private val onMenuClick = object : OnMenuItemClickListener<PowerMenuItem> {
        override fun onItemClick(position: Int, item: PowerMenuItem?) {
            // The event is sent before the selection and label are updated.
            EventBus.sendEvent(EventBus.EVENT_WEBTOON_FILTER_CHANGE, item?.title as Any)
            menu.selectedPosition = position
            menu.dismiss()
            toolbar_filter.text = item?.title
        }
    }


    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            when (position) {
                // Only positions 0 and 1 exist, so no other branch is needed.
                0 -> toolbar_filter.hide() // Recommend Fragment
                1 -> toolbar_filter.show() // Total Fragment
            }
        }

        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // Back first closes an open dropdown and leaves the activity only when none is showing.
        if (menu.isShowing) {
            menu.dismiss()
        } else {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismissing here keeps the popup from staying open over a paused activity.
        menu.dismiss()
    }

    override fun supportFragmentInjector() = fragmentInjector

    override fun onResume() {
        // The screen hit is sent on every resume, including a return from another screen.
        mTrackerGA.sendScreen("게임만화_완결")
        super.onResume()
    }
}

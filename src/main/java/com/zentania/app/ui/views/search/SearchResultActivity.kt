/*
 * Shows search results for the query in the intent across three tabs: webtoons, game webtoons and
 * challenge webtoons, each titled with its result count. The counts are filled in a chain:
 * onCreate starts the webtoon search, and each observer updates its tab and then starts the next
 * category's search. The starting tab comes from the deep-link type extra or from
 * Kickback_Webtoon.getEntry().
 */
package com.zentania.app.ui.views.search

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
import com.zentania.app.R
import com.zentania.app.lib.kickback.boxs.Kickback_Webtoon
import com.zentania.app.lib.view.simpleSearchToolbar
import com.zentania.app.lib.view.simpleToolbarHomeSelected
import com.zentania.app.remote.model.webtoon.ChallengeWebtoonsResponse
import com.zentania.app.remote.model.webtoon.WebtoonsResponse
import com.zentania.app.ui.pager.SearchPagerAdapter
import com.zentania.app.util.GATracker
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class SearchResultActivity : AppCompatActivity(), HasSupportFragmentInjector {
    private lateinit var viewModel: SearchResultViewModel

    @Inject
    lateinit var mTrackerGA: GATracker

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that the injected fields, including the
        // fragment injector that restored fragments may request, are set before anything uses
        // them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_result)

        val toolbar = findViewById<Toolbar>(R.id.toolbar_search_result)
        simpleSearchToolbar(toolbar)
        findViewById<TextView>(R.id.toolbar_search_result_title).text = query

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchResultViewModel::class.java)

        // Because the ViewModel outlives a recreated activity, these observers can receive the
        // kept responses again after a rotation, which restarts the later searches in the chain.
        viewModel.searchWebtoonsLiveData.observe(this, Observer { response ->
            updateWebtoonTabCount(response)
        })
        viewModel.searchGameWebtoonsLiveData.observe(this, Observer { response ->
            updateGameWebtoonTabCount(response)
        })
        viewModel.searchChallengeWebtoonLiveData.observe(this, Observer { response ->
            updateChallengeTabCount(response)
        })

        // These placeholder labels show a zero count until each response arrives. Their order must
        // match the indices 0, 1 and 2 used by the update methods and the deep-link mapping.
        findViewById<TabLayout>(R.id.search_result_tabLayout).apply {
            addTab(newTab().setText( "${getString(R.string.nav_menu_webtoon)}(0)" ))
            addTab(newTab().setText( "${getString(R.string.nav_menu_game_webtoon)}(0)" ))
            addTab(newTab().setText( "${getString(R.string.nav_menu_challenge_webtoon)}(0)" ))
        }

        val viewPager = findViewById<ViewPager>(R.id.search_result_viewPager).apply {
            adapter = SearchPagerAdapter(supportFragmentManager, query)
            // Page swipes move the tab selection, and the listener added below makes tab taps move
            // the page, so the two stay in step.
            addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(this@SearchResultActivity.findViewById(R.id.search_result_tabLayout)))
        }

        findViewById<TabLayout>(R.id.search_result_tabLayout).addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(viewPager))

        // A deep link is recognised by its deep_link_uri extra, and its type extra picks the tab.
        // For example, "challenge" gives 2, and an unknown or missing type gives 0.
        val tabIndex = if (intent.getStringExtra("deep_link_uri") != null) {
            when(intent.extras?.getString("type")) {
                "gametoons" -> 1
                "challenge" -> 2
                else -> 0
            }
        } else {
            Kickback_Webtoon.getEntry()
        }

        viewPager.setCurrentItem(tabIndex, false)

        // Only the first search starts here, and its observer starts the game search.
        viewModel.searchWebtoons(query, 0)

    }

    override fun onResume() {
        // The screen name is a fixed prefix followed by the query, so each search term is reported
        // as a separate screen.
        mTrackerGA.sendScreen("검색_결과_$query")
        super.onResume()
    }

    // Each tab's result starts the search for the next tab
    private fun updateWebtoonTabCount(response: WebtoonsResponse?) {
        // A null response leaves the label unchanged but still starts the next search, so the
        // chain does not stop. For example, a total_contents_count of 12 gives the webtoon menu
        // string followed by "(12)".
        response?.run {
            val totalCount = total_contents_count
            findViewById<TabLayout>(R.id.search_result_tabLayout).getTabAt(0)!!.text = "${getString(R.string.nav_menu_webtoon)}($totalCount)"
        }

        viewModel.searchGameWebtoons(query, 0)
    }

    private fun updateGameWebtoonTabCount(response: WebtoonsResponse?) {
        response?.run {
            val totalCount = total_contents_count
            findViewById<TabLayout>(R.id.search_result_tabLayout).getTabAt(1)!!.text = "${getString(R.string.nav_menu_game_webtoon)}($totalCount)"
        }

        viewModel.searchChallengeWebtoons(query, 0)
    }

    /**
     * This is the last link in the chain, so no further search is started.
     */
    private fun updateChallengeTabCount(response: ChallengeWebtoonsResponse?) {
        response?.run {
            val totalCount = total_contents_count
            findViewById<TabLayout>(R.id.search_result_tabLayout).getTabAt(2)!!.text = "${getString(R.string.nav_menu_challenge_webtoon)}($totalCount)"
        }
    }

    /**
     * The query is read from the intent extras on each access, so the title, pager, searches and
     * screen name all use the same extra.
     */
    private val query: String
        get() = intent.extras.getString("query")

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return simpleToolbarHomeSelected(item)
    }
}

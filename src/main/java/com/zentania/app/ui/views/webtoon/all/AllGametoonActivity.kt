/*
 * Shows a screen listing all gametoons. On creation it injects dependencies, sets up a toolbar and
 * a vertical list backed by RecommendAdapter, then asks SinglePageWebtoonViewModel to load all
 * gametoons and renders each list the view model publishes. The activity is also the adapter's ad
 * delegate and click listener: it hands out one lazily built banner that is stopped on destroy,
 * and opens the detail screen for a tapped item.
 */
package com.zentania.app.ui.views.webtoon.all

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.MenuItem

import com.zentania.app.R
import com.zentania.app.lib.ad.BannerAdView
import com.zentania.app.lib.persistence.preferences.BooleanPreference
import com.zentania.app.lib.view.fallDownAnimation
import com.zentania.app.lib.view.simpleToolbarHomeSelected
import com.zentania.app.lib.view.simpleToolbarWithHome
import com.zentania.app.models.webtoon.Webtoon
import com.zentania.app.ui.recommend.RecommendAdapter
import com.zentania.app.ui.viewholder.AdBannerViewHolder
import com.zentania.app.ui.viewholder.WebtoonViewHolder2
import com.zentania.app.ui.views.webtoon.SinglePageWebtoonViewModel
import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailActivity
import com.zentania.app.util.GATracker

import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_singlepage_webtoon.*

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class AllGametoonActivity : AppCompatActivity(), AdBannerViewHolder.AdBannerDelegate, WebtoonViewHolder2.WebtoonListener {
    @Inject
    lateinit var mTrackerGA: GATracker

    @Inject
    lateinit var booleanDynamicPreference: BooleanPreference

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access in onCreate; this activity fills both of the adapter's delegate roles.
     */
    private val adapter by lazy { RecommendAdapter(this, this) }

    private var sspAd: BannerAdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before any lifecycle
        // code reads them; reading one uninjected would throw.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_singlepage_webtoon)

        simpleToolbarWithHome(singlePage_webtoon_toolbar, "전체")

        singlePage_webtoon_recyclerView.adapter = adapter
        singlePage_webtoon_recyclerView.layoutManager = LinearLayoutManager(this)
        singlePage_webtoon_recyclerView.setItemViewCacheSize(10)

        observeViewModel()
    }

    private fun observeViewModel() {
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(SinglePageWebtoonViewModel::class.java)

        viewModel.webtoonListLiveData.observe(this, Observer { webtoons ->
            webtoons?.let { showWebtoons(it) }
        })
        viewModel.toastLiveData.observe(this, Observer { msg ->
            msg?.let { toast(it.toString()) }
        })

        // Starts the load; results and messages arrive through the two observers registered above.
        viewModel.allGametoons()
    }

    private fun showWebtoons(newList: List<Webtoon>?) {
        // A null list is ignored; each non-null list replays the fall-down animation and then
        // replaces the adapter's contents.
        newList?.let {
            singlePage_webtoon_recyclerView.fallDownAnimation()
            adapter.updateItemList(it)
        }
    }

    override fun onItemClick(webtoon: Webtoon) {
        // The detail screen receives the id as a String under the key "id".
        startActivity<WebtoonDetailActivity>("id" to webtoon.id.toString())
    }

    override fun isShowAd(): Boolean {
        // Reads the "is_ad_show" flag again on every call.
        return booleanDynamicPreference["is_ad_show"]
    }

    override fun getSSPAd(): BannerAdView {
        // Returns the cached banner if there is one; otherwise it builds and initialises a banner
        // and caches it, so repeated calls share one instance.
        return sspAd ?: BannerAdView(this).apply {
            initSSP("SSP_PLACEMENT_ID")
            // Keep the banner so it is reused and stopped in onDestroy
            sspAd = this
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return simpleToolbarHomeSelected(item)
    }

    override fun onResume() {
        // Sent on every resume, so returning to this screen reports another screen view.
        mTrackerGA.sendScreen("게임만화_" + "전체")
        super.onResume()
    }

    override fun onDestroy() {
        // Stops the cached banner only if one was ever created.
        sspAd?.adStop()
        super.onDestroy()
    }
}

/*
 * Lists recommended webtoons on one page with a titled toolbar, an optional ad banner and screen
 * tracking. onCreate injects dependencies and binds the RecyclerView to the adapter.
 * observeViewModel then subscribes to the list and toast LiveData before asking for
 * recommendations, so no result is missed. The adapter is given this activity as its ad delegate
 * and item listener, so isShowAd, getSSPAd and onItemClick are reached through it. The banner is
 * kept in sspAd so onDestroy can stop it.
 */
package com.zentania.app.ui.views.webtoon.recommend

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
import com.zentania.app.ui.recommend.RecommendAdapter as RecommendGametoonAdapter
import com.zentania.app.ui.viewholder.AdBannerViewHolder
import com.zentania.app.ui.viewholder.WebtoonViewHolder2
import com.zentania.app.ui.views.webtoon.SinglePageWebtoonViewModel
import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailActivity
import com.zentania.app.util.GATracker
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_singlepage_webtoon.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast
import javax.inject.Inject

class RecommendGametoonActivity: AppCompatActivity(), AdBannerViewHolder.AdBannerDelegate, WebtoonViewHolder2.WebtoonListener {

    @Inject
    lateinit var mTrackerGA: GATracker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var booleanDynamicPreference: BooleanPreference

    private val adapter by lazy { RecommendGametoonAdapter(this, this) }
    private var sspAd: BannerAdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_singlepage_webtoon)

        simpleToolbarWithHome(singlePage_webtoon_toolbar, "추천")
        singlePage_webtoon_recyclerView.adapter = adapter
        singlePage_webtoon_recyclerView.layoutManager = LinearLayoutManager(this)
        // Keeps up to 10 rows that have left the screen bound, so scrolling back to them does not
        // rebind them.
        singlePage_webtoon_recyclerView.setItemViewCacheSize(10)

        observeViewModel()
    }

    private fun observeViewModel() {
        // The view model is scoped to this activity and survives rotation, yet
        // recommendedGametoons is still called on every onCreate, so a recreated activity requests
        // the list again.
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(SinglePageWebtoonViewModel::class.java)

        viewModel.webtoonListLiveData.observe(this, Observer {
            it?.run { showWebtoons(it) }
        })
        viewModel.toastLiveData.observe(this, Observer {
            // A non-null value is shown as its toString text; null values are ignored.
            it?.run { toast(it.toString()) }
        })

        viewModel.recommendedGametoons()
    }

    private fun showWebtoons(data: List<Webtoon>?) {
        data?.run {
            singlePage_webtoon_recyclerView.fallDownAnimation()
            adapter.updateItemList(this)
        }
    }

    override fun onItemClick(webtoon: Webtoon) {
        startActivity<WebtoonDetailActivity>("id" to webtoon.id.toString())
    }

    override fun isShowAd() =
            booleanDynamicPreference.get("is_ad_show")

    // The banner is created once and reused, so it can be stopped in onDestroy
    override fun getSSPAd(): BannerAdView {
        val adView = sspAd ?: BannerAdView(this@RecommendGametoonActivity).apply {
            initSSP("YOUR_SSP_AD_UNIT_ID")
        }
        sspAd = adView

        return adView
    }

    override fun onOptionsItemSelected(item: MenuItem) = simpleToolbarHomeSelected(item)

    override fun onResume() {
        // The screen view is sent on every resume, so coming back from the detail screen is
        // counted again.
        mTrackerGA.sendScreen("게임만화_추천")
        super.onResume()
    }

    override fun onDestroy() {
        // When getSSPAd was never called, sspAd is still null and nothing is stopped.
        sspAd?.adStop()
        super.onDestroy()
    }
}

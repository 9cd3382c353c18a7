/*
 * Shows the game webtoon ranking as one list that can also contain ad banner rows. The adapter
 * gets this activity both as its AdBannerDelegate, which it asks through isShowAd and getSSPAd,
 * and as the ranking click listener. observeWebtoons subscribes to the view model before calling
 * rankingGameWebtoons(). Each list that arrives is passed to addItemList with a slide-in
 * animation. A single BannerAdView is created on first request, reused after that, and stopped in
 * onDestroy.
 */
package com.zentania.app.ui.views.webtoon.ranking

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
import com.zentania.app.lib.view.simpleToolbarHomeSelected
import com.zentania.app.lib.view.simpleToolbarWithHome
import com.zentania.app.lib.view.slideFromRightAnimation
import com.zentania.app.models.webtoon.Webtoon
import com.zentania.app.ui.adapter.RecommendWebtoonAdapter as RankingGameWebtoonAdapter
import com.zentania.app.ui.viewholder.AdBannerViewHolder
import com.zentania.app.ui.viewholder.WebtoonRankingViewHolder
import com.zentania.app.ui.views.webtoon.SinglePageWebtoonViewModel
import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailActivity
import com.zentania.app.util.GATracker
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_singlepage_webtoon.*
import org.jetbrains.anko.startActivity

class RankingGameWebtoonActivity : AppCompatActivity(), AdBannerViewHolder.AdBannerDelegate,
    WebtoonRankingViewHolder.WebtoonRankingListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Read again on every isShowAd call, so a changed "is_ad_show" value affects later calls
     * without restarting the screen.
     */
    @Inject
    lateinit var booleanDynamicPreference: BooleanPreference

    private val adapter: RankingGameWebtoonAdapter by lazy {
        // The same activity fills both adapter roles: the first argument and the second argument.
        RankingGameWebtoonAdapter(this, this)
    }

    @Inject
    lateinit var mTrackerGA: GATracker

    /**
     * Stays null until getSSPAd is first called; onDestroy only stops an ad that was actually
     * created.
     */
    private var sspAd: BannerAdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_singlepage_webtoon)
        simpleToolbarWithHome(singlePage_webtoon_toolbar, "랭킹")
        singlePage_webtoon_recyclerView.adapter = adapter
        singlePage_webtoon_recyclerView.layoutManager = LinearLayoutManager(this)
        // Keeps up to 10 off-screen item views cached, so scrolling back to them does not rebind
        // them.
        singlePage_webtoon_recyclerView.setItemViewCacheSize(10)

        observeWebtoons()
    }

    private fun observeWebtoons() {
        val viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(SinglePageWebtoonViewModel::class.java)
        viewModel.webtoonListLiveData.observe(this, Observer<List<Webtoon>> { value ->
            value?.let {
                updateUI(it)
            }
        })
        viewModel.rankingGameWebtoons()
    }

    /**
     * Public and accepts null; a null list does nothing.
     */
    fun updateUI(webtoons: List<Webtoon>?) {
        webtoons?.let {
            singlePage_webtoon_recyclerView.slideFromRightAnimation()
            // The animation runs before the list is handed to addItemList.
            adapter.addItemList(it)
        }
    }

    override fun onClick(webtoon: Webtoon) {
        startActivity<WebtoonDetailActivity>("id" to webtoon.id.toString())
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return simpleToolbarHomeSelected(item)
    }

    override fun isShowAd(): Boolean {
        return booleanDynamicPreference.get("is_ad_show")
    }

    override fun getSSPAd(): BannerAdView {
        // Copying the property into a local lets the compiler treat it as non-null after the
        // check, because sspAd is a mutable property.
        var ad = sspAd
        if (ad == null) {
            ad = BannerAdView(this)
            ad.initSSP("SSP_PLACEMENT_ID")
            // keep the instance so it is reused and stopped in onDestroy
            sspAd = ad
        }
        return ad
    }

    override fun onResume() {
        mTrackerGA.sendScreen("게임만화_랭킹")
        super.onResume()
    }

    override fun onDestroy() {
        // The safe call makes this a no-op when no ad was ever requested.
        sspAd?.adStop()
        super.onDestroy()
    }
}

/*
 * Loads a list of webtoons through the view model, shows it in a RecyclerView, and opens a detail
 * screen when an item is clicked. onCreate sets up the toolbar, subscribes to
 * serialGameWebtoonLiveData, builds the adapter and layout manager, and then starts the load. The
 * observer hands each list to showWebtoons, which appends the items, scrolls to the today label
 * and reveals the list. The activity is passed twice to SerialGameAdapter as its delegates, so it
 * supplies the click handler, the ad flag and one shared BannerAdView.
 */
package com.zentania.app.ui.views.webtoon.serial

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import com.zentania.app.R
import com.zentania.app.lib.ad.BannerAdView
import com.zentania.app.lib.persistence.preferences.BooleanPreference
import com.zentania.app.lib.view.fallDownAnimation
import com.zentania.app.lib.view.show
import com.zentania.app.lib.view.simpleToolbarHomeSelected
import com.zentania.app.lib.view.simpleToolbarWithHome
import com.zentania.app.models.webtoon.Webtoon
import com.zentania.app.ui.adapter.SerialGameAdapter
import com.zentania.app.ui.viewholder.AdBannerViewHolder2
import com.zentania.app.ui.viewholder.WebtoonViewHolder3
import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailActivity
import com.zentania.app.util.GATracker
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.jetbrains.anko.internals.AnkoInternals

class SerialGameWebtoonActivity : AppCompatActivity(), AdBannerViewHolder2.AdBannerDelegate, WebtoonViewHolder3.WebtoonDelegate {

  @Inject
  lateinit var booleanDynamicPreference: BooleanPreference

  @Inject
  lateinit var mTrackerGA: GATracker

  /**
   * Created on the first getSSPAd call and reused after that; onDestroy stops it if it was ever
   * created.
   */
  private var sspAd: BannerAdView? = null
  private lateinit var adapter: SerialGameAdapter
  private lateinit var adapterLayoutManager: LinearLayoutManager

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate so that the @Inject fields, including viewModelFactory,
    // are set before anything below reads them.
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_serial_game_webtoon)
    val toolbar = findViewById<Toolbar>(R.id.serial_game_webtoon_toolbar)
    val title = getString(R.string.toolbar_serial_game_webtoon)
    simpleToolbarWithHome(toolbar, title)

    val viewModel = ViewModelProviders.of(this, viewModelFactory).get(SerialGameWebtoonActivityViewModel::class.java)
    // LiveData delivers only once this activity is started, so adapter and adapterLayoutManager,
    // assigned below, are initialized before showWebtoons runs.
    viewModel.serialGameWebtoonLiveData.observe(this, Observer { webtoon ->
      showWebtoons(webtoon)
    })

    adapterLayoutManager = LinearLayoutManager(this)
    adapter = SerialGameAdapter(this,this)
    findViewById<RecyclerView>(R.id.serial_game_webtoon_recyclerView).adapter = adapter
    findViewById<RecyclerView>(R.id.serial_game_webtoon_recyclerView).layoutManager = adapterLayoutManager
    // Keeps up to 10 off-screen item views ready for reuse, so they are not rebound when they
    // scroll back into view.
    findViewById<RecyclerView>(R.id.serial_game_webtoon_recyclerView).setItemViewCacheSize(10)
    // The load is triggered last, after the list is wired to its adapter.
    viewModel.SerialGameWebtoons()
  }

  /**
   * A null list only plays the animation and never calls show, so the list stays as the layout
   * left it; non-null lists are appended through addItems.
   */
  private fun showWebtoons(webtoons: List<Webtoon>?) {
    val ac_serialgame_recyclerView = findViewById<RecyclerView>(R.id.serial_game_webtoon_recyclerView)
    ac_serialgame_recyclerView.fallDownAnimation()

    if (webtoons != null) {
      adapter.addItems(webtoons)

      // 오늘자 업데이트 리스트 위치로 이동
      if (adapter.getTodayLabelPosition() != 0)
        // Position 0 counts as nothing to scroll to. If the label is at 12, item 12 is placed at
        // the top with offset 0.
        adapterLayoutManager.scrollToPositionWithOffset(adapter.getTodayLabelPosition(), 0)

      ac_serialgame_recyclerView.show()
    }
  }

  override fun onClick(webtoon: Webtoon) {
    // The webtoon id is sent to the detail screen as a string extra under the key "id".
    AnkoInternals.internalStartActivity(this, WebtoonDetailActivity::class.java, arrayOf("id" to webtoon.id.toString()))
  }

  /**
   * Read from the "is_ad_show" preference on every access, so it always reflects the stored value.
   */
  override val isShowAd: Boolean get() = booleanDynamicPreference.get("is_ad_show")


  override fun getSSPAd(): BannerAdView {
    // The Elvis operator returns the cached view; otherwise a new one is built, initialized, and
    // stored by also, so later calls get the same instance.
    return sspAd ?: BannerAdView(this).apply {
      initSSP("YOUR_SSP_ZONE_ID")
    }.also { sspAd = it }
  }

  override fun onDestroy() {
    sspAd?.adStop()
    super.onDestroy()
  }

  override fun onOptionsItemSelected(item: MenuItem?): Boolean =
      simpleToolbarHomeSelected(item)

  override fun onResume() {
    // Reports the screen name on every resume, including when the user returns from a detail
    // screen.
    mTrackerGA.sendScreen("게임만화_연재")
    super.onResume()
  }

}

/*
 * Shows one owned webtoon for a signed-in user. WebtoonDetailViewModel loads the data, and
 * LiveData observers send it to the adapter header, the episode grid, the progress figure and the
 * collapsing title. Tapping an unpurchased episode starts a purchase and stores its group and
 * position. When the purchase completes, the activity refetches, marks that row and posts bus
 * event 3. Sort order is saved per webtoon in OwnedSortRepository and applied back through an
 * observer.
 */
package com.zentania.app.ui.views.userlogs.owned

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CollapsingToolbarLayout
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem

import com.squareup.otto.Subscribe
import com.facebook.appevents.AppEventsLogger
import com.zentania.app.R
import com.zentania.app.lib.NpaGridLayoutManager
import com.zentania.app.lib.UserSession
import com.zentania.app.lib.bus.BusEvent
import com.zentania.app.lib.bus.EventBus
import com.zentania.app.lib.event.send.WalletEvents
import com.zentania.app.lib.persistence.repository.OwnedSortRepository
import com.zentania.app.lib.view.getStatusBarSize
import com.zentania.app.lib.view.setCircularController
import com.zentania.app.lib.view.simpleToolbarHomeSelected
import com.zentania.app.lib.view.simpleToolbarWithHome
import com.zentania.app.models.webtoon.WebtoonDetail
import com.zentania.app.purchase.EpisodeSortOrder
import com.zentania.app.purchase.EpisodeState
import com.zentania.app.ui.adapter.OwnedWebtoonSectionAdapter as OwnedWebtoonDetailAdapter
import com.zentania.app.ui.views.viewer.ViewerActivity
import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailViewModel
import com.zentania.app.util.ScreenNameTracker

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_owned_detail.*

import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.toast

/**
 * 소장 작품 세부 화면
 */
class OwnedDetailActivity : AppCompatActivity(), OwnedWebtoonDetailAdapter.Listener {

    @Inject lateinit var trackerGA: ScreenNameTracker
    @Inject lateinit var currentUser: UserSession
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var preferences: SharedPreferences
    /**
     * Not injected: created from preferences in onCreate, and it must exist before sortClick or
     * the sort observer runs.
     */
    lateinit var ownedEpisodeSortOrderRepository: OwnedSortRepository
    /**
     * Lazy so the adapter is built only after the activity exists; the activity is passed in as
     * its Listener.
     */
    private val adapter by lazy { OwnedWebtoonDetailAdapter(this) }
    /**
     * Lazy because viewModelFactory is available only after AndroidInjection.inject in onCreate.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(
            WebtoonDetailViewModel::class.java)
    }

    /**
     * Filled from webtoonMetaEntity and shown in the collapsing toolbar only when the app bar is
     * nearly collapsed.
     */
    private var title = ""
    // 작품 상세를 다시 불러오기전 포지션을 저장해 둠 (결제 후)
    private var pendingGroup: Int = -1
    /**
     * -1 in either field means no pending purchase has been recorded.
     */
    private var pendingPosition: Int = -1

    /**
     * An unpurchased episode starts a purchase and records its group and position for
     * onPurchaseComplete; any other episode opens the viewer.
     */
    override fun onItemClick(episodeItem: EpisodeState, group: Int, position: Int) {
        fun showViewer(episodeItem: EpisodeState) {
            // 뷰어 액티비티 호출
            val intent = AnkoInternals.createIntent(this, ViewerActivity::class.java, arrayOf("id" to episodeItem.id))
            // The viewer needs the loaded detail as an extra, so a tap before webtoonDetail has a
            // value does nothing.
            val webtoonDetail = viewModel.webtoonDetail.value
            if (webtoonDetail != null) {
                intent.putExtra("webtoonDetail", webtoonDetail as Parcelable)
                startActivity(intent)
            }
        }

        if (episodeItem.notPurchased) {
            viewModel.purchaseEpisodeWebtoon(episodeItem)
            pendingGroup = group
            pendingPosition = position
        } else if (!episodeItem.notPurchased) {
            showViewer(episodeItem)
        }
    }

    /**
     * Only persists the choice; the adapter is re-sorted by the observer on
     * ownedEpisodeSortOrderRepository.get set up in onCreate.
     */
    override fun sortClick(sortOrder: EpisodeSortOrder) {
        ownedEpisodeSortOrderRepository.set(webtoonId, sortOrder)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before super.onCreate so the injected fields and the lazy view model
        // are ready.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_owned_detail)

        // Wider banner in landscape; onConfigurationChanged repeats the same two ratios.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            webtoonImage.aspectRatio = 1.333f
        } else {
            webtoonImage.aspectRatio = 2.666f
        }

        simpleToolbarWithHome(owned_detail_toolbar, "")

        EventBus.instance.register(this)

        // Push the toolbar below the status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            (owned_detail_toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams).apply {
                // The toolbar's top margin is set to the status bar height, which is done only on
                // Lollipop and later.
                this.topMargin = this@OwnedDetailActivity.getStatusBarSize()
                owned_detail_toolbar.layoutParams = this
            }
        }

        // 남은 totalScrollRange 값을 구함
        var scrollRange = -1
        var isTitle = false
        // scrollRange is captured on the first callback. For example, with a range of 500, an
        // offset of -420 gives 80, which is at most 100, so the title appears; -300 gives 200,
        // which clears it. isTitle prevents clearing a title that is already empty.
        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout!!.totalScrollRange
                }

                // Show the title once the app bar is nearly collapsed
                if (scrollRange + verticalOffset <= 100) {
                    owned_detail_collapsingToolbar.title = title
                    isTitle = true
                } else if (isTitle) {
                    owned_detail_collapsingToolbar.title = ""
                    isTitle = false
                }
            }
        })

        // A user who is not signed in sees a toast and the activity is finished.
        if (!currentUser.isSignedIn()) {
            toast(R.string.toast_need_login)
            finish()
        }

        owned_detail_recyclerView.adapter = adapter
        // Three columns; the span lookup makes position 0, the header, take the full width.
        owned_detail_recyclerView.layoutManager = NpaGridLayoutManager(this@OwnedDetailActivity, 3).apply {
            spanSizeLookup = OwnedDetailSpanSizeLookup(this)
        }

        ownedEpisodeSortOrderRepository = OwnedSortRepository(preferences)

        viewModel.fetchWebtoon(webtoonId)

        // Metadata sets the collapsed title, the banner image and the adapter header.
        viewModel.webtoonMetaEntity.observe(this, Observer {
            if (it != null) {
                title = it.title
                webtoonImage.setCircularController(this, webtoonImage, it.imageURL)

                adapter.updateHeader(it)
            }
        })

        viewModel.webtoonDetail.observe(this, Observer {
            if (it != null) {
                showDetail(it)
            }
        })

        viewModel.toastMessage.observe(this, Observer {
            if (it != null) {
                toast(it)
            }
        })

        viewModel.purchaseEpisode.observe(this, Observer {
            if (it != null) {
                onPurchaseComplete()
            }
        })

        viewModel.facebookAnalyticsOwned.observe(this, Observer {
            if (it != null) {
                trackPurchase(it)
            }
        })

        // RecentFirst leaves the sort option unchecked and OldFirst checks it, and each re-sorts
        // the adapter.
        ownedEpisodeSortOrderRepository.get(webtoonId).observe(this, Observer {
            if (it != null) {
                when (it) {
                    EpisodeSortOrder.RecentFirst -> {
                        adapter.updateSortEpisodeChecked(false)
                        adapter.sortRecentEpisodeFirst()
                    }
                    EpisodeSortOrder.OldFirst -> {
                        adapter.updateSortEpisodeChecked(true)
                        adapter.sortOldEpisodeFirst()
                    }
                }
            }
        })
    }

    /**
     * Otto subscriber, registered in onCreate; events 0 and 3 refetch the webtoon and all other
     * events are ignored.
     */
    @Subscribe
    fun busEvent(busEvent: BusEvent) {
        when (busEvent.event) {
            0, 3 -> viewModel.fetchWebtoon(webtoonId)
        }
    }

    override fun onResume() {
        // Sends the screen name that showDetail set with setScreenName.
        trackerGA.sendWaitForScreenName()

        super.onResume()
    }

    /**
     * Runs only when the activity handles the configuration change itself, so the banner ratio is
     * updated without recreating the activity.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            webtoonImage.aspectRatio = 1.333f
        } else {
            webtoonImage.aspectRatio = 2.666f
        }
        super.onConfigurationChanged(newConfig)
    }

    /**
     * 작품에대한 세부 정보를 보여준다.
     */
    private fun showDetail(webtoonDetail: WebtoonDetail) {
        adapter.updateItems(webtoonDetail.episodeItems())

        // Screen name has the form 작품서재상세_<webtoon id>_<webtoon name>.
        trackerGA.setScreenName("작품서재상세_${webtoonDetail.webtoon.id}_${webtoonDetail.webtoon.name}")

        updateProgress2()
    }

    private fun updateProgress2() {
        // Example: 7 purchased of 20 gives 0.35, so 35; 2 of 3 truncates to 66. With zero
        // episodes, 0.0/0.0 is NaN, and toInt turns that into 0.
        val fraction = adapter.getPurchasedEpisodeCount().toDouble() / adapter.getTotalEpisodeCount().toDouble()
        val percent = (fraction * 100).toInt()
        adapter.updateProgress(percent)
    }

    private val webtoonId: Long
        get() {
            // Read and parsed on every access; a missing or non-numeric "id" extra throws.
            val strId = intent.extras.getString("id")
            return java.lang.Long.parseLong(strId)
        }

    /**
     * 에피소드 구매 완료
     */
    private fun onPurchaseComplete() {
        // Refetches so the list reflects the purchase.
        viewModel.fetchWebtoon(webtoonId)

        // 작품 상세를 다시 불러오기전 포지션을 저장해 둬서 구매했던 아이템을 바로 업데이트한다.
        if (pendingGroup != -1 && pendingPosition != -1) {
            // Marks the stored row at once, before the refetched detail arrives.
            adapter.notifyPurchased(pendingGroup, pendingPosition)
        }

        WalletEvents.sendWalletEvent()

        // Tells other subscribers about the purchase; this activity's own busEvent also receives
        // event 3.
        EventBus.instance.post(BusEvent(3))
    }

    /**
     * Logs a Facebook "ContentPurchase" event; fb_content_id has the form WEBTOON-<webtoon
     * id>-<episode id>, and COIN holds the purchase price.
     */
    private fun trackPurchase(episodeState: EpisodeState) {
        val params = Bundle()
        params.putString("fb_content_type", "product")
        params.putString("fb_content_id",
            "WEBTOON-${episodeState.webtoon.id}-${episodeState.episode.id}")
        params.putInt("COIN", episodeState.purchasePrice)
        AppEventsLogger.newLogger(this).logEvent("ContentPurchase", params)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = this.simpleToolbarHomeSelected(item)

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with the register call in onCreate, so the destroyed activity no longer receives
        // events.
        EventBus.instance.unregister(this)
    }
}

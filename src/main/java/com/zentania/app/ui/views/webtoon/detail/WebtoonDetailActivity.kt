/*
 * Shows one webtoon's detail screen: a header image, the title in a collapsing toolbar, an episode
 * list, and a toolbar menu for favourite, library and share. The webtoon id comes from the
 * launching intent's "id" extra. In onCreate, observers are attached to the view model's live
 * data, and then fetchWebtoon is called; each value the view model emits updates the adapter, the
 * menu or the sale label, or starts another screen. User actions flow the other way: the adapter
 * and the purchase dialog call back into this activity, which forwards them to the view model. An
 * event bus subscription, held from onCreate to onDestroy, reloads the webtoon on certain events.
 */
package com.zentania.app.ui.views.webtoon.detail

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.support.design.widget.CollapsingToolbarLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.Menu
import android.view.MenuItem
import com.crashlytics.android.Crashlytics
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.squareup.otto.Subscribe
import com.zentania.app.R
import com.zentania.app.lib.UserSession
import com.zentania.app.lib.bus.BusEvent
import com.zentania.app.lib.bus.EventBus
import com.zentania.app.lib.event.send.UserEvents
import com.zentania.app.lib.network.ErrorCode
import com.zentania.app.lib.persistence.preferences.BooleanPreference
import com.zentania.app.lib.view.getStatusBarSize
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.igawSSPBannerStart
import com.zentania.app.lib.view.igawSSPBannerStop
import com.zentania.app.lib.view.igawSSPbannerPause
import com.zentania.app.lib.view.igawSSPbannerResume
import com.zentania.app.lib.view.overridePendingUp
import com.zentania.app.lib.view.setCircularController
import com.zentania.app.lib.view.show
import com.zentania.app.lib.view.simpleToolbarHomeSelected
import com.zentania.app.lib.view.simpleToolbarWithHome
import com.zentania.app.lib.view.startActivityDeeplink
import com.zentania.app.models.webtoon.PurchasesEpisode
import com.zentania.app.purchase.BulkPurchase
import com.zentania.app.purchase.BulkRental
import com.zentania.app.purchase.EpisodeSortOrder
import com.zentania.app.purchase.SinglePurchase
import com.zentania.app.purchase.SingleRental
import com.zentania.app.purchase.TicketRental
import com.zentania.app.ui.adapter.WebtoonDetailAdapter as EpisodesAdapter
import com.zentania.app.ui.dialog.PurchaseDialog
import com.zentania.app.ui.dialog.ShareDialog
import com.zentania.app.ui.views.auth.signin.LoginActivity
import com.zentania.app.ui.views.purchase.PurchaseActivity
import com.zentania.app.ui.views.viewer.ViewerActivity
import com.zentania.app.util.ScreenNameTracker
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_webtoon_detail.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

/**
 * Serves as the listener for both the episode adapter (clicks, sort order, login checks, info) and
 * the purchase dialog (purchase, rental and ticket choices), so both report to this one activity.
 */
class WebtoonDetailActivity : AppCompatActivity(), EpisodesAdapter.WebtoonDetailListener, PurchaseDialog.PurchaseDialogListener {

    /**
     * Looked up on each access: the detail can arrive before the menu is built.
     */
    private val favoriteMenu: MenuItem?
        get() = toolbar.menu.findItem(R.id.favorite)

    /**
     * Lazy so that viewModelFactory, which is injected in onCreate, is set before the first
     * access; touching viewModel before AndroidInjection.inject would read an uninitialized
     * lateinit.
     */
    private val viewModelDelegate = lazy { ViewModelProviders.of(this, viewModelFactory).get(WebtoonDetailViewModel::class.java) }
    private val viewModel: WebtoonDetailViewModel by viewModelDelegate

    /**
     * Lazy so the adapter is built with this activity as its listener on first use, which happens
     * in setupRecyclerView.
     */
    private val episodesAdapterDelegate = lazy { EpisodesAdapter(this) }
    private val episodesAdapter: EpisodesAdapter by episodesAdapterDelegate

    @Inject lateinit var trackerAsyncGA: ScreenNameTracker
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var currentUser: UserSession
    @Inject lateinit var booleanDynamicPreference: BooleanPreference


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate and before anything reads viewModel, because
        // the lazy view model needs viewModelFactory.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webtoon_detail)
        // Portrait uses a ratio of 1.333 and any other orientation uses 2.666, twice as wide for
        // the same height; onConfigurationChanged makes the same choice.
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> webtoonImage.setAspectRatio(1.333f)
            else -> webtoonImage.setAspectRatio(2.666f)
        }
        simpleToolbarWithHome(toolbar, "")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and newer, the toolbar is pushed down by the status bar height; the cast
            // requires the toolbar to sit directly in a CollapsingToolbarLayout.
            toolbar.layoutParams = (toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams).apply {
                topMargin = this@WebtoonDetailActivity.getStatusBarSize()
            }
        }
        // Paired with unregister in onDestroy, so busEvent receives events for the whole life of
        // the activity, including while it is paused.
        EventBus.instance.register(this)
        // The adapter must be attached before observeViewModel, whose observers push data into it.
        setupRecyclerView()
        observeJumpEpisode()
        observeViewModel()
        // The stored "is_ad_show" flag is passed when the banner starts; onResume, onPause and
        // onDestroy then resume, pause and stop that banner.
        igawSSPBannerStart(booleanDynamicPreference.get("is_ad_show"))
    }

    override fun onResume() {
        trackerAsyncGA.sendWaitForScreenName()
        igawSSPbannerResume()
        super.onResume()
    }

    override fun onPause() {
        igawSSPbannerPause()
        super.onPause()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> webtoonImage.setAspectRatio(1.333f)
            else -> webtoonImage.setAspectRatio(2.666f)
        }
        // After the header ratio changes, the list is scrolled back to its first item.
        recyclerView.scrollToPosition(0)
        super.onConfigurationChanged(newConfig)

    }

    private fun observeJumpEpisode() {
        // Null emissions are ignored; a non-null target is handed to the adapter.
        viewModel.jumpToEpisode.observe(this, Observer { jumpToEpi ->
            jumpToEpi?.let { episodesAdapter.updateJumpEpisode(it) }
        })
    }

    /**
     * Opens the viewer with the episode id and the webtoon detail as extras, the same pair that
     * the moveToViewer observer sends; a null navigation does nothing.
     */
    override fun jumpEpisode(navigation: WebtoonDetailViewModel.ViewerNavigation?) {
        navigation?.let {
            Crashlytics.log("WebtoonDetailActivity startViewer jump Episode Id:${it.episodeId}")
            startActivity<ViewerActivity>(
                    "id" to it.episodeId,
                    "webtoonDetail" to it.webtoonDetail
            )
        }
    }

    private fun setupRecyclerView() {
        recyclerView.run {
            layoutManager = LinearLayoutManager(this@WebtoonDetailActivity)
            adapter = episodesAdapter
        }
    }

    /**
     * Only the episode item is passed on; any result comes back through the view model's live data
     * observed in observeViewModel.
     */
    override fun episodeClicked(episodeItemPresenter: EpisodeListItem) {
        viewModel.episodeItemClick(episodeItemPresenter.episodeItem)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.toolbar_webtoon_detail, menu)
        // A favourite state or library access that arrived before the menu existed is shown now.
        viewModel.isFavorite.value?.let {
            menu.findItem(R.id.favorite).isChecked = it
            menu.findItem(R.id.favorite).setIcon(if (it) R.drawable.ic_favorite_act else R.drawable.ic_favorite)
        }
        if (viewModel.webtoonMetaEntity.value?.canAccessLibrary == true) menu.findItem(R.id.library).isVisible = true
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            // With an unreadable id, getIdFromIntent shows its toast and nothing is toggled.
            R.id.favorite -> getIdFromIntent()?.let {
                viewModel.toggleFavorite(it)
            }
            R.id.library -> {
                if (currentUser.isSignedIn()) {
                    // Signed-in users reach the library through a deep link built from the intent
                    // id; other users get a toast and the login screen.
                    startActivityDeeplink("webtoonapp://my-library/webtoon?id=${getIdFromIntent()}")
                } else {
                    toast(R.string.toast_need_login)
                    startActivity<LoginActivity>()
                }
            }
            // Sharing does nothing until the view model has a shareWebtoon value.
            R.id.share -> viewModel.shareWebtoon?.let { shareWebtoon ->
                ShareDialog.newInstance(shareWebtoon).apply {
                    show(this@WebtoonDetailActivity.supportFragmentManager, "share")
                }
            }
        }
        // The return value comes from simpleToolbarHomeSelected for every item, including the
        // three handled above.
        return simpleToolbarHomeSelected(item)
    }

    /**
     * Every observer is registered before the fetchWebtoon call at the end, so the first results
     * of the fetch already have a receiver.
     */
    private fun observeViewModel() {
        viewModel.webtoonMetaEntity.observe(this, Observer {
            it?.let {
                trackerAsyncGA.run {
                    // The screen name is one of two fixed prefixes, chosen by the gametoon flag,
                    // followed by the webtoon id and title.
                    val gameTypeString: String
                    if (it.gametoon) {
                        gameTypeString = "게임만화"
                    } else {
                        gameTypeString = "만화"
                    }
                    setScreenName("${gameTypeString}상세_${it.id}_${it.title}")
                }
                collapsingToolbar.run {
                    title = it.title
                }
                webtoonImage.setCircularController(this, webtoonImage, it.imageURL)
                episodesAdapter.updateWebtoonHeader(it)
                // The library item is made visible here (or when the menu is built), never hidden again.
                if (it.canAccessLibrary) {
                    toolbar.menu.findItem(R.id.library)?.isVisible = true
                }
                // If the intent's deep link URI contains "/info", the info screen opens with the
                // slide-up transition once a webtoon is available; this check runs on each
                // emission.
                val uriString = intent.getStringExtra("deep_link_uri")
                if (uriString != null && uriString.contains("/info")) {
                    viewModel.webtoon?.let { webtoon ->
                        startActivity<WebtoonDetailInfoActivity>(
                                "webtoon" to webtoon
                        )
                        overridePendingUp()
                    }
                }
            }
        })

        viewModel.isFavorite.observe(this, Observer { isFavorite ->
            isFavorite?.let {
                // favoriteMenu is null until the menu is built; in that case this block, including
                // sendInterestOnChanged, is skipped, and onCreateOptionsMenu applies the state
                // later.
                favoriteMenu?.run {
                    isChecked = it
                    if (it) {
                        setIcon(R.drawable.ic_favorite_act)
                    } else {
                        setIcon(R.drawable.ic_favorite)
                    }
                    UserEvents.sendInterestOnChanged()
                }
            }
        })


        viewModel.episodeItemPresenters.observe(this, Observer { presenters ->
            presenters?.let { presenter ->
                episodesAdapter.populateEpisode(presenter)
            }
        })

        viewModel.toastMessage.observe(this, Observer {
            it?.let {
                toast(it)
            }
        })

        // Each new bulk purchase shows or hides the sale label according to its onDiscount flag.
        viewModel.bulkPurchase.observe(this, Observer { bulkPurchase ->
            bulkPurchase?.let {
                episodesAdapter.updateBulkPurchase(it)
                when (it.onDiscount) {
                    true -> {
                        webtoonSaleLabel.show()
                    }
                    false -> {
                        webtoonSaleLabel.hide()
                    }
                }
            }
        })

        viewModel.showPurchaseWithErrorCode.observe(this, Observer {
            // The pair is split into an error code and an optional purchase episode; codes other
            // than the two below are ignored.
            it?.let { (errorCode, purchaseEpisode) ->
                when (errorCode) {
                    ErrorCode.NotEnoughCoin -> {
                        // With an episode, the purchase screen receives the coins needed (for
                        // example, total_coin 30 passes need_total_coin 30); without one, it opens
                        // with no extra.
                        purchaseEpisode?.let {
                            startActivity<PurchaseActivity>("need_total_coin" to it.total_coin)
                        }
                        if (purchaseEpisode == null) {
                            startActivity<PurchaseActivity>()
                        }
                    }
                    ErrorCode.NeedReLogin -> {
                        // The bus event is posted before the login screen opens; this activity's
                        // own busEvent ignores event 5, since only 0 and 3 trigger a reload.
                        EventBus.instance.post(BusEvent(5))
                        startActivity<LoginActivity>()
                    }
                    else -> {}
                }
            }
        })

        viewModel.moveToViewer.observe(this, Observer {
            it?.let {
                Crashlytics.log("WebtoonDetailActivity startViewer move Episode Id:${it.episodeId}")

                startActivity<ViewerActivity>(
                        "id" to it.episodeId,
                        "webtoonDetail" to it.webtoonDetail
                )
            }
        })

        viewModel.showPurchaseDialog.observe(this, Observer {
            it?.let {
                PurchaseDialog.newInstance(it).apply {
                    show(this@WebtoonDetailActivity.supportFragmentManager, "purchase")
                }
            }
        })

        viewModel.moveToLoginWithMessage.observe(this, Observer {
            it?.let {
                toast(R.string.toast_need_login)
                startActivity<LoginActivity>()
            }
        })
        // The sort order is observed per webtoon id, so this observer is set up only when the id
        // parses.
        getIdFromIntent()?.let { webtoonId ->
            viewModel.episodeSortOrder(webtoonId).observe(this, Observer { order ->
                order?.let {
                    when (it) {
                        // RecentFirst clears the adapter's sort-checked flag and OldFirst sets it,
                        // so a checked flag means oldest first.
                        EpisodeSortOrder.RecentFirst -> {
                            episodesAdapter.updateSortEpisodeChecked(false)
                            episodesAdapter.sortRecentEpisodeFirst()
                        }
                        EpisodeSortOrder.OldFirst -> {
                            episodesAdapter.updateSortEpisodeChecked(true)
                            episodesAdapter.sortOldEpisodeFirst()
                        }
                    }
                }
            })
        }

        // Each purchase result is logged to Facebook app events by logPurchaseEvents.
        viewModel.facebookAnalytics.observe(this, Observer {
            it?.let { logPurchaseEvents(it) }
        })

        getIdFromIntent()?.let {
            viewModel.fetchWebtoon(it)
        }
    }

    /**
     * Called by the adapter when the user picks an order; the list itself is re-sorted only in the
     * episodeSortOrder observer in observeViewModel.
     */
    override fun updateEpisodeSortOrder(sortOrder: EpisodeSortOrder) {
        getIdFromIntent()?.let {
            viewModel.updateEpisodeSortOrder(it, sortOrder)
        }
    }

    @Subscribe
    fun busEvent(busEvent: BusEvent) {
        // events 0 and 3 require the webtoon to be reloaded
        when (busEvent.event) {
            0,
            3 -> getIdFromIntent()?.let {
                viewModel.fetchWebtoon(it)
            }
        }
    }

    override fun onDestroy() {
        // Mirrors the register call in onCreate; the banner started there is stopped here.
        EventBus.instance.unregister(this)
        igawSSPBannerStop()
        super.onDestroy()
    }

    /**
     * The callback runs synchronously with the current sign-in state.
     */
    override fun checkLogin(result: (Boolean) -> Unit) {
        result(currentUser.isSignedIn())
    }

    /**
     * Does nothing until the view model holds a webtoon; the info screen opens with the same
     * slide-up transition as the deep-link path.
     */
    override fun showInfo() {
        viewModel.webtoon?.let { webtoon ->
            startActivity<WebtoonDetailInfoActivity>(
                    "webtoon" to webtoon
            )
            overridePendingUp()
        }
    }

    /**
     * A missing "id" extra is turned into a NumberFormatException, so it takes the same path as a
     * non-numeric value: a fixed toast and a null result. This is called from several places, and
     * each failing call shows its own toast.
     */
    private fun getIdFromIntent(): Long? {
        try {
            return intent.extras?.getString("id")?.toLong() ?: throw NumberFormatException()
        } catch (e: NumberFormatException) {
            toast("잘못된 경로로 접근하였습니다")
            return null
        }
    }

    /**
     * Purchases and rentals chosen in the dialog are all converted to PurchasesEpisode; purchases
     * go to purchasesEpisode and rentals to rentalsEpisode.
     */
    override fun onSinglePurchase(singlePurchase: SinglePurchase) {
        viewModel.purchasesEpisode(singlePurchase.toPurchasesEpisode())
    }

    override fun onBulkPurchase(bulkPurchase: BulkPurchase) {
        viewModel.purchasesEpisode(bulkPurchase.toPurchasesEpisode())
    }

    override fun onSingleRental(singleRental: SingleRental) {
        viewModel.rentalsEpisode(singleRental.toPurchasesEpisode())
    }


    override fun onBulkRental(bulkRental: BulkRental) {
        viewModel.rentalsEpisode(bulkRental.toPurchasesEpisode())
    }

    /**
     * A bulk purchase started from the list takes the same path as one chosen in the dialog.
     */
    override fun bulkPurchaseClick(bulkPurchase: BulkPurchase) {
        onBulkPurchase(bulkPurchase)
    }

    /**
     * A ticket rental is passed to the view model as it is, with no conversion.
     */
    override fun onConsumeTicket(ticketRental: TicketRental) {
        viewModel.consumeTicket(ticketRental)
    }

    override fun onDismiss() {

    }

    /**
     * Logs one ContentPurchase event per episode id, with the content id
     * "WEBTOON-<webtoonId>-<episodeId>"; an empty id list logs nothing.
     */
    private fun logPurchaseEvents(purchasesEpisode: PurchasesEpisode) {
        val webtoonId = viewModel.webtoon?.id
        purchasesEpisode.episode_ids.forEach {
            val params = Bundle()
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,
                    "product")
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID,
                    "WEBTOON-$webtoonId-$it")
            // With several episodes, the coins are split by integer division: total_coin 10 over 3
            // episodes gives COIN 3 for each event and drops the remainder of 1.
            if (purchasesEpisode.episode_ids.size > 1) {
                params.putInt("COIN",
                        purchasesEpisode.total_coin / purchasesEpisode.episode_ids.size)
            } else {
                params.putInt("COIN",
                        purchasesEpisode.total_coin)
            }
            AppEventsLogger.newLogger(this)
                    .logEvent("ContentPurchase", params)
        }
    }
}

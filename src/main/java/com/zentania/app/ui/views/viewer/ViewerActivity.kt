/*
 * Hosts the episode reader for one webtoon. It loads the webtoon from an intent extra or a deep
 * link into ViewerActivityViewModel, then turns the model's LiveData results into screen updates:
 * it binds the episode, swaps in a horizontal or vertical viewer fragment, and refreshes the
 * episode menu, pick, favourite and comment state. All components share one EpisodeViewerData,
 * held by the view model and exposed as viewerData; the casts throughout assume that concrete
 * type. Fragments call back through ViewerListener and public methods such as setSeekBarProgress,
 * showBar, hideBar and fetchCurations. Payment moves through PurchaseDialog callbacks into the
 * view model, and purchaseComplete feeds back into fetching the bought episode.
 */
package com.zentania.app.ui.views.viewer

import android.animation.Animator
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.view.Menu
import android.view.MenuItem
import android.view.ViewPropertyAnimator
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.SeekBar
import com.crashlytics.android.Crashlytics
import com.squareup.otto.Subscribe
import com.facebook.appevents.AppEventsLogger
import com.skydoves.powermenu.CustomPowerMenu
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.preferenceroom.InjectPreference
import com.zentania.app.R
import com.zentania.app.purchase.BulkPurchase
import com.zentania.app.purchase.BulkRental
import com.zentania.app.purchase.EpisodeInfo
import com.zentania.app.purchase.EpisodeState as EpisodeItem
import com.zentania.app.purchase.SinglePurchase
import com.zentania.app.purchase.SingleRental
import com.zentania.app.purchase.TicketRental
import com.zentania.app.lib.ad.BannerAdView
import com.zentania.app.lib.ads.fullscreen.FullScreenAdManager
import com.zentania.app.lib.event.EventBus as LiveDataBus
import com.zentania.app.lib.bus.BusEvent
import com.zentania.app.lib.bus.EventBus
import com.zentania.app.lib.event2.EpisodeNavigationEvent
import com.zentania.app.lib.network.ErrorCode
import com.zentania.app.lib.network.HttpStatus
import com.zentania.app.lib.persistence.preferences.BooleanPreference
import com.zentania.app.lib.persistence.preferences.StringPreference
import com.zentania.app.lib.persistence.preferences.injection.SettingComponent
import com.zentania.app.lib.persistence.preferences.entity.MainSettingPreferences
import com.zentania.app.lib.view.active
import com.zentania.app.lib.view.dim
import com.zentania.app.lib.view.getStatusBarSize
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.igawSSPBannerStart
import com.zentania.app.lib.view.igawSSPBannerStop
import com.zentania.app.lib.view.igawSSPbannerPause
import com.zentania.app.lib.view.igawSSPbannerResume
import com.zentania.app.lib.view.show
import com.zentania.app.lib.view.simpleToolbarWithHome
import com.zentania.app.models.episode.Episode
import com.zentania.app.models.episode.EpisodeItemMenu
import com.zentania.app.models.episode.EpisodeViewerData
import com.zentania.app.models.episode.RequestInfoComments
import com.zentania.app.models.episode.RequestInfoFavorite
import com.zentania.app.models.episode.RequestInfoPick
import com.zentania.app.models.episode.RequestInfoReport
import com.zentania.app.models.episode.ViewerData
import com.zentania.app.models.webtoon.PurchasesEpisode
import com.zentania.app.models.webtoon.Webtoon
import com.zentania.app.models.webtoon.WebtoonDetail
import com.zentania.app.ui.menu.EpisodeMenuAdapter
import com.zentania.app.ui.customs.ReversedSeekBar
import com.zentania.app.ui.delegates.ViewerListener
import com.zentania.app.ui.dialog.CurationsDialog
import com.zentania.app.ui.dialog.PurchaseData
import com.zentania.app.ui.dialog.PurchaseDialog
import com.zentania.app.ui.views.auth.signin.LoginActivity
import com.zentania.app.ui.views.comments.CommentsActivity
import com.zentania.app.ui.views.purchase.PurchaseActivity
import com.zentania.app.ui.views.viewer.horizontal.HorizontalViewerFragment
import com.zentania.app.ui.views.viewer.horizontal.VerticalViewerFragment
import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailActivity
import com.zentania.app.util.AudioPlayer
import com.zentania.app.util.DisplayUtils
import com.zentania.app.util.GATracker
import com.zentania.app.util.PowerMenuFactory
import com.zentania.app.util.ScreenNameTracker
import com.zentania.app.util.ScreenshotShare
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_webtoon_viewer.*
import kotlinx.android.synthetic.main.item_episode_menu_footer.view.*
import kotlinx.android.synthetic.main.item_episode_menu_header.view.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast
import permissions.dispatcher.PermissionRequest

class ViewerActivity : AppCompatActivity(), ViewerListener, PurchaseDialog.PurchaseDialogListener, HasSupportFragmentInjector {


    /**
     * Must be injected before viewModel is first read; the lazy delegate below resolves on first
     * access, and onCreate only reaches that after AndroidInjection.inject.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: ViewerActivityViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(ViewerActivityViewModel::class.java)
    }

    /**
     * Read by key; only "network_info" is read here, by dataSaveMode.
     */
    @Inject
    lateinit var stringDynamicPreference: StringPreference

    /**
     * Its "is_ad_show" key gates the interstitial request, the banner start, the bottom-bar hide
     * offset and isShowAd.
     */
    @Inject
    lateinit var booleanDynamicPreference: BooleanPreference

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Filled by SettingComponent in onCreate, not by the dagger-android injector; dataSaveMode
     * reads it.
     */
    @InjectPreference lateinit var setting: MainSettingPreferences

    @Inject
    lateinit var mTrackerAsyncGA: ScreenNameTracker

    @Inject
    lateinit var mTrackerGA: GATracker

    @Inject
    lateinit var fullScreenAdManager: FullScreenAdManager

    /**
     * Replaced on every bindEpisode and driven by the lifecycle callbacks; null when the bound
     * episode has no bgm.
     */
    var bgmPlayer: AudioPlayer? = null
    /**
     * Last state set by showBar or hideBar; toggleBars reads it to pick the opposite.
     */
    private var isBarVisible = true
    /**
     * Cleared by the first showEpisode, so the scroll guide animates on the first full episode
     * only, not on later navigation.
     */
    private var isFirstEpisodeLoad = true

    private var curationsDialog: CurationsDialog? = null
    private var purchaseDialog: PurchaseDialog? = null

    /**
     * Set by showPurchaseSheet and read by onPurchaseComplete to choose between the add-to-list
     * fetch and a normal episode fetch.
     */
    private var isAddingEpisode = false

    /**
     * Kept so onConfigurationChanged can cancel a running guide animation.
     */
    private var scrollGuideAnimator: ViewPropertyAnimator? = null

    /**
     * Reassigned in updateEpisodeMenu with a header and footer variant, so code holding the older
     * instance would see a discarded menu.
     */
    private lateinit var episodePowerMenu: CustomPowerMenu<EpisodeItemMenu, EpisodeMenuAdapter>
    /**
     * Tapping the already-selected entry does nothing; any other entry closes the menu, then opens
     * purchase for episodes that must be bought or fetches the episode directly.
     */
    private val episodeMenuClickListener = OnMenuItemClickListener<EpisodeItemMenu> { _, menu ->
        if(!menu.isSelected) {
            episodePowerMenu.dismiss()
            if(menu.episodeItem.shouldBePurchased) {
                showPurchaseEpisode(menu.episodeItem)
            } else {
                fetchEpisodeById(menu.episodeItem.episode.id)
            }
        }
    }

    /**
     * Created lazily by getSSPAd and stopped in onDestroy.
     */
    private var sspAd: BannerAdView? = null

    /**
     * Fragments attached here get their dependencies from this injector.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so fragments restored inside super.onCreate can
        // already request injection through supportFragmentInjector.
        AndroidInjection.inject(this)
        SettingComponent.getInstance().inject(this)
        super.onCreate(savedInstanceState)

        // Block screenshots of the viewer
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        setContentView(R.layout.activity_webtoon_viewer)

        simpleToolbarWithHome(viewer_toolbar, "")

        // Starts without header and footer; updateEpisodeMenu swaps in the header version on the
        // first bind.
        episodePowerMenu = PowerMenuFactory.getEpisodesPowerMenu(this, this, episodeMenuClickListener)

        // From Lollipop on, the toolbar is pushed down by the status bar height so it does not sit
        // under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            viewer_toolbar.layoutParams = (viewer_toolbar.layoutParams as AppBarLayout.LayoutParams)
                .apply {
                    topMargin = this@ViewerActivity.getStatusBarSize()
                }
        }

        // Tints the seek bar track with the white_two colour using SRC_IN.
        seek_bar.progressDrawable.setColorFilter(
                ContextCompat.getColor(this, R.color.white_two),
                PorterDuff.Mode.SRC_IN
        )

        // After recreation, any restored viewer fragment is removed; the loading flow below adds a
        // fresh one through setOrientation. A failed removal is logged to Crashlytics and does not
        // stop startup.
        if (savedInstanceState != null) {
            val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
            fragment?.let {
                try {
                    supportFragmentManager.beginTransaction().remove(it).commit()
                } catch (e: Exception) {
                    Crashlytics.logException(Throwable("fragment remove fail"))
                }
            }
        }

        // Deep link
        if (intent.getBooleanExtra("is_deep_link_flag", false)) {
            // Deep links carry both ids as strings; a non-numeric value counts as absent. If
            // either is missing, nothing is fetched.
            val contentId = intent.extras?.getString("id")?.toLongOrNull()
            val episodeId = intent.extras?.getString("eid")?.toLongOrNull()
            if (contentId != null && episodeId != null) {
                viewModel.fetchWebtoon(contentId, episodeId)
            }
        } else {
            // Normal entry path: the parcelled detail seeds the shared viewer data (episode list,
            // favourite flag, optional sponsorship link) before any episode is fetched.
            val webtoonDetail: WebtoonDetail = intent.getParcelableExtra("webtoonDetail")
            viewModel.webtoonDetail = webtoonDetail
            viewModel.episodeViewerData = EpisodeViewerData().apply {
                episodeItems = webtoonDetail.episodeItems()
                setFavorite(webtoonDetail.favorite)

                // 후원 링크 추가
                webtoonDetail.sponsorship_link?.let {
                    setSponsorshipLink(it)
                }
            }

            // "id" defaults to 0 when absent; an id not found in the list is fetched directly
            // instead of being checked for purchase.
            val episodeId = intent.getLongExtra("id", 0)
            viewModel.episodeViewerData.getEpisodeItem(episodeId)?.let { itemMenu ->
                if(itemMenu.shouldBePurchased) {
                    showPurchaseEpisode(itemMenu)
                } else {
                    fetchEpisodeById(episodeId)
                }
            } ?: run {
                fetchEpisodeById(episodeId)
            }

            // The full-screen ad is requested only when the ad flag is on and the webtoon is a
            // gametoon; deep-link starts never request it.
            if (booleanDynamicPreference["is_ad_show"] && webtoonDetail.webtoon.gametoon) {
                fullScreenAdManager.requestAd(this)
            }
        }

        // Each observer below ignores null values; the result flows into the matching handler
        // method.
        viewModel.episodeLiveData.observe(this, Observer {
            it?.let { showEpisode(it) }
        })

        // Fed by fetchEpisodeForAdd, as opposed to episodeLiveData, which fetchEpisode feeds.
        viewModel.episodeAddLiveData.observe(this, Observer {
            it?.let { onEpisodeAdded(it) }
        })

        // A refreshed WebtoonDetail replaces the episode list and rebuilds the menu.
        viewModel.refreshWebtoonLiveData.observe(this, Observer {
            it?.let { refreshEpisodeMenu(it) }
        })

        viewModel.pickLiveData.observe(this, Observer {
            it?.let { updatePick(it) }
        })

        viewModel.favoriteLiveData.observe(this, Observer {
            it?.let { updateFavorite(it) }
        })

        viewModel.commentsLiveData.observe(this, Observer {
            it?.let { updateComments(it) }
        })

        viewModel.toastMessage.observe(this, Observer {
            it?.let { toast(it) }
        })

        // Only Unauthorized leads anywhere, to the login screen; handleStatusCode ignores other
        // codes.
        viewModel.statusCode.observe(this, Observer {
            it?.let { handleStatusCode(it) }
        })

        viewModel.episodePaymentError.observe(this, Observer {
            it?.let { handlePaymentError(it) }
        })

        // The view model can itself decide that an episode needs purchase; that reuses the same
        // purchase layout as a paid episode picked from the list.
        viewModel.needPurchase.observe(this, Observer {
            it?.let { showPurchaseEpisode(it) }
        })

        // Receives the purchased episode ids; see onPurchaseComplete.
        viewModel.purchaseComplete.observe(this, Observer {
            it?.let { onPurchaseComplete(it) }
        })

        viewModel.facebookAnalytics.observe(this, Observer {
            it?.let { logPurchaseEvent(it) }
        })

        viewModel.curationsLiveData.observe(this, Observer {
            it?.let { showCurations(it) }
        })

        // Registration delivers posted BusEvents to busEvent; onDestroy unregisters.
        EventBus.instance.register(this)
        // When the token expires, the current episode is fetched again, but only if one is already
        // bound; otherwise the event is ignored.
        LiveDataBus.observe(LiveDataBus.EVENT_VIEWER_TOKEN_EXPIRE, this, Observer<Any> {
            if((viewerData as EpisodeViewerData).getEpisode() != null) {
                (viewerData as EpisodeViewerData).currentEpisodeItem?.let {
                    fetchEpisodeById(it.id)
                }
            }
        })
    }

    @Subscribe
    fun busEvent(busEvent: BusEvent) {
        // Only event 0 is handled; every other event value is ignored here.
        when(busEvent.event) {
            0 -> {
                (viewerData as EpisodeViewerData).getEpisode()?.let { episode ->
                    val episodeId = episode.id
                    (viewerData as EpisodeViewerData).getWebtoon()?.let { webtoon ->
                        val webtoonId = webtoon.id
                        // Clearing the items first makes updateEpisodeMenu rebuild the header and
                        // footer on its next run, since it builds only when the list is empty.
                        episodePowerMenu.clearItems()
                        viewModel.fetchWebtoon(webtoonId, episodeId)
                    }
                }
            }
        }
    }

    /**
     * Called after onCreate has set viewer data on the normal path, so the favourite state known
     * at that point is drawn on the icon.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.toolbar_viewer, menu)
        // A favourite bound before the menu existed is shown now (the viewer data is set with the detail).
        if (viewModel.webtoonDetail != null && viewerData.favorite) menu.findItem(R.id.favorite).setIcon(R.drawable.ic_favorite_act)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.show_episode_list -> {
                // The guard stops a second showAsDropDown on a menu that is already open.
                if (!episodePowerMenu.isShowing) {
                    episodePowerMenu.showAsDropDown(viewer_toolbar.findViewById(R.id.show_episode_list))
                }
                true
            }
            // Sends the current favourite state, and the view model works out the change from it;
            // nothing happens until a webtoon is bound.
            R.id.favorite -> {
                (viewerData as EpisodeViewerData).getWebtoon()?.let { webtoon ->
                    onClickFavorite(RequestInfoFavorite(webtoon.id, viewerData.favorite))
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        // The pending screen name is sent before super.onResume, so resumed screens report as soon
        // as possible.
        mTrackerAsyncGA.sendWaitForScreenName()
        super.onResume()

        fullScreenAdManager.onResume()
        igawSSPbannerResume()

        // Resumes music only if an episode with bgm is bound.
        bgmPlayer?.resume()
    }

    override fun onPause() {
        super.onPause()

        fullScreenAdManager.onPause()
        igawSSPbannerPause()

        bgmPlayer?.pause()
    }

    override fun onDestroy() {
        // Unregisters first so no bus event reaches a half-destroyed activity.
        EventBus.instance.unregister(this)
        igawSSPBannerStop()
        sspAd?.adStop()
        fullScreenAdManager.onDestroy()

        super.onDestroy()

        // The player is released after super.onDestroy and nulled so no later callback resumes it.
        bgmPlayer?.destroy()
        bgmPlayer = null
    }

    override fun onBackPressed() {
        // Back closes an open episode menu before it can finish the activity.
        if (episodePowerMenu.isShowing) {
            episodePowerMenu.dismiss()
        } else {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        when(newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE, Configuration.ORIENTATION_PORTRAIT -> {
                // Cancelling triggers the animator's onAnimationCancel, which hides the guide
                // overlay rather than leaving it mid-flight.
                scrollGuideAnimator?.cancel()

                // A rotation dismisses an open curation popup; showCurations only shows it in
                // portrait.
                curationsDialog?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }

            }
        }

        super.onConfigurationChanged(newConfig)
    }

    /**
     * onCreate -> fetchEpisodeById
     */
    private fun fetchEpisodeById(episodeId: Long) {
        // The result arrives through episodeLiveData and is shown by showEpisode.
        viewModel.fetchEpisode(episodeId)
    }

    /**
     * The result arrives through episodeAddLiveData and is handled by onEpisodeAdded, which
     * appends to the vertical list instead of replacing the viewer.
     */
    fun fetchEpisodeForAdd(episodeId: Long) {
        viewModel.fetchEpisodeForAdd(episodeId)
    }

    /**
     * Binds without the navigation event or analytics, shows only the top bar, and forces the
     * vertical viewer with no toggle button and no scroll guide.
     */
    private fun showPurchaseEpisode(episodeItem: EpisodeItem) {
        bindEpisode(episodeItem.episode, false)

        top_bar.show()
        bottom_bar.hide()
        setOrientation("ttb", false, false)
    }

    /**
     * fetchEpisodeById -> viewModel.episodeLiveData
     */
    private fun showEpisode(episode: Episode) {
        // Full display path: bind with events and logging, show both bars, then pick the fragment
        // from the stored orientation.
        bindEpisode(episode)

        top_bar.show()
        bottom_bar.show()
        val shouldAnimateScrollGuide = if(isFirstEpisodeLoad) {
            isFirstEpisodeLoad = false
            true
        } else {
            false
        }
        // The view model's pair gives the orientation string first and whether to offer the toggle
        // button second.
        setOrientation(viewModel.getWebtoonOrientation().first, viewModel.getWebtoonOrientation().second, shouldAnimateScrollGuide)
    }

    /**
     * Precondition: the container must hold a VerticalViewerFragment, because the cast has no
     * fallback.
     */
    private fun onEpisodeAdded(episode: Episode) {
        bindEpisode(episode)
        supportFragmentManager.findFragmentById(R.id.fragment_container)?.let {
            (it as VerticalViewerFragment).addViewerItemForAutoRun()
        }
    }

    /**
     * Builds one transaction that replaces the container with a fragment tagged by the orientation
     * and sets up matching controls: "ltr" and "rtl" get the seek bar and a switch-to-vertical
     * button, while "ttb" hides the seek bar. A null or unknown value changes nothing and commits
     * an empty transaction.
     */
    private fun setOrientation(orientation: String?, showOrientationChangeButton: Boolean, shouldAnimateScrollGuide: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()

        when (orientation) {
            "ltr" -> {
                orientation_btn.show()
                orientation_icon.setImageResource(R.drawable.ic_scroll_vertical)
                orientation_text.setText(R.string.btn_orientation_v)

                // Choosing vertical saves "ttb" for this webtoon and re-enters with the button
                // shown, so the reader can switch back.
                orientation_btn.setOnClickListener {
                    // 버튼 클릭하면 해당 웹툰 '세로로 읽기' orientation으로 고정
                    viewModel.saveWebtoonOrientation("ttb")
                    setOrientation("ttb", true, true)
                }

                seek_bar_container.show()
                // revers false keeps the bar's direction normal for left-to-right paging.
                seek_bar.revers = false
                seek_bar.progress = 0

                val currentEpisodeItem = viewModel.episodeViewerData.currentEpisodeItem
                currentEpisodeItem?.let { episodeState ->
                    episodeState.episode?.let { episode ->
                        episode.images?.let { images ->
                            seek_bar.max = images.size
                            // Max is the image count, and labels use max + 1 as the total, the
                            // same as onProgressChanged; with 12 images, max is 12 and the label
                            // starts at "1/13".
                            seek_bar_text.text = "1/${images.size + 1}"
                        }
                    }
                }

                seek_bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, isFromUser: Boolean) {
                        // Progress maps straight to the pager page; progress 3 shows "4/13" with
                        // 12 images and opens page 3.
                        seek_bar_text.text = "${progress + 1}/${seekBar.max + 1}"

                        getCurrentFragment()?.let {
                            if(it is HorizontalViewerFragment) {
                                it.setViewPagerPage(progress)
                            }
                        }
                    }

                    override fun onStartTrackingTouch(p0: SeekBar?) {
                        // Marks a drag in progress so setSeekBarProgress does not write back to
                        // the bar while the user moves it.
                        seekBarUserAction = true
                    }

                    override fun onStopTrackingTouch(p0: SeekBar?) {
                        // Ends the drag, so pager updates can move the bar again.
                        seekBarUserAction = false
                    }
                })

                if(shouldAnimateScrollGuide) {
                    animateScrollGuide(orientation)
                }

                transaction.replace(R.id.fragment_container, HorizontalViewerFragment(), "ltr")
            }
            "rtl" -> {
                orientation_btn.show()
                orientation_icon.setImageResource(R.drawable.ic_scroll_vertical)
                orientation_text.setText(R.string.btn_orientation_v)

                orientation_btn.setOnClickListener {
                    // 버튼 클릭하면 해당 웹툰 '세로로 읽기' orientation으로 고정
                    viewModel.saveWebtoonOrientation("ttb")
                    setOrientation("ttb", true, true)
                }

                seek_bar_container.show()
                // revers true flips the bar for right-to-left reading.
                seek_bar.revers = true
                seek_bar.progress = 0

                val currentEpisodeItem = viewModel.episodeViewerData.currentEpisodeItem
                currentEpisodeItem?.let { episodeState ->
                    episodeState.episode?.let { episode ->
                        episode.images?.let { images ->
                            seek_bar.max = images.size
                            seek_bar_text.text = "1/${images.size + 1}"
                        }
                    }
                }

                seek_bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, isFromUser: Boolean) {
                        seek_bar_text.text = "${progress + 1}/${seekBar.max + 1}"

                        getCurrentFragment()?.let {
                            if(it is HorizontalViewerFragment) {
                                // Mirrored mapping: with max 12 and progress 3, the pager goes to
                                // page 9.
                                it.setViewPagerPage(seekBar.max - progress)
                            }
                        }
                    }

                    override fun onStartTrackingTouch(p0: SeekBar?) {
                        seekBarUserAction = true
                    }

                    override fun onStopTrackingTouch(p0: SeekBar?) {
                        seekBarUserAction = false
                    }
                })

                if(shouldAnimateScrollGuide) {
                    animateScrollGuide(orientation)
                }

                transaction.replace(R.id.fragment_container, HorizontalViewerFragment(), "rtl")
            }
            "ttb" -> {
                // Vertical mode shows the toggle only when the caller asks; showPurchaseEpisode
                // and the first normal load of a vertical webtoon pass false.
                if(showOrientationChangeButton) {
                    orientation_btn.show()
                    orientation_icon.setImageResource(R.drawable.ic_scroll_horizontal)
                    orientation_text.setText(R.string.btn_orientation_h)

                    orientation_btn.setOnClickListener {
                        // Removing the saved choice and reading the orientation back yields the
                        // webtoon's own default; false is passed for the button, which the ltr and
                        // rtl branches ignore, and a null default leaves the screen unchanged.
                        viewModel.removeWebtoonOrientation()

                        viewModel.getWebtoonOrientation().first?.let { orientation ->
                            setOrientation(orientation, false, true)
                        }
                    }

                    if(shouldAnimateScrollGuide) {
                        animateScrollGuide(orientation)
                    }
                } else {
                    orientation_btn.hide()
                }

                // The seek bar is hidden in vertical mode, so the listeners set above for
                // horizontal modes no longer matter.
                seek_bar_container.hide()

                transaction.replace(R.id.fragment_container, VerticalViewerFragment(), "ttb")
            }
        }

        // The replace from the chosen branch takes effect here; committing after state is saved
        // would throw, so this expects an active activity.
        transaction.commit()
    }

    /**
     * Shared by both horizontal seek bar listeners and setSeekBarProgress.
     */
    private var seekBarUserAction = false

    /**
     * Plays one 800 ms slide of the guide icon across the screen in the reading direction, and
     * hides the overlay on end or cancel.
     */
    private fun animateScrollGuide(orientation: String) {
        val displayMetrics = DisplayUtils.getScreenSize(this)
        val widthPixels = displayMetrics.widthPixels
        val heightPixels = displayMetrics.heightPixels

        scroll_guide.show()
        scrollGuideAnimator = scroll_guide_icon.animate()
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    scroll_guide.hide()
                }

                override fun onAnimationCancel(animation: Animator?) {
                    scroll_guide.hide()
                }

                override fun onAnimationStart(animation: Animator?) {
                }

            })
            .setDuration(800)

        when (orientation) {
            "ltr" -> {
                // Worked example for ltr: width 1080 px, and 80 dp at density 3 is 240 px, so x
                // starts at 810 - 120 = 690 and the translationX target is 270 - 120 = 150.
                // Setting x on a View sets its translation relative to the layout left, so the end
                // position equals the target when that left is 0.
                scroll_guide_icon.x = ((widthPixels / 4) * 3 - (DisplayUtils.dpAsPx(80) / 2)).toFloat()
                scroll_guide_icon.y = ((heightPixels / 2) - (DisplayUtils.dpAsPx(120) / 2)).toFloat()

                scrollGuideAnimator?.translationX(((widthPixels / 4) - (DisplayUtils.dpAsPx(80) / 2)).toFloat())?.start()
            }
            "rtl" -> {
                // Mirror of ltr: the icon starts in the left quarter and slides toward the right
                // quarter.
                scroll_guide_icon.x = ((widthPixels / 4) - (DisplayUtils.dpAsPx(80) / 2)).toFloat()
                scroll_guide_icon.y = ((heightPixels / 2) - (DisplayUtils.dpAsPx(120) / 2)).toFloat()

                scrollGuideAnimator?.translationX(((widthPixels / 4) * 3 - (DisplayUtils.dpAsPx(80) / 2)).toFloat())?.start()
            }
            "ttb" -> {
                // Vertical guide: height 1920 px and 120 dp at density 3 (360 px) give a start y
                // of 1280 - 180 = 1100 and a translationY target of 640 - 180 = 460, so the icon
                // moves up.
                scroll_guide_icon.x = ((widthPixels / 2) - (DisplayUtils.dpAsPx(80) / 2)).toFloat()
                scroll_guide_icon.y = ((heightPixels / 3) * 2 - (DisplayUtils.dpAsPx(120) / 2)).toFloat()

                scrollGuideAnimator?.translationY(((heightPixels / 3) - (DisplayUtils.dpAsPx(120) / 2)).toFloat())?.start()
            }
        }

    }

    /**
     * Makes the episode current in the shared viewer data first, so the next and previous items
     * used below are relative to it. It then resets all per-episode UI: banner, title, bgm,
     * favourite icon, navigation buttons, crop and comment buttons, and the episode menu
     * selection.
     */
    private fun bindEpisode(episode: Episode, sendEventToTab: Boolean = true) {
        (viewerData as EpisodeViewerData).setCurrentEpisode(episode)

        // Only full views announce navigation and log analytics; the purchase preview passes
        // false.
        if(sendEventToTab) {
            EventBus.instance.post(EpisodeNavigationEvent(episode.id))
            logContentView(episode)
        }

        // On the last episode (no next item), the popup flag is reset so fetchCurations(true) may
        // show the end-of-series curation again.
        curationsDialog?.let {
            if(viewerData.nextEpisodeItem == null) {
                it.showedPopup = false
            }
        }

        // The banner is started active only when the ad flag and the episode's show_ad are both
        // true; every other combination starts it inactive.
        val shouldShowAd = booleanDynamicPreference["is_ad_show"]
        if(shouldShowAd) {
            if(episode.show_ad) {
                igawSSPBannerStart(true)
            } else {
                igawSSPBannerStart(false)
            }
        } else {
            igawSSPBannerStart(false)
        }

        supportActionBar?.title = episode.name

        // The old player is always destroyed before any new one, so an episode without bgm ends
        // with no player and a hidden button.
        bgmPlayer?.destroy()
        bgmPlayer = null

        if (episode.bgm == null || episode.bgm!!.isEmpty()) {
            bgm_btn.hide()
        } else {
            // The icon starts as the play icon even though start was just called; each tap then
            // toggles between pause and resume and swaps the icon and label.
            bgmPlayer = AudioPlayer()
            episode.bgm?.let { bgm ->
                bgmPlayer?.start(bgm)

                bgm_btn.show()
                bgm_icon.setImageResource(R.drawable.ic_audio_play)
                bgm_text.setText(R.string.btn_bgm_play)
                bgm_btn.setOnClickListener { view ->
                    bgmPlayer?.let { player ->
                        if (player.isPlaying) {
                            player.pause()

                            bgm_icon.setImageResource(R.drawable.ic_audio_play)
                            bgm_text.setText(R.string.btn_bgm_play)
                        } else {
                            player.resume()

                            bgm_icon.setImageResource(R.drawable.ic_audio_pause)
                            bgm_text.setText(R.string.btn_bgm_pause)
                        }
                    }
                }
            }
        }

        // The toolbar favourite icon follows the viewer data each bind; the menu item may not
        // exist yet, hence the safe call.
        if (viewerData.favorite) {
            viewer_toolbar.menu.findItem(R.id.favorite)?.setIcon(R.drawable.ic_favorite_act)
        } else {
            viewer_toolbar.menu.findItem(R.id.favorite)?.setIcon(R.drawable.ic_favorite)
        }

        viewerData.nextEpisodeItem?.let { nextItem ->
            bottom_bar_next_episode_btn.active()
            // Taps are ignored while the vertical fragment shows its snackbar; an episode that
            // must be bought opens the purchase path instead of a fetch.
            bottom_bar_next_episode_btn.setOnClickListener {
                supportFragmentManager.findFragmentById(R.id.fragment_container)?.let {
                    if(it !is VerticalViewerFragment ||
                        (it is VerticalViewerFragment && !it.isShowSnackBar())
                    ) {
                        if((nextItem as EpisodeItem).shouldBePurchased) {
                            showPurchaseEpisode(nextItem)
                        } else {
                            fetchEpisodeById(nextItem.id)
                        }
                    }
                }
            }
        } ?: run {
            bottom_bar_next_episode_btn.dim()
        }

        viewerData.previousEpisodeItem?.let { previousItem ->
            bottom_bar_previous_episode_btn.active()
            // Same rule as the next button: no navigation while the vertical snackbar is up, and
            // paid episodes go to purchase.
            bottom_bar_previous_episode_btn.setOnClickListener {
                supportFragmentManager.findFragmentById(R.id.fragment_container)?.let {
                    if(it !is VerticalViewerFragment ||
                        (it is VerticalViewerFragment && !it.isShowSnackBar())
                    ) {
                        if((previousItem as EpisodeItem).shouldBePurchased) {
                            showPurchaseEpisode(previousItem)
                        } else {
                            fetchEpisodeById(previousItem.id)
                        }
                    }

                }
            }
        } ?: run {
            bottom_bar_previous_episode_btn.dim()
        }

        // When sharing is disabled, the listener is cleared as well as hidden, so a stale listener
        // from the last episode cannot fire.
        if (episode.disable_share_cut) {
            bottom_bar_crop_btn_container.hide()
            bottom_bar_crop_btn.setOnClickListener(null)
        } else {
            bottom_bar_crop_btn_container.show()
            bottom_bar_crop_btn.setOnClickListener {
                // Goes through the permission check, which ends in startCutShare or in the
                // rationale and denied handlers below.
                startCutShareWithPermissionCheck()
            }
        }

        if (episode.disable_post_comment) {
            bottom_bar_comment_btn_container.hide()
            bottom_bar_comment_btn.setOnClickListener(null)
        } else {
            bottom_bar_comment_btn_container.show()
            bottom_bar_comment_btn.setOnClickListener {
                // The current item is read at click time, not bind time; the !! on the webtoon
                // means a click with no bound webtoon throws.
                val currentItem = (viewerData as EpisodeViewerData).currentEpisodeItem
                currentItem?.let {
                    val challenge = false
                    val gametoon = (viewerData as EpisodeViewerData).getWebtoon()?.gametoon!!
                    val webtoonId = (viewerData as EpisodeViewerData).getWebtoon()?.id!!

                    startActivity<CommentsActivity>(
                        "gametoon" to gametoon,
                        "webtoon_id" to webtoonId,
                        "id" to currentItem.id,
                        "challenge" to challenge
                    )
                }
            }

        }

        // The bottom bar is shown even when the caller then hides it, as showPurchaseEpisode does.
        bottom_bar.show()

        // Episodes popup menu
        updateEpisodeMenu(viewerData.episodeItems.map {
            // Each episode state is wrapped for the menu; the menu only takes these items on its
            // first build.
            EpisodeItemMenu(it as EpisodeItem)
        })
    }

    /**
     * Builds the header and footer menu only while the item list is empty, so later calls just
     * move the selection and ignore items. busEvent and refreshEpisodeMenu clear the list to force
     * a rebuild.
     */
    private fun updateEpisodeMenu(items: List<EpisodeItemMenu>) {
        if(episodePowerMenu.itemList.isEmpty()) {
            val headerView = layoutInflater.inflate(R.layout.item_episode_menu_header, null, false)

            val iconUrl = (viewerData as EpisodeViewerData).getWebtoon()?.circle_icon
            // The circle icon is preferred, and the thumbnail is the fallback when the icon is
            // null.
            if(iconUrl == null) {
                headerView.item_header_thumbnail.setImageURI((viewerData as EpisodeViewerData).getWebtoon()?.thumbnail)
            } else {
                headerView.item_header_thumbnail.setImageURI(iconUrl)
            }
            headerView.item_header_title.text = (viewerData as EpisodeViewerData).getWebtoon()?.name
            headerView.item_header_writer.text = (viewerData as EpisodeViewerData).getWebtoon()?.writer?.name

            val footerView = layoutInflater.inflate(R.layout.item_episode_menu_footer, null, false)
            // The footer count is the size of the full episode list.
            footerView.item_footer_count.text = "총 ${(viewerData as EpisodeViewerData).episodeItems.size}화"

            // Replaces the earlier menu instance entirely, including the one created in onCreate.
            episodePowerMenu = PowerMenuFactory.getEpisodesPowerMenuHeader(this, this, episodeMenuClickListener, headerView, footerView)
            episodePowerMenu.addItemList(items)
        }

        val index = (viewerData as EpisodeViewerData).currentEpisodeItemIndex
        // -1 means the current episode is not in the list, and the selection is left as it was.
        if(index != -1) {
            episodePowerMenu.setSelectedPosition(index)
            episodePowerMenu.setSelection(index)
        }
    }

    private fun refreshEpisodeMenu(webtoon: WebtoonDetail) {
        (viewerData as EpisodeViewerData).setEpisodeItems(webtoon.episodeItems())
        // Clearing makes the next updateEpisodeMenu rebuild the header with the refreshed detail.
        episodePowerMenu.clearItems()
        updateEpisodeMenu(viewerData.episodeItems.map {
            EpisodeItemMenu(it as EpisodeItem)
        })
    }

    private fun handleStatusCode(httpStatus: HttpStatus) {
        when (httpStatus) {
            HttpStatus.Unauthorized -> {
                startActivity<LoginActivity>()
            }
            else -> {
                // Nothing to do
            }
        }
    }

    private fun handlePaymentError(episodePayment: Pair<ErrorCode, PurchasesEpisode?>) {
        when (episodePayment.first) {
            ErrorCode.NotEnoughCoin -> {
                // The required coin total is forwarded to the purchase screen when known;
                // otherwise the screen opens without it.
                val needTotalCoin = episodePayment.second?.total_coin

                if (needTotalCoin != null) {
                    startActivity<PurchaseActivity>(Pair("need_total_coin", needTotalCoin))
                } else {
                    startActivity<PurchaseActivity>()
                }
            }
            ErrorCode.NeedReLogin -> {
                // BusEvent(5) is posted before the login screen opens, so subscribers react first.
                EventBus.instance.post(BusEvent(5))

                startActivity<LoginActivity>()
            }
            else -> {
                // Nothing to do
            }
        }
    }

    /**
     * Expects a non-empty list; only the last id is opened. isAddingEpisode decides whether the
     * episode is appended to the vertical list or replaces the view.
     */
    private fun onPurchaseComplete(ids: List<Long>) {
        if(isAddingEpisode) {
            fetchEpisodeForAdd(ids.last())
        } else {
            fetchEpisodeById(ids.last())
        }

        // Events 1 and 3 are posted after every completed purchase, whichever path fetched the
        // episode.
        EventBus.instance.post(BusEvent(1))
        EventBus.instance.post(BusEvent(3))
    }

    /**
     * Logs one ContentPurchase event per purchased episode id, with the webtoon id taken from the
     * view model's detail.
     */
    private fun logPurchaseEvent(purchases: PurchasesEpisode) {
        val webtoonId = viewModel.webtoonDetail?.webtoon?.id
        purchases.episode_ids.forEach { episodeId ->
            val params = Bundle()
            params.putString("fb_content_type", "product")
            params.putString("fb_content_id", "WEBTOON-$webtoonId-$episodeId")

            if (purchases.episode_ids.size > 1)
                // The split uses integer division before rounding, so 10 coins over 3 episodes
                // logs 3 each.
                params.putInt("COIN", Math.round((purchases.total_coin / purchases.episode_ids.size).toFloat()))
            else
                params.putInt("COIN", purchases.total_coin)

            val logger = AppEventsLogger.newLogger(this)
            logger.logEvent("ContentPurchase", params)
        }
    }

    private fun logContentView(episode: Episode) {
        viewModel.webtoonDetail?.let {
            it.webtoon?.let { webtoon ->
                val params = Bundle()
                params.putString("fb_content_type", "product")
                params.putString("fb_content_id", "WEBTOON-${webtoon.id}-${episode.id}")
                val logger = AppEventsLogger.newLogger(this)
                logger.logEvent("fb_mobile_content_view", params)

                // The first view sets the screen name; while one is already set, the pending name
                // is sent instead.
                if(mTrackerAsyncGA.isSetScreenName()) {
                    mTrackerAsyncGA.sendWaitForScreenName()
                } else {
                    // The name joins the content type label, webtoon id and name, and episode id
                    // and number with underscores.
                    val screenName = "${if(webtoon.gametoon) "게임만화" else "만화"}_작품뷰어_${webtoon.id}_${webtoon.name}_${episode.id}_${episode.number}"
                    mTrackerAsyncGA.setScreenName(screenName)
                }
            }
        }

    }

    /**
     * Called by onClickView, so each tap on the viewer flips bar visibility.
     */
    private fun toggleBars() {
        if (isBarVisible) {
            hideBar()
        } else {
            showBar()
        }
    }

    /**
     * May be null when no orientation is stored or known.
     */
    fun getOrientation() = viewModel.getWebtoonOrientation().first

    /**
     * Called with the pager's current item. It is skipped during a user drag, shows the bars on
     * the first and last pages, and hides them elsewhere. Writing progress triggers
     * onProgressChanged, which moves the pager to the same page.
     */
    fun setSeekBarProgress(currentItemPosition: Int) {
        if(!seekBarUserAction) {
            seek_bar_text.text = "${currentItemPosition + 1}/${seek_bar.max + 1}"

            if (currentItemPosition != 0 && currentItemPosition != seek_bar.max) {
                hideBar()
            } else {
                showBar()
            }

            // Only "ltr" maps directly; with max 12, position 0 gives progress 12 in any other
            // mode.
            if (getOrientation() == "ltr") {
                seek_bar.progress = currentItemPosition
            } else {
                seek_bar.progress = seek_bar.max - currentItemPosition
            }
        }
    }

    /**
     * Slides all three bars back to their layout positions.
     */
    fun showBar() {
        isBarVisible = true

        top_bar.animate()
                .translationY(0f)
                .setInterpolator(AccelerateDecelerateInterpolator()).start()
        top_control_bar.animate()
                .translationY(0f)
                .setInterpolator(AccelerateDecelerateInterpolator()).start()
        bottom_bar.animate()
                .translationY(0f)
                .setInterpolator(AccelerateDecelerateInterpolator()).start()
    }

    fun hideBar() {
        isBarVisible = false

        top_bar.animate()
                .translationY((-top_bar.height).toFloat())
                .setInterpolator(AccelerateDecelerateInterpolator()).start()
        // The control bar moves 110 dp beyond its own height.
        top_control_bar.animate()
            .translationY((-top_control_bar.height.toFloat()) - DisplayUtils.dpToPx(110f))
            .setInterpolator(AccelerateDecelerateInterpolator()).start()

        (viewerData as EpisodeViewerData).getEpisode()?.let { episode ->
            val shouldHideAd = episode.show_ad
            bottom_bar.animate()
                .translationY(if(booleanDynamicPreference["is_ad_show"]) {
                    // With the ad flag on and show_ad set, the bottom bar slides twice its height;
                    // otherwise it slides one height.
                    if(shouldHideAd) bottom_bar.height.toFloat() * 2 else bottom_bar.height.toFloat()
                } else {
                    bottom_bar.height.toFloat()
                })
                .setInterpolator(AccelerateDecelerateInterpolator()).start()
        } ?: run {
            // With no episode bound, the bottom bar slides its own height.
            bottom_bar.animate()
                .translationY(bottom_bar.height.toFloat())
                .setInterpolator(AccelerateDecelerateInterpolator()).start()
        }
    }

    /**
     * Does nothing while the popup is showing. With false it always fetches; with true it fetches
     * only if the popup has not yet been shown for this run. With no dialog yet it always fetches.
     */
    fun fetchCurations(skipLatestEpisodeCheck: Boolean) {
        curationsDialog?.let {
            if(it.isShowing) {
                return
            }

            if(!skipLatestEpisodeCheck) {
                viewModel.fetchCurations(skipLatestEpisodeCheck)
            } else if(skipLatestEpisodeCheck && !it.showedPopup) {
                viewModel.fetchCurations(skipLatestEpisodeCheck)
            }
        } ?: run {
            // No dialog exists yet, so the fetch is never suppressed.
            viewModel.fetchCurations(skipLatestEpisodeCheck)
        }
    }

    private fun showCurations(it: Pair<List<Webtoon>, Boolean>) {
        // 작품 추천할 Item이 없는 경우 Popup 노출하지 않음
        if(it.first.size > 0) {
            // 화면이 세로모드가 아닌 경우 Popup 노출 하지 않음
            val orientation = resources.configuration.orientation
            if(orientation == Configuration.ORIENTATION_PORTRAIT) {
                // The second value picks the title: true gives the end-of-episodes label, false
                // the user-name title.
                val titleName = buildCurationsTitle(it.second)

                curationsDialog?.let { cd ->
                    if(cd.isShowing) {
                        // 얼럿이 뜨는 중이면 아무것도 체크하지 않음
                    } else {
                        cd.setTitleName(titleName)
                        cd.setItems(it.first)
                        cd.show()
                    }
                } ?: run {
                    // The dialog is created once and reused. A null selection in its callback is
                    // treated as a close tap; a webtoon selection opens its detail page and
                    // dismisses the popup.
                    curationsDialog = CurationsDialog(this, R.style.FullScreenDialogCustom) { selectedWebtoon ->
                        selectedWebtoon?.let { webtoon ->
                            startActivity<WebtoonDetailActivity>(
                                Pair("id", webtoon.id.toString())
                            )

                            mTrackerGA.sendEvent("작품뷰어", if(it.second) "작품추천_마지막회차" else "작품추천_다음회차결제취소", "클릭_작품_" + webtoon.id + "_" + webtoon.name)
                            curationsDialog?.dismiss()
                        } ?: run {
                            mTrackerGA.sendEvent("작품뷰어", if(it.second) "작품추천_마지막회차" else "작품추천_다음회차결제취소", "클릭_닫기")
                        }

                    }
                    curationsDialog?.setTitleName(titleName)
                    curationsDialog?.setItems(it.first)
                    curationsDialog?.show()
                }

                // The popup-call event is logged whenever the portrait, non-empty path runs, even
                // if the dialog was already showing.
                mTrackerGA.sendEvent("작품뷰어", if(it.second) "작품추천_마지막회차" else "작품추천_다음회차결제취소", "팝업호출")
            }
        }
    }

    /**
     * Returns an empty title when no user name is known.
     */
    private fun buildCurationsTitle(isNextSkip: Boolean): String {
        return if(isNextSkip) {
            resources.getString(R.string.label_end_episode)
        } else {
            if(viewModel.getLoginUserName().isEmpty()) {
                ""
            } else {
                "${viewModel.getLoginUserName()}${resources.getString(R.string.label_user_comma)}"
            }
        }
    }

    /**
     * isAddingEpisode is stored even when no detail is loaded, in which case no sheet opens. Any
     * old sheet is dismissed first, allowing state loss once state is saved, because a plain
     * dismiss then would throw.
     */
    fun showPurchaseSheet(episode: EpisodeItem, addEpisode: Boolean) {
        isAddingEpisode = addEpisode

        viewModel.webtoonDetail?.let { webtoon ->
            purchaseDialog?.let {
                if (it.isStateSaved) {
                    it.dismissAllowingStateLoss()
                } else {
                    it.dismiss()
                }
            }
            // Each call builds a fresh dialog from the episode and the loaded detail.
            purchaseDialog = PurchaseDialog.newInstance(PurchaseData(episode.episode, webtoon))

            purchaseDialog?.show(supportFragmentManager, "purchase")
        }
    }

    private fun getCurrentFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(R.id.fragment_container)
    }

    override fun onClickView() {
        toggleBars()
    }

    override fun onClickPick(requestInfoPick: RequestInfoPick) {
        viewModel.setPick(requestInfoPick)
    }

    /**
     * Backed by the view model's instance, so it survives recreation along with the view model.
     */
    override val viewerData: ViewerData get() = viewModel.episodeViewerData

    override fun updatePick(requestInfoPick: RequestInfoPick) {
        // Only a positive pick is recorded in the viewer data; an unpick just updates the
        // fragment.
        if (requestInfoPick.isPick) {
            viewerData.setPick(requestInfoPick.episodeId)
        }

        // The vertical fragment routes updates through its adapter; the horizontal one takes them
        // directly.
        getCurrentFragment()?.let {
            if(it is VerticalViewerFragment) {
                it.getAdapter().updatePick(requestInfoPick)
            } else if(it is HorizontalViewerFragment) {
                it.updatePick(requestInfoPick)
            }
        }
    }

    override fun onClickFavorite(requestInfoFavorite: RequestInfoFavorite) {
        viewModel.setFavorite(requestInfoFavorite)
    }

    override fun updateFavorite(requestInfoFavorite: RequestInfoFavorite) {
        getCurrentFragment()?.let {
            if(it is VerticalViewerFragment) {
                it.getAdapter().updateFavorite(requestInfoFavorite)
            } else if(it is HorizontalViewerFragment) {
                it.updateFavorite(requestInfoFavorite)
            }
        }

        // The toolbar icon follows the result reported by the view model, not the state sent in
        // the request.
        if (requestInfoFavorite.favorite) {
            viewer_toolbar.menu.findItem(R.id.favorite)?.setIcon(R.drawable.ic_favorite_act)
        } else {
            viewer_toolbar.menu.findItem(R.id.favorite)?.setIcon(R.drawable.ic_favorite)
        }
    }

    override fun fetchComments(requestInfoComments: RequestInfoComments) {
        viewModel.fetchBestComments(requestInfoComments)
    }

    /**
     * Only the vertical viewer shows comments, so horizontal fragments get no update.
     */
    override fun updateComments(requestInfoComments: RequestInfoComments) {
        getCurrentFragment()?.let {
            if(it is VerticalViewerFragment) {
                it.getAdapter().updateComments(requestInfoComments)
            }
        }
    }

    /**
     * True only when the data-save setting is on and "network_info" is anything but "wifi",
     * including missing values.
     */
    override val dataSaveMode: Boolean get() {
        return if(setting.dataSaveMode) {
            val networkType = stringDynamicPreference.get("network_info")
            return when(networkType) {
                "wifi" -> {
                    false
                }
                else -> {
                    true
                }
            }
        } else {
            false
        }
    }

    override val isShowAd: Boolean get() {
        return booleanDynamicPreference["is_ad_show"]
    }

    /**
     * Created once and reused across binds; onDestroy stops it through adStop.
     */
    override fun getSSPAd(): BannerAdView {
        return sspAd ?: kotlin.run {
            val ad = BannerAdView(this)
            ad.initSSP("YOUR_SSP_PLACEMENT_ID")

            sspAd = ad
            ad
        }
    }

    /**
     * Purchases and rentals go to separate view model calls, each with its data converted to
     * PurchasesEpisode; tickets are passed through unchanged.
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

    override fun onConsumeTicket(ticketRental: TicketRental) {
        viewModel.consumeTicket(ticketRental)
    }

    /**
     * Closing the purchase sheet asks for curations with the latest-episode check on; it is
     * skipped only while the popup is showing.
     */
    override fun onDismiss() {
        fetchCurations(false)
    }

    /**
     * The cast requires the caller to pass an EpisodeState, since EpisodeItem is its alias here.
     */
    override fun purchaseEpisode(episodeItem: EpisodeInfo) {
        showPurchaseSheet(episodeItem as EpisodeItem, false)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to the two-argument overload, which completes the permission flow
        // started by startCutShareWithPermissionCheck.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    fun startCutShare() {
        // Captures and crops content_container; the result returns through onActivityResult.
        ScreenshotShare.screenshotAndCrop(this, content_container)
    }

    /**
     * Explains why the permission is needed, then resumes or cancels the pending request based on
     * the button chosen.
     */
    fun showRationaleForCutShare(request: PermissionRequest) {
        AlertDialog.Builder(this, R.style.AlertDialogCustom)
            .setMessage(R.string.permission_cutshare)
            .setPositiveButton(R.string.button_allow) { dialog, button ->
                request.proceed()
            }
            .setNegativeButton(R.string.button_deny) { dialog, button ->
                request.cancel()
            }
            .show()
    }

    /**
     * Shown when the storage permission is refused for cut sharing.
     */
    fun onCutShareDenied() {
        toast("컷공유를 위해서 저장소 읽기와 쓰기 권한이 필요합니다")
    }

    /**
     * Shown when the user has chosen never to be asked again, and points to the device's app
     * settings.
     */
    fun onCutShareNeverAskAgain() {
        toast("컷공유를 위해서 저장소 읽기와 쓰기 권한이 필요합니다\n기기 설정의 앱 권한을 확인해주세요")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each result is passed on so ScreenshotShare can finish its own request.
        ScreenshotShare.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onClickReport(requestInfoReport: RequestInfoReport) {
    }

    override fun updateReport(requestInfoReport: RequestInfoReport) {
    }

}

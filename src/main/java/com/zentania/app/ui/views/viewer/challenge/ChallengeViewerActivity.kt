/*
 * Shows one challenge webtoon episode at a time as a vertical list, loading data through a view
 * model and reacting to its LiveData streams. onCreate takes the starting webtoon and episode
 * either from deep-link string extras or from a parcelled detail object. Each episode arriving on
 * episodeLiveData or episodeAddLiveData passes through bindEpisode, which updates the shared
 * viewer data, toolbar, bottom bar and episode drop-down menu before the adapter receives the
 * items. Scrolling hides or shows the top and bottom bars, and reaching the bottom offers the next
 * episode in a snackbar whose hide callback calls fetchEpisodeForAdd. Reporting, comments, login
 * and cut-share leave this screen, and their results come back through onActivityResult and the
 * permission callbacks.
 */
package com.zentania.app.ui.views.viewer.challenge

import android.Manifest
import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.view.Menu
import android.view.MenuItem
import android.view.animation.AccelerateDecelerateInterpolator
import com.squareup.otto.Subscribe
import com.skydoves.powermenu.CustomPowerMenu
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.preferenceroom.InjectPreference
import com.zentania.app.R
import com.zentania.app.lib.UserSession
import com.zentania.app.lib.ad.BannerAdView
import com.zentania.app.lib.event.EventBus as LiveEventBus
import com.zentania.app.lib.bus.BusEvent
import com.zentania.app.lib.bus.EventBus
import com.zentania.app.lib.network.HttpStatus
import com.zentania.app.lib.persistence.preferences.BooleanPreference
import com.zentania.app.lib.persistence.preferences.StringPreference
import com.zentania.app.lib.persistence.preferences.entity.MainSettingPreferences
import com.zentania.app.lib.persistence.preferences.injection.SettingComponent
import com.zentania.app.lib.view.active
import com.zentania.app.lib.view.dim
import com.zentania.app.lib.view.igawSSPBannerStart
import com.zentania.app.lib.view.igawSSPBannerStop
import com.zentania.app.lib.view.igawSSPbannerPause
import com.zentania.app.lib.view.igawSSPbannerResume
import com.zentania.app.lib.view.overridePendingUp
import com.zentania.app.lib.view.show
import com.zentania.app.lib.view.simpleToolbarWithHome
import com.zentania.app.models.challenge.ChallengeWebtoonDetail
import com.zentania.app.models.episode.ChallengeEpisode
import com.zentania.app.models.episode.ChallengeEpisodeItem
import com.zentania.app.models.episode.ChallengeEpisodeItemMenu
import com.zentania.app.models.episode.ChallengeEpisodeViewerData
import com.zentania.app.models.episode.RequestInfoComments
import com.zentania.app.models.episode.RequestInfoFavorite
import com.zentania.app.models.episode.RequestInfoPick
import com.zentania.app.models.episode.RequestInfoReport
import com.zentania.app.models.episode.ViewerData
import com.zentania.app.purchase.EpisodeInfo
import com.zentania.app.ui.menu.ChallengeEpisodeMenuAdapter
import com.zentania.app.ui.adapter.EpisodeViewerAdapter
import com.zentania.app.ui.customs.CustomSnackbar
import com.zentania.app.ui.customs.PreCachingLayoutManager
import com.zentania.app.ui.delegates.ViewerListener
import com.zentania.app.ui.views.auth.signin.LoginActivity
import com.zentania.app.ui.views.comments.CommentsActivity
import com.zentania.app.util.DisplayUtils
import com.zentania.app.util.PowerMenuFactory
import com.zentania.app.util.ScreenNameTracker
import com.zentania.app.util.ScreenshotShare
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_challenge_webtoon_viewer.*
import kotlinx.android.synthetic.main.item_episode_menu_footer.view.*
import kotlinx.android.synthetic.main.item_episode_menu_header.view.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.toast
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions
import javax.inject.Inject

/**
 * The annotation generates startCutShareWithPermissionCheck and the two-argument
 * onRequestPermissionsResult used below, which route to the four annotated cut-share methods.
 */
@RuntimePermissions
class ChallengeViewerActivity : AppCompatActivity(), ViewerListener, CustomSnackbar.SnackbarListener {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var currentUser: UserSession
    @Inject lateinit var stringDynamicPreference: StringPreference
    @Inject lateinit var booleanDynamicPreference: BooleanPreference
    @Inject lateinit var trackerAsyncGA: ScreenNameTracker
    /**
     * Filled by SettingComponent in onCreate, not by AndroidInjection; dataSaveMode reads it.
     */
    @InjectPreference lateinit var setting: MainSettingPreferences
    /**
     * Lazy, so the factory is read on first use, which comes after AndroidInjection.inject in
     * onCreate has set it.
     */
    private val viewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(ChallengeViewerActivityViewModel::class.java) }
    /**
     * Created without a header in onCreate, then replaced once by setupEpisodeMenu while its item
     * list is still empty.
     */
    private lateinit var episodePowerMenu: CustomPowerMenu<ChallengeEpisodeItemMenu, ChallengeEpisodeMenuAdapter>
    /**
     * Stays null until the first next-episode snackbar; isShowSnackBar treats null as not showing.
     */
    private var snackBar: CustomSnackbar? = null
    /**
     * toggleBar reads this flag, and hideBar and showBar keep it in step with the bar animations.
     */
    private var barVisible = true
    /**
     * Created on the first getSSPAd call and reused; onDestroy stops it if it exists.
     */
    private var bannerAdView: BannerAdView? = null

    /**
     * Tapping the entry that is already selected does nothing. Any other entry closes the menu and
     * loads that episode by id.
     */
    private val episodeMenuListener = object : OnMenuItemClickListener<ChallengeEpisodeItemMenu> {
        override fun onItemClick(position: Int, item: ChallengeEpisodeItemMenu) {
            if (!item.isSelected) {
                episodePowerMenu.dismiss()
                viewModel.fetchEpisode(item.episodeItem.id)
            }
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Branch order matters. The top-edge check wins over the bottom-edge check and the
            // direction checks, so a list that cannot scroll either way only shows the bars and
            // never offers the snackbar. A downward fling that ends at the bottom shows the
            // snackbar instead of hiding the bars.
            when {
                !compatCanScrollVertically(recyclerView, -1) -> onScrolledToTop()
                !compatCanScrollVertically(recyclerView, 1) -> onScrolledToBottom()
                dy < 0 -> onScrolledUp() // We're scrolling up
                dy > 0 -> onScrolledDown() // We're scrolling down
            }
        }

        fun onScrolledUp() {
            hideBar()
            dismissSnackBar()
        }

        fun onScrolledDown() {
            hideBar()
        }

        fun onScrolledToTop() {
            showBar()
        }

        // Each scroll event at the bottom edge calls showSnackBar, which replaces any existing
        // snackbar, and does so only when a next episode exists.
        fun onScrolledToBottom() {
            showSnackBar()
        }
    }

    /**
     * A negative direction asks whether the list can still move toward its top, and a positive one
     * asks about its bottom.
     */
    fun compatCanScrollVertically(rcv: RecyclerView, direction: Int): Boolean {
        return rcv.canScrollVertically(direction)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both injections run before super.onCreate, so injected fields are set before any
        // restored state or later code touches them.
        AndroidInjection.inject(this)
        SettingComponent.getInstance().inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_challenge_webtoon_viewer)

        simpleToolbarWithHome(viewer_toolbar, "")
        // This menu has no header or footer yet. setupEpisodeMenu swaps it out on the first bind
        // because its item list is empty.
        episodePowerMenu = PowerMenuFactory.getChallengeEpisodesPowerMenu(this, this)

        // Deep links carry the ids as strings. A non-numeric value counts as absent. If either
        // id is absent, nothing is fetched.
        if (intent.getBooleanExtra("is_deep_link_flag", false)) {
            val w_id = intent.extras?.getString("id")?.toLongOrNull()
            val e_id = intent.extras?.getString("eid")?.toLongOrNull()

            if (w_id != null && e_id != null) {
                viewModel.fetchWebtoon(w_id, e_id)
            }

        } else {
            // The episode list and favorite flag are seeded from the parcelled detail before the
            // fetch, so bindEpisode can build the menu and toolbar icon from them.
            val webtoon = intent.getParcelableExtra<ChallengeWebtoonDetail>("webtoonDetail")
            viewModel.episodeViewerData = ChallengeEpisodeViewerData().apply {
                episodeItems = webtoon.episodeItems()
                favorite = webtoon.favorite
            }

            // A missing id extra is read as 0L and still passed to fetchEpisode.
            viewModel.fetchEpisode(intent.getLongExtra("id", 0L))
        }

        // Every observer below skips null values. LiveData delivers values only while the activity
        // is at least started, which is after setupRecyclerView has installed the adapter.
        viewModel.episodeLiveData.observe(this, Observer { episode ->
            episode?.let { showEpisode(it) }
        })

        viewModel.episodeAddLiveData.observe(this, Observer { episode ->
            episode?.let { addEpisode(it) }
        })

        viewModel.pickLiveData.observe(this, Observer { pick ->
            pick?.let { updatePick(it) }
        })

        viewModel.favoriteLiveData.observe(this, Observer { favorite ->
            favorite?.let { updateFavorite(it) }
        })

        viewModel.commentsLiveData.observe(this, Observer { comments ->
            comments?.let { updateComments(it) }
        })

        viewModel.toastMessage.observe(this, Observer { message ->
            message?.let { toast(it) }
        })

        // Only Unauthorized leads anywhere (the login screen). All other statuses are ignored.
        viewModel.statusCode.observe(this, Observer { statusCode ->
            statusCode?.let { handleStatusCode(it) }
        })

        // Registration lets the @Subscribe method busEvent receive posts. onDestroy undoes it.
        EventBus.instance.register(this)
        // When the viewer token expires, the current episode is fetched again by id. Nothing
        // happens if no current item is set yet.
        LiveEventBus.observe(LiveEventBus.EVENT_VIEWER_TOKEN_EXPIRE, this, Observer<Any> {
            (viewerData as ChallengeEpisodeViewerData).currentEpisodeItem?.let { viewModel.fetchEpisode(it.id) }
        })

        setupRecyclerView()
        // The banner starts with the is_ad_show flag, and onResume, onPause and onDestroy resume,
        // pause and stop it.
        igawSSPBannerStart(booleanDynamicPreference["is_ad_show"])
    }

    override fun onResume() {
        // The tracker is told to send its screen name before the banner resumes and super.onResume
        // runs.
        trackerAsyncGA.sendWaitForScreenName()
        igawSSPbannerResume()
        super.onResume()
    }

    override fun onPause() {
        igawSSPbannerPause()

        super.onPause()
    }

    @Subscribe
    fun busEvent(busEvent: BusEvent) {
        // Only event code 0 is handled. It needs both the current episode and the webtoon id. It
        // clears the menu items so the next setupEpisodeMenu call rebuilds the header and footer,
        // then refetches webtoon and episode. Other codes are ignored.
        when (busEvent.event) {
            0 -> {
                val episodeItem = (viewerData as ChallengeEpisodeViewerData).episode
                episodeItem?.let { episode ->
                    val episodeId = episode.id
                    val webtoonId = (viewerData as ChallengeEpisodeViewerData).webtoon?.id
                    webtoonId?.let { id ->
                        episodePowerMenu.clearItems()
                        viewModel.fetchWebtoon(id, episodeId)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Mirrors the registration made in onCreate.
        EventBus.instance.unregister(this)

        igawSSPBannerStop()
        bannerAdView?.adStop()

        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.toolbar_viewer, menu)

        return true
    }

    /**
     * Each handled item returns true. The favorite toggle sends the current favorite flag with the
     * webtoon id and does nothing until a webtoon is known.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.favorite -> {
            (viewerData as ChallengeEpisodeViewerData).webtoon?.let { webtoon ->
                onClickFavorite(RequestInfoFavorite(webtoon.id, viewerData.favorite))
            }
            true
        }
        R.id.show_episode_list -> {
            // The guard keeps a second tap from showing the drop-down again while it is already
            // open. It is anchored under the toolbar's episode-list item.
            if (!episodePowerMenu.isShowing)
                episodePowerMenu.showAsDropDown(viewer_toolbar.findViewById(R.id.show_episode_list))
            true
        }
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Back first closes an open episode menu and leaves the activity only on the next press.
        if (episodePowerMenu.isShowing) episodePowerMenu.dismiss()
        else super.onBackPressed()
    }

    private fun setupRecyclerView() {
        viewer_v_recyclerView.adapter = EpisodeViewerAdapter(this)
        // Lays out extra space equal to 1.5 screen heights beyond the visible area. On a 1920 px
        // tall screen that is 2880 px, so upcoming images start loading before they scroll into
        // view.
        viewer_v_recyclerView.layoutManager = PreCachingLayoutManager(this).apply {
            val heightPixels = DisplayUtils.getScreenSize(this@ChallengeViewerActivity).heightPixels
            setExtraLayoutSpace((heightPixels * 1.5f).toInt())
        }

        viewer_v_recyclerView.addOnScrollListener(scrollListener)
    }

    private fun handleStatusCode(statusCode: HttpStatus) {
        when (statusCode) {
            // Opens login without finishing this activity.
            HttpStatus.Unauthorized -> startActivity<LoginActivity>()
            else -> {}
        }
    }

    /**
     * Used for a fresh episode. It binds the data, jumps to the top, then hands the adapter the
     * whole viewer data.
     */
    private fun showEpisode(episode: ChallengeEpisode) {
        bindEpisode(episode)
        viewer_v_recyclerView.scrollToPosition(0)
        (viewer_v_recyclerView.adapter as EpisodeViewerAdapter).addViewerItems(viewerData)
    }

    /**
     * Used for an appended episode. Items are inserted at index itemCount − 1, and the list then
     * glides down by one screen height minus 72 dp. On a 1920 px screen where 72 dp is 216 px,
     * that is 1704 px.
     */
    private fun addEpisode(episode: ChallengeEpisode) {
        bindEpisode(episode)
        (viewer_v_recyclerView.adapter as EpisodeViewerAdapter).addViewerItemForAutoRun(viewerData, viewer_v_recyclerView.adapter!!.itemCount - 1)
        viewer_v_recyclerView.smoothScrollBy(0, DisplayUtils.getDisplayMetrics().heightPixels - DisplayUtils.dpToPx(72F).toInt())
    }

    override fun onClickView() {
        // A tap on the content flips both bars between shown and hidden.
        toggleBar()
    }

    override fun onClickPick(requestInfoPick: RequestInfoPick) {
        viewModel.setPick(requestInfoPick)
    }

    /**
     * Null means no snackbar has been created yet, so the previous and next buttons stay usable.
     */
    fun isShowSnackBar(): Boolean {
        //false 이면 다음화 버튼이 활성화 되게
        return if (snackBar != null) {
            snackBar!!.isShow
        } else {
            false
        }
    }

    /**
     * Runs inside viewModel.run, so episodeViewerData and insertRecentChallengeEpisode resolve on
     * the view model. viewerData reads that same object through the activity property.
     */
    private fun bindEpisode(episode: ChallengeEpisode) {
        viewModel.run {
            //GA
            episodeViewerData.webtoon?.let { webtoon ->
                trackerAsyncGA.setScreenName("자유만화_작품뷰어_${webtoon.id}_${webtoon.name}_${episode.id}")
            }

            // 화 정보 셋팅
            (viewerData as ChallengeEpisodeViewerData).setCurrentEpisode(episode)
            // Called after setCurrentEpisode, so the steps below read nextEpisodeItem,
            // previousEpisodeItem and currentEpisodeItemIndex for the new episode.
            viewModel.insertRecentChallengeEpisode()

            // 툴바 셋팅
            supportActionBar?.title = episode.name
            // The same two icons are switched in updateFavorite after a favorite request comes
            // back.
            if (viewerData.favorite) viewer_toolbar.menu.findItem(R.id.favorite)?.setIcon(R.drawable.ic_favorite_act)
            else viewer_toolbar.menu.findItem(R.id.favorite)?.setIcon(R.drawable.ic_favorite)

            // 바 셋팅
            if (viewerData.nextEpisodeItem != null) {
                // Copied into a local so this click listener keeps targeting the neighbour of the
                // episode bound now. The !! is needed because a property of another object cannot
                // be smart-cast.
                val nextEpisodeItem = viewerData.nextEpisodeItem!!
                bottom_bar_next_episode_btn.active()
                bottom_bar_next_episode_btn.setOnClickListener {
                    // Clicks are ignored while the next-episode snackbar is showing.
                    if (!isShowSnackBar()) viewModel.fetchEpisode(nextEpisodeItem.id)
                }
            } else {
                bottom_bar_next_episode_btn.dim()
            }

            if (viewerData.previousEpisodeItem != null) {
                val previousEpisodeItem = viewerData.previousEpisodeItem!!
                bottom_bar_previous_episode_btn.active()
                bottom_bar_previous_episode_btn.setOnClickListener {
                    if (!isShowSnackBar()) viewModel.fetchEpisode(previousEpisodeItem.id)
                }
            } else {
                bottom_bar_previous_episode_btn.dim()
            }

            //컷공유 셋팅
            bottom_bar_crop_btn.active()
            bottom_bar_crop_btn.setOnClickListener {
                // The generated check calls startCutShare only after both storage permissions are
                // granted, showing the rationale dialog first when needed.
                startCutShareWithPermissionCheck()
            }

            bottom_bar_comment_btn.active()
            // Opens comments only when a current item exists, passing its id, the webtoon id
            // (forced non-null) and the challenge flag.
            bottom_bar_comment_btn.setOnClickListener {
                (viewerData as ChallengeEpisodeViewerData).currentEpisodeItem?.let { item ->
                    startActivity<CommentsActivity>(
                            "id" to item.id,
                            "webtoon_id" to (viewerData as ChallengeEpisodeViewerData).webtoon?.id!!,
                            "challenge" to true
                    )
                }
            }

            bottom_bar.show()

            //메뉴 셋팅
            val map = viewerData.episodeItems.map { item ->
                ChallengeEpisodeItemMenu(item as ChallengeEpisodeItem)
            }
            // The mapped list is rebuilt on every bind, but setupEpisodeMenu adds it only while
            // the menu is empty.
            setupEpisodeMenu(map)
        }
    }

    /**
     * On the first call (empty menu) it builds a header from the webtoon thumbnail, name and
     * author name and a footer with the episode count, creates a new menu wired to
     * episodeMenuListener and fills it. Every call then moves the selection to the current
     * episode. For example, with the third episode current the index is 2. An index of −1 leaves
     * the selection as it was.
     */
    private fun setupEpisodeMenu(list: List<ChallengeEpisodeItemMenu>) {
        if (episodePowerMenu.itemList.isEmpty()) {
            val header = layoutInflater.inflate(R.layout.item_episode_menu_header, null, false)
            header.item_header_thumbnail.setImageURI((viewerData as ChallengeEpisodeViewerData).webtoon?.thumbnail)
            header.item_header_title.text = (viewerData as ChallengeEpisodeViewerData).webtoon?.name
            header.item_header_writer.text = (viewerData as ChallengeEpisodeViewerData).webtoon?.user?.name

            val footer = layoutInflater.inflate(R.layout.item_episode_menu_footer, null, false)
            footer.item_footer_count.text = "총 ${viewerData.episodeItems.size}화"

            episodePowerMenu = PowerMenuFactory.getChallengeEpisodesPowerMenuHeader(this, this, episodeMenuListener, header, footer)
            episodePowerMenu.addItemList(list)
        }

        val index = viewerData.currentEpisodeItemIndex
        if (index != -1) {
            episodePowerMenu.setSelectedPosition(index)
            episodePowerMenu.setSelection(index)
        }
    }

    override fun onClickFavorite(requestInfoFavorite: RequestInfoFavorite) {
        // The toolbar icon changes only when updateFavorite receives the result.
        viewModel.setFavorite(requestInfoFavorite)
    }

    override fun onClickReport(requestInfoReport: RequestInfoReport) {
        // Signed-in users open the report screen under request code 1113, which onActivityResult
        // checks, provided a webtoon is known. Others are sent to login.
        currentUser.run {
            when (isSignedIn()) {
                true  -> {
                    viewModel.episodeViewerData.webtoon?.let { webtoon ->
                        startActivityForResult<ChallengeReportActivity>(1113,
                                "webtoonId" to webtoon.id, "episodeId" to requestInfoReport.episodeId, "position" to requestInfoReport.position)
                        overridePendingUp()
                    }
                }
                false -> startActivity<LoginActivity>()
            }
        }
    }

    override fun updateReport(requestInfoReport: RequestInfoReport) {
        (viewer_v_recyclerView.adapter as EpisodeViewerAdapter).updateReport(requestInfoReport)
    }

    override val isShowAd: Boolean get() {
        // Read from the preference on every access, not cached.
        return booleanDynamicPreference["is_ad_show"]
    }

    override fun getSSPAd(): BannerAdView {
        // Builds the banner on the first call, then returns the same instance.
        return bannerAdView ?: BannerAdView(this).apply { initSSP("YOUR_SSP_PLACEMENT_ID") }.also { bannerAdView = it }
    }

    override fun updatePick(requestInfoPick: RequestInfoPick) {
        // Only a positive pick marks viewerData. The adapter is updated in both cases.
        if (requestInfoPick.isPick) {
            viewerData.setPick(requestInfoPick.episodeId)
        }

        (viewer_v_recyclerView.adapter as EpisodeViewerAdapter).updatePick(requestInfoPick)
    }

    override fun updateFavorite(requestInfoFavorite: RequestInfoFavorite) {
        (viewer_v_recyclerView.adapter as EpisodeViewerAdapter).updateFavorite(requestInfoFavorite)
        if (requestInfoFavorite.favorite) viewer_toolbar.menu.findItem(R.id.favorite)?.setIcon(R.drawable.ic_favorite_act)
        else viewer_toolbar.menu.findItem(R.id.favorite)?.setIcon(R.drawable.ic_favorite)
    }

    override fun fetchComments(requestInfoComments: RequestInfoComments) {
        // Results arriving on commentsLiveData return through updateComments to the adapter.
        viewModel.fetchBestComments(requestInfoComments)
    }

    override fun updateComments(requestInfoComments: RequestInfoComments) {
        (viewer_v_recyclerView.adapter as EpisodeViewerAdapter).updateComments(requestInfoComments)
    }

    /**
     * True only when the data-save setting is on and the stored network_info is not "wifi". For
     * example, setting on with "wifi" gives false, and setting on with any other value gives true.
     */
    override val dataSaveMode get() = setting.dataSaveMode && (stringDynamicPreference["network_info"] != "wifi")

    fun showSnackBar() {
        // Without a next episode nothing is shown. Otherwise any previous snackbar is dismissed
        // before a new one replaces it.
        viewerData.nextEpisodeItem?.let { nextEpisodeItem ->
            if (snackBar != null) snackBar!!.dismiss()
            showNextEpisodeSnackBar(nextEpisodeItem)
        }
    }

    private fun showNextEpisodeSnackBar(nextEpisode: EpisodeInfo) {
        // The activity sets itself as the delegate, so this snackbar's show and hide callbacks
        // arrive at onSnackBarShow and onSnackBarHide.
        snackBar = CustomSnackbar.make(snackbar_container, 2000).apply {
            setNextEpisode(nextEpisode)
            setDelegate(this@ChallengeViewerActivity)
            show()
        }
    }

    override fun onSnackBarShow(episodeType: EpisodeInfo) {

    }

    override fun onSnackBarHide(episodeType: EpisodeInfo) {
        // Loads the episode the snackbar advertised through fetchEpisodeForAdd instead of
        // fetchEpisode.
        viewModel.fetchEpisodeForAdd(episodeType.id)
    }

    private fun dismissSnackBar() {
        // Does nothing when no snackbar exists or it is already hidden.
        if (snackBar != null && snackBar!!.isShow) {
            snackBar!!.dismiss()
        }
    }

    override fun purchaseEpisode(episodeItem: EpisodeInfo) {

    }

    private fun toggleBar() {
        if (barVisible) hideBar() else showBar()
    }

    fun hideBar() {
        barVisible = false
        // Slides the top bar up by its own height. The bottom bar slides down twice its height
        // when ads are shown, else once. With a 150 px bar and ads on, it moves 300 px.
        top_bar.animate().translationY(-top_bar.height.toFloat())
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
        bottom_bar.animate().translationY(if (booleanDynamicPreference["is_ad_show"]) bottom_bar.height.toFloat() * 2 else bottom_bar.height.toFloat())
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
    }

    fun showBar() {
        barVisible = true
        // Both bars return to their laid-out position.
        top_bar.animate().translationY(0F)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
        bottom_bar.animate().translationY(0F)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
    }

    override val viewerData: ViewerData get() {
        // Every access returns the view model's current episodeViewerData, so values replaced on
        // the view model are seen here at once.
        return viewModel.episodeViewerData
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1113 matches the code used in onClickReport. OK marks the item as reported after a
        // toast, and cancel marks it as not reported. Results without data are skipped here. All
        // results still reach super and ScreenshotShare.
        if (requestCode == 1113 && data != null) {
            when (resultCode) {
                Activity.RESULT_OK     -> {
                    toast("신고되었습니다")
                    updateReport(RequestInfoReport(data.getLongExtra("episodeId", 0), data.getIntExtra("position", 0), true))
                }
                Activity.RESULT_CANCELED -> {
                    updateReport(RequestInfoReport(data.getLongExtra("episodeId", 0), data.getIntExtra("position", 0), false))
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
        ScreenshotShare.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards to the generated handler, which dispatches to the annotated cut-share methods.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    fun startCutShare() {
        ScreenshotShare.screenshotAndCrop(this, viewer_v_recyclerView)
    }

    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    fun showRationaleForCutShare(request: PermissionRequest) {

        // Allow calls request.proceed to ask the system again. Deny calls request.cancel, which
        // ends the request.
        AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setMessage(R.string.permission_cutshare)
                .setPositiveButton(R.string.button_allow) { _, _ -> request.proceed() }
                .setNegativeButton(R.string.button_deny) { _, _ -> request.cancel() }
                .show()
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    fun onCutShareDenied() {
        // Shown when the permissions are refused but may be asked for again.
        toast("컷공유를 위해서 저장소 읽기와 쓰기 권한이 필요합니다")
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    fun onCutShareNeverAskAgain() {
        // Shown when the system will no longer prompt, so the message points to the device's app
        // permission settings.
        toast("컷공유를 위해서 저장소 읽기와 쓰기 권한이 필요합니다\n기기 설정의 앱 권한을 확인해주세요")
    }

}

/*
 * Drives the detail screen of a challenge webtoon: a toolbar with favorite and share actions above
 * a RecyclerView whose adapter holds the header, episode list, rating, pick count and sort state.
 * onCreate injects dependencies and attaches the adapter. observeViewModel then subscribes to the
 * view model's LiveData streams, routing each one to an adapter update through a small observer
 * class, and starts the loads for the webtoon id. User actions return through the adapter's
 * DetailListener callbacks and the menu items, which either call the view model or open the
 * viewer, info or login screens. The ad banner is started, resumed, paused and stopped alongside
 * the activity's own lifecycle callbacks.
 */
package com.zentania.app.ui.views.webtoon.challenge

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleRegistry
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Build
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.Menu
import android.view.MenuItem
import com.zentania.app.R
import com.zentania.app.lib.UserSession
import com.zentania.app.lib.event.send.UserEvents
import com.zentania.app.lib.persistence.preferences.BooleanPreference
import com.zentania.app.lib.view.igawSSPBannerStart
import com.zentania.app.lib.view.igawSSPBannerStop
import com.zentania.app.lib.view.igawSSPbannerPause
import com.zentania.app.lib.view.igawSSPbannerResume
import com.zentania.app.lib.view.overridePendingUp
import com.zentania.app.lib.view.simpleToolbarWithHome
import com.zentania.app.models.share.ShareChallengeWebtoon
import com.zentania.app.models.webtoon.ChallengeWebtoon
import com.zentania.app.purchase.EpisodeSortOrder
import com.zentania.app.ui.adapter.ChallengeDetailAdapter as ChallengeEpisodesAdapter
import com.zentania.app.ui.dialog.ShareDialog
import com.zentania.app.ui.views.auth.signin.LoginActivity
import com.zentania.app.ui.views.viewer.challenge.ChallengeViewerActivity
import com.zentania.app.ui.views.webtoon.detail.EpisodeListItem
import com.zentania.app.util.ScreenNameTracker
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_challenge_webtoon_detail.*
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class ChallengeWebtoonDetailActivity : AppCompatActivity(), ChallengeEpisodesAdapter.DetailListener {

    /**
     * getLifecycle returns this registry, so observers registered below with this activity as
     * owner follow this registry's state.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    /**
     * Looked up on each access: the favourite state can arrive before the menu is built.
     */
    private val favoriteMenu: MenuItem?
        get() = toolbar.menu.findItem(R.id.favorite)
    /**
     * Lazy, so the factory is read on first use, which comes after AndroidInjection has filled
     * viewModelFactory in onCreate.
     */
    private val vm by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(ChallengeWebtoonDetailViewModel::class.java)
    }
    private val episodesAdapter by lazy { ChallengeEpisodesAdapter(this) }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var trackerAsyncGA: ScreenNameTracker

    @Inject
    lateinit var currentUser: UserSession

    @Inject
    lateinit var booleanDynamicPreference: BooleanPreference

    /**
     * Parsed from a string extra on every access, for example "123" becomes 123L; a missing or
     * non-numeric value throws.
     */
    private val webtoonId: Long
        get() = intent.extras.getString("id").toLong()

    /**
     * Returns the parcelable "webtoon" extra only when its key is present, otherwise null.
     */
    private fun getWebtoonFromIntent(): ChallengeWebtoon? {
        val bundle = intent.extras
        return if (bundle.containsKey("webtoon")) {
            bundle.getParcelable<ChallengeWebtoon>("webtoon")
        } else {
            null
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate so the injected fields are set before anything in the
        // activity reads them.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_challenge_webtoon_detail)

        simpleToolbarWithHome(toolbar, "")

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = episodesAdapter
        // Called after the adapter is attached, because every observer registered there pushes its
        // data into that adapter.
        observeViewModel(episodesAdapter)

        // The preference value stored under "is_ad_show" decides whether the banner is shown.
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

    private fun observeViewModel(adapter: ChallengeEpisodesAdapter) {

        // On Lollipop or later, a webtoon passed in the intent fills the header immediately and
        // vm.webtoon is not observed; otherwise the header waits for vm.webtoon to emit.
        if (isLollipopOrLater() && getWebtoonFromIntent() != null) {
            bindWebtoon(getWebtoonFromIntent())
        } else {
            vm.webtoon.observe(this, Observer {
                it?.let { bindWebtoon(it) }
            })
        }

        vm.isFavorite.observe(this, Observer {
            it?.let { updateFavoriteIcon(it) }
        })

        vm.episodeItemPresenters.observe(this, EpisodeListObserver(adapter))
        vm.jumpToEpisode.observe(this, JumpEpisodeObserver(adapter))

        vm.totalPicks.observe(this, TotalPicksObserver(adapter))

        vm.toastMessage.observe(this, Observer {
            it?.let { toast(it) }
        })

        // Starts loading the webtoon and the rating for this id.
        vm.webtoon(webtoonId)
        vm.getRating(webtoonId)

        // Each non-null signed-user emission reloads the rating, so signing in refreshes it.
        currentUser.signedUserLiveData.observe(this, Observer {
            it?.let { vm.getRating(webtoonId) }
        })
        vm.averageRating.observe(this, RatingObserver(adapter))

        // episodeSortOrder returns its own LiveData per id, which is observed directly.
        vm.episodeSortOrder(webtoonId)
            .observe(this, SortOrderObserver(adapter))
    }

    /**
     * Runs once per vm.webtoon emission, or once on the intent path. A deep link containing
     * "/info" opens the info screen only when vm.webtoon already holds a value, because the
     * webtoon argument is not used for that step.
     */
    private fun bindWebtoon(webtoon: ChallengeWebtoon?) {
        webtoon?.let {
            trackerAsyncGA.setScreenName("자유만화상세_${webtoon.id}_${webtoon.name}")
            episodesAdapter.updateChallengeHeader(webtoon)
        }

        val deepLink = intent.getStringExtra("deep_link_uri")

        deepLink?.let {
            if (deepLink.contains("/info")) {
                vm.webtoon.value?.let { challengeWebtoon ->
                    startActivity<ChallengeWebtoonDetailInfoActivity>(Pair("webtoon", challengeWebtoon))
                    overridePendingUp()
                }
            }
        }
    }

    private fun isLollipopOrLater() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

    /**
     * favoriteMenu is null until the menu is inflated; in that case neither the icon changes nor
     * the event is sent.
     */
    private fun updateFavoriteIcon(isFavorite: Boolean) {
        favoriteMenu?.let {
            it.isChecked = isFavorite

            if (isFavorite)
                it.setIcon(R.drawable.ic_favorite_act)
            else
                it.setIcon(R.drawable.ic_favorite)

            // Sent on every favorite update, whether or not the value changed.
            UserEvents.sendInterestOnChanged()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.toolbar_challenge_webtoon_detail, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.favorite -> {
                // Toggling a favorite requires a signed-in user; otherwise the login screen opens.
                if (currentUser.isSignedIn()) {
                    vm.toggleFavorite()
                } else {
                    startActivity<LoginActivity>()
                }
            }

            R.id.share -> {
                // Share does nothing until the webtoon has loaded.
                vm.webtoon.value?.let {
                    val shareWebtoon = ShareChallengeWebtoon(it)
                    ShareDialog.newInstance(shareWebtoon)
                        .show(this.supportFragmentManager, "share")
                }
            }

            android.R.id.home -> {
                onBackPressed()
            }
        }
        return false
    }

    override fun onDestroy() {
        igawSSPBannerStop()
        super.onDestroy()
    }

    /**
     * The viewer opens only once webtoonDetail is available, but the click is reported to the view
     * model in every case.
     */
    override fun episodeClicked(episodeItemPresenter: EpisodeListItem) {
        val intent = intentFor<ChallengeViewerActivity>(Pair("id", episodeItemPresenter.episodeItem.id))

        vm.webtoonDetail?.let {
            intent.putExtra("webtoonDetail", vm.webtoonDetail)
            startActivity(intent)
        }
        vm.episodeItemClick(episodeItemPresenter.episodeItem)
    }

    /**
     * The id can be null and is passed to the viewer unchanged.
     */
    override fun jumpEpisode(id: Long?) {
        val intent = intentFor<ChallengeViewerActivity>(Pair("id", id))
        vm.webtoonDetail?.let {
            intent.putExtra("webtoonDetail", vm.webtoonDetail)
            startActivity(intent)
        }
    }

    override fun showInfo() {
        vm.webtoon.value?.let {
            startActivity<ChallengeWebtoonDetailInfoActivity>(Pair("webtoon", it))
            overridePendingUp()
        }
    }

    override fun showRating() {
        if (currentUser.isSignedIn()) {
            // The dialog is prefilled with the current myRating value, and the chosen rating is
            // posted through the callback.
            RatingDialogFactory(this)
                .create(vm.myRating.value, { rating -> vm.postRating(rating) })
                .show()
        } else {
            startActivity<LoginActivity>()
        }
    }

    /**
     * Requests the opposite of the reported selection: true asks for OldFirst and false asks for
     * RecentFirst. SortOrderObserver then applies the returned order.
     */
    override fun sortClick(isSelectedRecentFirst: Boolean) {
        if (isSelectedRecentFirst) {
            vm.changeEpisodeSort(webtoonId, EpisodeSortOrder.OldFirst)
        } else {
            vm.changeEpisodeSort(webtoonId, EpisodeSortOrder.RecentFirst)
        }
    }

    /**
     * The element type is not checked by the cast; a non-list value throws ClassCastException. The
     * size is set on the adapter before the items are populated.
     */
    class EpisodeListObserver<T>(private val adapter: ChallengeEpisodesAdapter) :
        Observer<T> {
        override fun onChanged(t: T?) {
            t?.let {
                val episodeList = t as List<EpisodeListItem>
                adapter.updateEpisodeSize(episodeList.size)
                adapter.populateEpisode(episodeList)
            }
        }
    }

    /**
     * The value must be an Int; it is passed to the adapter as the total pick count.
     */
    class TotalPicksObserver<T>(private val adapter: ChallengeEpisodesAdapter) :
        Observer<T> {
        override fun onChanged(t: T?) {
            t?.let {
                val totalPickCount = t as Int
                adapter.updateTotalPickCount(totalPickCount)
            }
        }
    }

    /**
     * The value must be a JumpToEpisode from the view model.
     */
    class JumpEpisodeObserver<T>(private val adapter: ChallengeEpisodesAdapter) :
        Observer<T> {
        override fun onChanged(t: T?) {
            t?.let {
                val jumpToEpisode = t as ChallengeWebtoonDetailViewModel.JumpToEpisode
                adapter.updateJumpEpisode(jumpToEpisode)
            }
        }
    }

    /**
     * The value must be a Float and is shown as the average rating.
     */
    class RatingObserver<T>(private val adapter: ChallengeEpisodesAdapter) :
        Observer<T> {
        override fun onChanged(t: T?) {
            t?.let {
                val userRating = t as Float
                adapter.updateRating(userRating)
            }
        }
    }

    /**
     * A checked state of true pairs with OldFirst and false with RecentFirst, so sortClick(true)
     * leads here to updateSortEpisodeChecked(true) followed by sortOldEpisodeFirst.
     */
    class SortOrderObserver<T>(private val adapter: ChallengeEpisodesAdapter) :
        Observer<T> {
        override fun onChanged(t: T?) {
            t?.let {
                val sortOrder = t as EpisodeSortOrder
                when (sortOrder) {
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
        }
    }
}

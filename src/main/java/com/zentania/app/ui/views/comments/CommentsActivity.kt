/*
 * Shows the comments of one episode, lets signed-in users write, pick, ban, report and delete
 * comments, and lets anyone switch between two sort orders. On creation it picks one of two view
 * models by the challenge flag, wires the adapter and paging to it, and observes its LiveData to
 * update the toolbar, the list and toasts. Write and report actions go through other activities,
 * and their results come back in onActivityResult to reload or patch the list. Every reload goes
 * through loadRecentComments or loadBestComments, which clear the adapter, set the view model's
 * sort and fetch page 1.
 */
package com.zentania.app.ui.views.comments

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.Menu
import android.view.MenuItem
import com.skydoves.powermenu.OnMenuItemClickListener
import com.squareup.otto.Subscribe
import com.zentania.app.R
import com.zentania.app.lib.EndlessScrollListener
import com.zentania.app.lib.bus.BusEvent
import com.zentania.app.lib.bus.EventBus
import com.zentania.app.lib.persistence.preferences.BooleanPreference
import com.zentania.app.lib.UserSession
import com.zentania.app.lib.view.igawSSPBannerStart
import com.zentania.app.lib.view.igawSSPBannerStop
import com.zentania.app.lib.view.igawSSPbannerPause
import com.zentania.app.lib.view.igawSSPbannerResume
import com.zentania.app.lib.view.overridePendingUp
import com.zentania.app.lib.view.simpleToolbarHomeSelected
import com.zentania.app.lib.view.simpleToolbarWithHome
import com.zentania.app.lib.view.withDelimiter
import com.zentania.app.models.comment.Comment
import com.zentania.app.models.comment.CommentMenu
import com.zentania.app.models.comment.CommentPickBan
import com.zentania.app.ui.adapter.CommentAdapter
import com.zentania.app.ui.views.auth.signin.LoginActivity
import com.zentania.app.util.GATracker
import com.zentania.app.util.PowerMenuFactory
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_comments.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.toast

class CommentsActivity : AppCompatActivity(), CommentAdapter.CommentAdapterListener {

    /**
     * Assigned in onCreate to either ChallengeCommentsViewModel or CommentsViewModel, so the rest
     * of the class only uses the shared CommentsViewModelApi.
     */
    private lateinit var vm: CommentsViewModelApi

    lateinit var adapter: CommentAdapter

    @Inject
    lateinit var trackerGA: GATracker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var currentUser: UserSession

    @Inject
    lateinit var booleanDynamicPreference: BooleanPreference

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the @Inject fields are set before any framework
        // callback can use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comments)
        simpleToolbarWithHome(toolbar)

        // This is the first access to the lazy menu, so the power menu and its click listener are
        // created here; position 0 is the first item and position 1 is the second, matching the
        // positions handled in its listener.
        menu.addItemList(listOf(CommentMenu("등록순", false), CommentMenu("픽순", false)))

        // ViewModelProviders keys by class, so the same instance is reused across configuration
        // changes as long as the challenge flag is unchanged.
        vm = when (isChallenge()) {
            true -> ViewModelProviders.of(this, viewModelFactory).get(ChallengeCommentsViewModel::class.java)
            else -> ViewModelProviders.of(this, viewModelFactory).get(CommentsViewModel::class.java)
        }

        adapter = CommentAdapter(this)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The lambdas read vm state each time they run, so paging follows the view model's current
        // loading and end-of-page flags and always requests the current episode.
        EndlessScrollListener(
                recyclerView = recyclerView,
                isLoading = { vm.isLoading },
                onNext = { nextPage -> vm.fetchComments(getEpisodeId(), nextPage) },
                shouldStop = { vm.endOfPage }
        )

        // The total arrives as a number, is converted to Int and formatted with withDelimiter
        // before being placed in the toolbar title.
        vm.totalCommentCount.observe(this, Observer {
            it?.let { toolbar.title = "댓글(${it.toInt().withDelimiter()})" }
        })

        vm.comments.observe(this, Observer {
            it?.let { adapter.addComments(it) }
        })

        vm.error.observe(this, Observer {
            it?.let { adapter.error() }
        })

        vm.toastMessage.observe(this, Observer {
            it?.let { toast(it) }
        })

        vm.commentPickBan.observe(this, Observer {
            it?.let { adapter.updatePickBan(it) }
        })

        // A delete result shows its message and then reloads with the recent sort, whatever sort
        // was active before.
        vm.delete.observe(this, Observer {
            it?.let {
                toast(it)
                loadRecentComments()
            }
        })

        // Registration here is paired with unregister in onDestroy, so bus events are received for
        // the activity's whole lifetime.
        EventBus.instance.register(this)
        fab.setOnClickListener {
            if (checkSignedIn()) {
                // Request code 1111 marks the compose screen; onActivityResult handles it by
                // reloading with the recent sort and logging the comment.
                startActivityForResult<CommentComposeActivity>(1111,
                        "id" to getEpisodeId(),
                        "webtoonId" to getWebtoonId(),
                        "episodeId" to getEpisodeId(),
                        "challenge" to isChallenge(),
                        "gametoon" to isGametoon())

                overridePendingUp()
            }
        }

        // The initial sort comes from the "best" extra, and missing extras fall back to the recent
        // sort.
        if (this.isBest()) {
            loadBestComments()
        } else {
            loadRecentComments()
        }

        igawSSPBannerStart(booleanDynamicPreference["is_ad_show"], "YOUR_SSP_PLACEMENT_ID")
    }

    override fun onResume() {
        // Challenge is checked first, so an episode flagged as both challenge and gametoon is
        // reported under the challenge name.
        val screenName = when {
            isChallenge() -> "자유만화"
            isGametoon() -> "게임만화"
            else -> "만화"
        }

        trackerGA.sendScreen("${screenName}_작품뷰어_${getWebtoonId()}_${getEpisodeId()}_댓글")
        igawSSPbannerResume()
        super.onResume()
    }

    override fun onPause() {
        igawSSPbannerPause()
        super.onPause()
    }
    @Subscribe
    fun busEvent(busEvent: BusEvent) {
        when (busEvent.event) {
            // Event 0 refetches page 1 without clearing the adapter or changing the sort; any
            // other event value is ignored.
            0 -> onClickRefresh()
            else -> {

            }
        }
    }

    override fun onDestroy() {
        EventBus.instance.unregister(this)
        igawSSPBannerStop()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1111 -> {
                when (resultCode) {
                    // Cancelled or failed compose results are ignored, so nothing reloads.
                    Activity.RESULT_OK -> {
                        loadRecentComments()
                        logComment()
                    }
                }
            }

            1112 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        toast("신고되었습니다")
                        // The report screen may return the reported comment under the "comment"
                        // extra.
                        val comment: Comment? = data?.extras?.getParcelable("comment")

                        // Mark the reported comment in the first section, or reload when none was returned
                        if (comment != null) {
                            (adapter.sections()[0].find { (it as Comment).id == comment.id } as? Comment)?.report = true
                            // The adapter is notified even when no comment in section 0 matched
                            // the id, in which case nothing visible changes.
                            adapter.notifyDataSetChanged()
                        } else {
                            loadRecentComments()
                        }
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.toolbar_comments, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.sort -> {
                // The dropdown is anchored to the sort action's view inside the toolbar, and the
                // method returns true to consume the click.
                menu.showAsDropDown(toolbar.findViewById(R.id.sort))
            }
            else -> return simpleToolbarHomeSelected(item)
        }
        return true
    }


    /**
     * When signed out, checkSignedIn has already opened the login screen; the comment's pick flag
     * is then cleared, its count lowered by one, and the item pushed back to the adapter without
     * any view model call.
     */
    override fun onClickPick(comment: Comment) {
        if (checkSignedIn()) {
            vm.pickComment(CommentPickBan(getEpisodeId(),comment))
        } else {
            val pickBan = CommentPickBan(getEpisodeId(), comment)
            comment.pick = false
            comment.pick_count = comment.pick_count - 1
            adapter.updatePickBan(pickBan)
        }
    }

    /**
     * Works like onClickPick but for the ban flag and ban count.
     */
    override fun onClickBan(comment: Comment) {
        if (checkSignedIn()) {
            vm.banComment(CommentPickBan(getEpisodeId(),comment))
        } else {
            val pickBan = CommentPickBan(getEpisodeId(), comment)
            comment.ban = false
            comment.ban_count = comment.ban_count - 1
            adapter.updatePickBan(pickBan)
        }
    }

    /**
     * Refetches page 1 with whatever sort is currently set, without clearing the list first.
     */
    override fun onClickRefresh() {
        vm.fetchComments(this.getEpisodeId(), 1)
    }

    override fun onClickReport(comment: Comment) {
        if (checkSignedIn()) {
            // Request code 1112 marks the report screen; a successful result shows a toast and
            // marks or reloads the comment.
            startActivityForResult<CommentReportActivity>(1112,
                    "comment" to comment,
                    "webtoonId" to getWebtoonId(),
                    "episodeId" to getEpisodeId(),
                    "challenge" to isChallenge(),
                    "gametoon" to isGametoon())
            overridePendingUp()
        }
    }

    override fun onClickDelete(comment: Comment) {
        if (checkSignedIn()) {
            AlertDialog.Builder(this, R.style.AlertDialogCustom)
                    .setMessage(R.string.label_remove_comment)
                    .setPositiveButton(R.string.label_confirm) { dialog, _ ->
                        vm.deleteComment(this.getEpisodeId(), comment.id)
                        dialog.dismiss()
                    }
                    .setNegativeButton(R.string.label_cancel) { dialog, _ -> dialog.dismiss() }
                    .show()
        }
    }

    /**
     * Returns false after showing a toast and opening the login screen, so callers simply drop the
     * action when the user is signed out.
     */
    private fun checkSignedIn(): Boolean {
        return if (currentUser.isSignedIn) {
            true
        } else {
            toast(R.string.toast_need_login)
            startActivity<LoginActivity>()
            false
        }
    }

    /**
     * Created lazily on first access, in onCreate, because it needs the activity as both context
     * and listener.
     */
    private val menu by lazy {
        PowerMenuFactory.getCommentPowerMenu(this, this)
                .also {
                    it.setOnMenuItemClickListener(object : OnMenuItemClickListener<Any> {
                        override fun onItemClick(position: Int, item: Any?) {
                            when (position) {
                                0 -> loadRecentComments()
                                1 -> loadBestComments()
                                else -> {

                                }
                            }

                            // The menu is dismissed after any selection, including positions that
                            // trigger no reload.
                            it.dismiss()
                        }
                    })
                }
    }

    private fun loadRecentComments() {
        // The order matters: the old items are cleared, the sort is set before the fetch so the
        // request uses it, and the menu's selected position is then synced to match.
        adapter.clear()
        vm.sort = CommentsViewModel.CommentSort.Recently
        vm.fetchComments(this.getEpisodeId(), 1)
        menu.setSelectedPosition(0)
    }

    private fun loadBestComments() {
        adapter.clear()
        vm.sort = CommentsViewModel.CommentSort.Best
        vm.fetchComments(this.getEpisodeId(), 1)
        menu.setSelectedPosition(1)
    }

    private fun logComment() {
        // -1 is the default from getWebtoonId when the extra is missing, and no log call is made
        // in that case.
        if (this.getWebtoonId() != -1L) {
            vm.logComment(this.getWebtoonId(), this.getEpisodeId())
        }
    }

    private fun getWebtoonId(): Long {
        return intent.extras.getLong("webtoon_id", -1)
    }

    private fun getEpisodeId(): Long {
        // The id extra can be stored as any type because it goes through toString before toLong; a
        // missing id becomes "null" and toLong throws NumberFormatException.
        return intent.extras.get("id").toString().toLong()
    }

    private fun isGametoon(): Boolean {
        return intent.extras.getBoolean("gametoon", false)
    }

    /**
     * A deep-link URI, when present, takes precedence over the boolean extra; for example, any URI
     * containing "/challenge-webtoon" gives true even if the challenge extra is false.
     */
    private fun isChallenge(): Boolean {
        val dl = intent.getStringExtra("deep_link_uri")
        return when (dl) {
            null -> intent.extras.getBoolean("challenge", false)
            else -> dl.contains("/challenge-webtoon")
        }
    }

    private fun isBest(): Boolean {
        return intent.extras.getBoolean("best", false)
    }
}

/*
 * Shows one writer's sponsorship page: a notice header followed by a paged list of sponsorships,
 * with sign-in, owner and blind/reply actions on the items. The writer id read from the intent is
 * stored in Kickback_Sponsor before anything else runs, and every view-model request reads it back
 * from there. Requests go through SponsorshipsViewModel, and the results come back as LiveData
 * that the observers set up in onCreate push into the adapter and toolbar. EventBus events from
 * other screens trigger a reload of the notice, a reset of the list, or an update to one item.
 */
package com.zentania.app.ui.views.sponsorship

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.util.TypedValue
import android.view.MenuItem
import android.widget.TextView
import com.zentania.app.R
import com.zentania.app.lib.UserSession
import com.zentania.app.lib.event.EventBus
import com.zentania.app.lib.kickback.boxs.Kickback_Sponsor
import com.zentania.app.lib.view.overridePendingUp
import com.zentania.app.lib.view.setStatusbarColor
import com.zentania.app.lib.view.simpleSearchToolbar
import com.zentania.app.lib.view.simpleToolbarHomeSelected
import com.zentania.app.models.sponsorship.Sponsorship
import com.zentania.app.models.sponsorship.SponsorshipNotice
import com.zentania.app.ui.adapter.SponsorshipAdapter
import com.zentania.app.ui.customs.LiveRecyclerView
import com.zentania.app.ui.viewholder.SponsorshipViewHolder
import com.zentania.app.ui.viewholder.SponsorshipViewHolder2
import com.zentania.app.ui.views.auth.signin.LoginActivity
import com.zentania.app.util.GATracker
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class SponsorshipsActivity :  AppCompatActivity(), SponsorshipViewHolder.SponsorshipDelegate,
                                    SponsorshipViewHolder2.SponsorshipListener {


    /**
     * Injected by AndroidInjection.inject in onCreate, so the lazy viewModel below must not be
     * touched before that call.
     */
    @Inject lateinit var viewModelFactory : ViewModelProvider.Factory
    @Inject lateinit var currentUser : UserSession
    @Inject lateinit var mTrackerGA: GATracker

    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SponsorshipsViewModel::class.java)
    }

    /**
     * The activity passes itself twice because it acts as both the header delegate and the item
     * listener the adapter calls back.
     */
    private val adapter by lazy {
        SponsorshipAdapter(this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        // Runs before any fetch so Kickback_Sponsor already holds the writer id. The intent must
        // carry "user_id" as a numeric string, or toLong throws.
        readIntentExtras()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sponsorships)
        val toolbar: Toolbar = findViewById(R.id.toolbar_search_result)
        simpleSearchToolbar(toolbar)
        setStatusbarColor(ContextCompat.getColor(this, R.color.black_12))

        viewModel.fetchSponsorshipNotice(Kickback_Sponsor.getWriterId())

        // The first page is requested directly; later pages are requested when the recycler's
        // loadPublisher emits a page number.
        fetchPage(page = 1)

        findViewById<LiveRecyclerView>(R.id.recyclerView).adapter = adapter
        findViewById<LiveRecyclerView>(R.id.recyclerView).loadPublisher.observe(this, Observer {page ->
            fetchPage(page)
        })

        /**
         *  Observers
         */
        viewModel.toastMessage.observe(this, Observer { message ->
            message?.let {
                toast(message.toString())
            }
        })

        // Each notice result retitles the toolbar with the notice name, records the owner flag in
        // Kickback_Sponsor and rebuilds the list header.
        viewModel.notice.observe(this, Observer { notice ->
            notice?.let { notice ->
                findViewById<TextView>(R.id.toolbar_search_result_title).text = notice.name.toString()
                findViewById<TextView>(R.id.toolbar_search_result_title)
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                Kickback_Sponsor.setOwner(notice.owner)
                adapter.updateHeader(notice)
            }
        })

        viewModel.sponsorships.observe(this, Observer {response ->
            response?.let {
                // The total page count is set before the contents are added, so the recycler knows
                // when to stop asking for more pages.
                findViewById<LiveRecyclerView>(R.id.recyclerView).setTotalPage(it.total_page)
                adapter.populate(it.contents)
            }
        })

        viewModel.deleteNotice.observe(this, Observer {  message ->
            message?.let  {
                toast(getString(R.string.tip_delete_notice))
                // After a delete succeeds, the notice is fetched again so the header shows the
                // current state.
                viewModel.fetchSponsorshipNotice(Kickback_Sponsor.getWriterId())
            }
        })

        // Blind and unblind both return the changed sponsorship, which replaces the matching item
        // in the adapter.
        viewModel.blindMessageLiveData.observe(this, Observer { sponser ->
            sponser?.let { s ->
                adapter.updateSponsorship(s)
            }
        })

        viewModel.removeReplyLiveData.observe(this, Observer { sponser ->
            sponser?.let { s ->
                toast(getString(R.string.toast_sponsor_remove_reply))
                adapter.updateSponsorship(s)
            }
        })

        EventBus.observe(EventBus.EVENT_CHANGE_SPONSOR_NOTICE, this, Observer<Any> {
            viewModel.fetchSponsorshipNotice(Kickback_Sponsor.getWriterId())
        })

        // After a coin is sponsored, the list is emptied and the recycler's paging state is reset,
        // so the pages are loaded again from the start.
        EventBus.observe(EventBus.EVENT_SPONSOR_COIN, this, Observer<Any> {
            adapter.clearAll()
            findViewById<LiveRecyclerView>(R.id.recyclerView).resetPage()
        })


        // Payloads that are not a Sponsorship are ignored.
        EventBus.observe(EventBus.EVENT_SPONSOR_REPLY, this, Observer<Any>{
            when(it) {
                is Sponsorship -> {
                    adapter.updateSponsorship(it)
                }
            }
        })
    }


    private fun readIntentExtras() {
        val writerId = intent.extras.getString("user_id").toLong()
        Kickback_Sponsor.setWriterId(writerId)

        val webtoonId = intent.extras.getString("webtoon_id")
        if (webtoonId != null) {
            Kickback_Sponsor.setWebtoonId(webtoonId.toLong())
        }
    }


    /**
     * Calls countPage before each request. The page must not be null, because the !! throws on
     * null.
     */
    private fun fetchPage(page: Long?) {
        findViewById<LiveRecyclerView>(R.id.recyclerView).countPage()
        viewModel.fetchSponsorships(Kickback_Sponsor.getWriterId(), page!!.toInt())
    }

    /**
     * When signed in, the notice owner goes to the notice editing screen and anyone else goes to
     * the coin screen. Signed-out users are sent to login instead.
     */
    override fun onClickSponeButton(notice: SponsorshipNotice) {

        if (currentUser.isSignedIn()) {
            if (notice.owner) {
                startActivity<SponsorshipNoticeActivity>()
            } else if (!notice.owner) {
                startActivity<SponsorCoinActivity>()
            }
            overridePendingUp()

        } else {
            toast(R.string.toast_need_login)
            startActivity<LoginActivity>()
        }

    }

    /**
     * Only the notice owner can delete. The outcome arrives later through the deleteNotice
     * observer.
     */
    override fun deleteNotice(notice: SponsorshipNotice) {
        if (notice.owner) {
            viewModel.deleteSponsorShipNotice(Kickback_Sponsor.getWriterId())
            overridePendingUp()
        }
    }

    /**
     * Toggles the blind state: a blinded sponsorship is unblinded, otherwise it is blinded.
     */
    override fun blindComment(position: Int, sponsorship: Sponsorship) {
        if (sponsorship.blind) {
            viewModel.unblindSponsorship(Kickback_Sponsor.getWriterId(), sponsorship.id)
        } else if (!sponsorship.blind) {
            viewModel.blindSponsorship(Kickback_Sponsor.getWriterId(), sponsorship.id)
        }
    }

    override fun removeReply(position: Int, sponsorship: Sponsorship) {
        // The updated item comes back through removeReplyLiveData, which shows a toast and
        // refreshes the item.
        viewModel.removeReply(Kickback_Sponsor.getWriterId(), sponsorship.id)
    }

    override fun addReply(sponsorship: Sponsorship) {
        startActivity<SponsorshipReplyActivity>("sponsorship" to sponsorship)
        overridePendingUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return simpleToolbarHomeSelected(item)
    }


    override fun onResume() {
        // The reported screen name includes the writer id, so each writer's page is tracked
        // separately.
        mTrackerGA.sendScreen("작가상세_" + Kickback_Sponsor.getWriterId())
        super.onResume()
    }

}

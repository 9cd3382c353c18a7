/*
 * Shows the user's interest challenge webtoons as a paged list and lets them check entries and
 * delete them. onAttach connects the view model's two LiveData streams to bindResponse and
 * handleDeleteResult. onViewCreated builds the adapter, requests page 1 and requests each later
 * page that the recycler's loadPublisher emits. EventBus events switch check mode for the matching
 * position and trigger deletion. The checkMode flag is shared by the event handlers, the adapter
 * calls and deletion, and edit visibility is sent out through Kickback_InterestWebtoon and
 * UserEvents.
 */
package com.zentania.app.ui.views.userlogs.interest

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.battleent.blankspace.BlankSpace
import com.zentania.app.R
import com.zentania.app.lib.event.EventBus
import com.zentania.app.lib.event.send.UserEvents
import com.zentania.app.lib.kickback.boxs.Kickback_InterestWebtoon
import com.zentania.app.lib.view.fallDownAnimation
import com.zentania.app.lib.view.position
import com.zentania.app.models.user.CheckableWithFragment
import com.zentania.app.models.user.UserInterestChallengeLog
import com.zentania.app.remote.model.user.UserInterestChallengeLogResponse
import com.zentania.app.ui.adapter.UserInterestChallengeLogAdapter as UserInterestChallengeAdapter
import com.zentania.app.ui.viewholder.UserInterestChallengeViewHolder
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonDetailActivity

import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_interest_webtoon.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast
import vendor.logging.core.api.client.collector.LogCollector

class InterestWebtoonFragment : Fragment(), UserInterestChallengeViewHolder.UserInterestChallengeListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: InterestWebtoonActivityViewModel
    private lateinit var adapter: UserInterestChallengeAdapter
    /**
     * Set only by an EVENT_CHECK_MODE event whose position matches this fragment; new pages are
     * added with it, and delete events are ignored while it is false.
     */
    private var checkMode = false
    private var eventObserversRegistered = false

    override fun onAttach(context: Context) {
        // Injection fills viewModelFactory, which must be set before the ViewModelProviders call
        // below, or reading the lateinit field would throw.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(InterestWebtoonActivityViewModel::class.java)

        // The fragment is the lifecycle owner here, so these observers stay active from attach
        // until the fragment is destroyed, not just while a view exists.
        viewModel.interestChallengeWeboonLiveData.observe(this, Observer<UserInterestChallengeLogResponse> {
            bindResponse(it)
        })

        viewModel.deleteInterestWebtoonLiveData.observe(this, Observer<Boolean> {
            handleDeleteResult(it)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_interest_webtoon, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is built for each view, so a recreated view starts with an empty list and
        // reloads from page 1 below.
        adapter = UserInterestChallengeAdapter(this)
        fragment_interest_webtoon_recyclerView.adapter = adapter
        fragment_interest_webtoon_recyclerView.layoutManager = LinearLayoutManager(context)

        fragment_interest_webtoon_recyclerView.loadPublisher.observe(this, Observer<Long> {
            loadPage(it)
        })

        // Registered once per fragment, not per view, so a recreated view adds no second
        // observer that would run an event again.
        if (!eventObserversRegistered) {
            eventObserversRegistered = true
            EventBus.observe(EventBus.EVENT_CHECK_MODE, this, Observer<Any> {
                it?.let {
                    val checkable = it as CheckableWithFragment
                    // Only an event for this fragment's position changes its check mode, but any
                    // event that leaves edit mode clears checked items, whatever its position.
                    if (checkable.position == position) {
                        checkMode = checkable.editMode
                        adapter.checkMode(checkMode)
                    }
                    if (!checkable.editMode)
                        adapter.releaseChecked()
                }
            })

            EventBus.observe(EventBus.EVENT_DELETE_USERLOG, this, Observer<Any> {
                it?.let {
                    // Deletion sends the adapter's checked list to the view model, and the result
                    // comes back through deleteInterestWebtoonLiveData.
                    LogCollector.init()
                    if (checkMode)
                        viewModel.deleteInterestChallengeWebtoons(adapter.getCheckedList())
                }
            })
        }

        loadPage(1L)
    }

    /**
     * Opens the detail screen with the challenge webtoon id passed as a string extra named "id".
     */
    override fun onClick(userInterestWebtoonLog: UserInterestChallengeLog) {
        activity.startActivity<ChallengeWebtoonDetailActivity>(
                "id" to userInterestWebtoonLog.challenge_webtoon.id.toString())
    }

    /**
     * Forwards each checkbox change with its new state.
     */
    override fun onCheckBoxChanged(checked: Boolean) {
        EventBus.sendEvent(EventBus.EVENT_CHECKED_CHANGE, checked)
    }

    /**
     * A null page does nothing. For example, page 1 from onViewCreated skips the animation, and
     * the next request for page 2 runs it. countPage is called before every request.
     */
    private fun loadPage(page: Long?) {
        page?.let {
            if (page.toInt() == 2){
                fragment_interest_webtoon_recyclerView.fallDownAnimation()
            }
            fragment_interest_webtoon_recyclerView.countPage()
            viewModel.interestChallengeWebtoon(page)
        }
    }

    /**
     * A null response or null contents change nothing. Total pages are set first. Non-empty
     * contents are appended with the current checkMode and turn editing on. An empty list shows
     * the blank view and turns editing off, even when it arrives for a later page.
     */
    private fun bindResponse(response: UserInterestChallengeLogResponse?) {
        response?.let {
            it.contents?.let {
                fragment_interest_webtoon_recyclerView.setTotalPage(response.total_page)
                val isNull = it.isNullOrEmpty()

                if (!isNull) {
                    adapter.addItemList(response.contents!!, checkMode)
                    updateEditShow(true)
                }
                else if(isNull) {
                    showEmptyView()
                    updateEditShow(false)
                }
            }
        }
    }

    /**
     * Records the flag in Kickback_InterestWebtoon and broadcasts it through UserEvents.
     */
    private fun updateEditShow(isShow: Boolean) {
        Kickback_InterestWebtoon.setChallenge_webtoon(isShow)
        UserEvents.sendUserLogEditShow(isShow)
    }

    /**
     * Deleting 3 of 3 checked items leaves a size of 0, so the empty view shows and editing is
     * hidden before sendDeleteSuccess(0). A false result shows a toast, and null does nothing.
     */
    private fun handleDeleteResult(response: Boolean?) {
        if(response == true) {
            adapter.deleteCheckedItems()
            var itemSize = adapter.getSize()
            if(itemSize == 0){
                showEmptyView()
                updateEditShow(false)
            }

            UserEvents.sendDeleteSuccess(itemSize)
        } else if(response == false){
            activity.toast(getString(R.string.label_failed_edit))
        }
    }

    private fun showEmptyView(){
        // Shows layout_not_found_log inside the fragment's main layout.
        BlankSpace(context, R.layout.layout_not_found_log).show(fragment_interest_webtoon_mainlayout)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

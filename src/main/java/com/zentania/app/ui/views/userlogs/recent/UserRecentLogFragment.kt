/*
 * Shows one tab of a user's recent webtoon logs as a paged list and lets the user check entries
 * and delete them. onAttach connects the view model's two live results to showUserLogs and
 * handleDeleteResult. onViewCreated builds the adapter and list, subscribes to event-bus messages
 * for check mode, deletion and the edit-button query, then requests page 1. loadLogs picks the
 * view-model query from the fragment's position, and the list's loadPublisher feeds further page
 * numbers back into it. isEditMode is set only by check-mode events for this tab's position; it
 * gates deletion and is passed to the adapter when items are added.
 */
package com.zentania.app.ui.views.userlogs.recent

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
import com.zentania.app.lib.view.fadeIn
import com.zentania.app.lib.view.fallDownAnimation
import com.zentania.app.lib.view.position
import com.zentania.app.models.user.CheckableWithFragment
import com.zentania.app.models.user.UserWebtoonLog
import com.zentania.app.remote.model.user.UserWebtoonLogResponse
import com.zentania.app.ui.adapter.UserWebtoonLogAdapter
import com.zentania.app.ui.viewholder.UserWebtoonLogViewHolder
import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailActivity
import dagger.android.support.AndroidSupportInjection
import vendor.logging.core.api.client.collector.LogCollector
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_recent_userlog.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class UserRecentLogFragment : Fragment(), UserWebtoonLogViewHolder.UserWebtoonLogListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: UserRecentLogActivityViewModel
    private var isEditMode: Boolean = false
    /**
     * Keeps the bus subscriptions to one set per fragment instance, even when onViewCreated runs
     * again for a recreated view.
     */
    private var eventObserversRegistered: Boolean = false
    lateinit var adapter: UserWebtoonLogAdapter

    override fun onAttach(context: Context) {
        // Injection fills viewModelFactory, which the view-model lookup below needs; reading the
        // lateinit field first would throw.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        viewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(UserRecentLogActivityViewModel::class.java)

        // Both observers are tied to the fragment's lifecycle and stay registered across view
        // recreation.
        viewModel.userWebtoonLog.observe(this, Observer { response ->
            showUserLogs(response)
        }
        )

        viewModel.deleteWebtoonLog.observe(this, Observer { response ->
            handleDeleteResult(response)
        }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_recent_userlog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = UserWebtoonLogAdapter(this)

        fragment_recent_userlog_recyclerView.apply {
            adapter = this@UserRecentLogFragment.adapter
            layoutManager = LinearLayoutManager(this@UserRecentLogFragment.context)
            // Each page number the list emits is loaded; a null emission would throw at the !!
            // operator.
            loadPublisher.observe(this@UserRecentLogFragment, Observer {
                loadLogs(it!!)
            })
            isNestedScrollingEnabled = false
        }

        if (!eventObserversRegistered) {
            eventObserversRegistered = true

            EventBus.observe(
                EventBus.EVENT_CHECK_MODE,
                this,
                Observer<Any> {
                    it?.let { value ->
                        val checkable = value as CheckableWithFragment
                        // Only the tab at the event's position changes edit mode. Every tab clears
                        // its checks when edit mode turns off and replays the list animation.
                        if (checkable.position == position) {
                            isEditMode = checkable.editMode
                            adapter.checkMode(checkable.editMode)
                        }
                        if (!checkable.editMode) {
                            adapter.releaseChecked()
                        }
                        fragment_recent_userlog_recyclerView.fallDownAnimation()
                    }
                })

            EventBus.observe(EventBus.EVENT_DELETE_USERLOG, this, Observer<Any> {
                it?.let {
                    LogCollector.init()
                    // A tab not in edit mode ignores the delete event, so only the active tab
                    // sends its checked items.
                    if (isEditMode) {
                        viewModel.deleteUserRecent(adapter.getCheckedList())
                    }
                }
            })

            // Only the tab whose position matches reports whether the edit button should be shown
            EventBus.observe(EventBus.EVENT_LOGITEM_CALLBACK, this, Observer<Any> {
                it?.let {
                    if (it == position) {
                        // For example, with 5 loaded items this tab reports true and the edit
                        // button is shown; with 0 it reports false.
                        if (adapter.getSize() != 0) {
                            UserEvents.sendUserLogEditShow(true)
                        } else {
                            UserEvents.sendUserLogEditShow(false)
                        }
                    }
                }
            })
        }

        loadLogs(1)
    }

    private fun showUserLogs(it: UserWebtoonLogResponse?) {
        it?.let { response ->
            response.contents?.let { list ->
                if (list.size != 0) {
                    // A non-empty page passes the total page count to the list and appends the
                    // items. An empty page fades the cover in over 400 ms, shows the not-found
                    // layout and hides the edit button. A null response or null contents does
                    // nothing.
                    fragment_recent_userlog_recyclerView.setTotalPage(response.total_page)
                    adapter.addItemList(list, this.isEditMode)
                } else {
                    fragment_recent_userlog_cover.fadeIn(400)
                    showNotFoundCover()
                    UserEvents.sendUserLogEditShow(false)
                }
            }
        }
    }

    private fun handleDeleteResult(it: Boolean?) {
        // A null result matches the else branch, so it changes nothing.
        when (it) {
            true -> {
                adapter.deleteCheckedItems()
                // The remaining count is reported after removal; deleting 3 of 3 items leaves 0,
                // so the not-found cover appears.
                adapter.getSize().let {
                    UserEvents.sendDeleteSuccess(it)
                    if (it == 0) {
                        showNotFoundCover()
                    }
                }
            }
            false -> activity.toast(getString(R.string.label_failed_edit))
            else -> {}
        }
    }

    private fun loadLogs(page: Long) {
        // The animation plays only when page 2 is requested, not for page 1 or any later page.
        if (page.toInt() == 2) {
            fragment_recent_userlog_recyclerView.fallDownAnimation()
        }

        val checkPosition = position

        // Position 0 loads webtoon logs and position 1 loads game webtoon logs. Any other position
        // requests nothing, but the page count still advances.
        when (checkPosition) {
            0 -> viewModel.userWebtoonLogs(page)
            1 -> viewModel.userGameWebtoonLogs(page)
        }

        fragment_recent_userlog_recyclerView.countPage()
    }

    private fun showNotFoundCover() {
        BlankSpace(
            context,
            R.layout.layout_not_found_log

        ).show(fragment_recent_userlog_cover)
    }


    override fun onClick(log: UserWebtoonLog) {
        // The id is passed as a string. If the webtoon or its id is null, the string "null" is
        // sent.
        activity.startActivity<WebtoonDetailActivity>(
            "id" to log?.webtoon?.id.toString()
        )
    }

    override fun onCheckBoxChanged(checked: Boolean) {
        UserEvents.sendOnChangedCheck(checked)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

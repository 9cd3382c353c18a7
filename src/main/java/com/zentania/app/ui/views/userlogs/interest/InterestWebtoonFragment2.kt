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
import com.zentania.app.lib.view.fallDownAnimation
import com.zentania.app.lib.view.position
import com.zentania.app.lib.kickback.boxs.Kickback_InterestWebtoon
import com.zentania.app.models.user.CheckableWithFragment
import com.zentania.app.models.user.UserInterestWebtoonLog
import com.zentania.app.remote.model.user.UserInterestWebtoonLogResponse
import com.zentania.app.ui.adapter.UserInterestWebtoonAdapter
import com.zentania.app.ui.viewholder.UserInterestWebtoonViewHolder
import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailActivity
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_interest_webtoon.*
import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.support.v4.toast

/**
 * Implements the view holder's listener so the adapter can pass item taps and checkbox changes
 * back here. The view model and the event observers are tied to the fragment, while the adapter is
 * rebuilt with each new view.
 */
class InterestWebtoonFragment2 : Fragment(), UserInterestWebtoonViewHolder.UserInterestWebtoonListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created in onAttach from the injected factory, so it can only be read after injection has
     * run.
     */
    lateinit var viewModel: InterestWebtoonActivityViewModel

    /**
     * Holds the check mode last taken from EVENT_CHECK_MODE for this tab. It decides whether
     * loaded items are added as checkable and whether a delete event acts at all.
     */
    private var editMode = false
    private var eventObserversRegistered = false

    private lateinit var adapter: UserInterestWebtoonAdapter;

    override fun onAttach(context: Context?) {
        // Injection must come before the ViewModelProviders call below, because that call reads
        // the lateinit viewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        this.viewModel =
                ViewModelProviders.of(this, viewModelFactory).get(InterestWebtoonActivityViewModel::class.java)
        // Each page response goes to showResponse. The delete result, a nullable Boolean, goes to
        // handleDeleteResult.
        viewModel.interestWebtoonLiveData.observe(this, Observer { response ->
            showResponse(response)
        })
        viewModel.deleteInterestWebtoonLiveData.observe(this, Observer { result ->
            result.handleDeleteResult()
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_interest_webtoon, container, false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh adapter comes with every view, so loadPage(1) at the end of this method refills
        // the list from the first page.
        this.adapter = UserInterestWebtoonAdapter(this)
        fragment_interest_webtoon_recyclerView.apply {
            adapter = this@InterestWebtoonFragment2.adapter
            layoutManager = LinearLayoutManager(this@InterestWebtoonFragment2.context)
            // Each page number the list emits is passed on to loadPage, which ignores a null
            // value.
            loadPublisher.observe(this@InterestWebtoonFragment2, Observer {
                loadPage(it)
            })
        }
        // Registered once per fragment, not per view, so a recreated view adds no second
        // observer that would run an event again.
        if (!eventObserversRegistered) {
            eventObserversRegistered = true
            EventBus.observe(EventBus.EVENT_CHECK_MODE, this, Observer {
                it?.let {
                    val checkable = it as CheckableWithFragment
                    // Only the fragment on the event's tab takes over its edit mode
                    checkable.takeIf { it.position == position }?.let {
                        this.editMode = it.editMode
                        adapter.checkMode(editMode)
                    }
                    // Clearing checks and the animation below depend only on the event's edit
                    // mode, not on position, so they run on every fragment that receives the
                    // event.
                    checkable.takeIf { !(it.editMode) }?.let { adapter.releaseChecked() }
                    fragment_interest_webtoon_recyclerView.fallDownAnimation()
                }
            })
            EventBus.observe(EventBus.EVENT_DELETE_USERLOG, this, Observer {
                it?.let {
                    vendor.logging.core.api.client.collector.LogCollector.init()
                    // Only a fragment in edit mode sends its checked items for deletion. The
                    // outcome comes back through deleteInterestWebtoonLiveData.
                    it.takeIf { editMode }?.let {
                        viewModel.deleteInterestWebtoons(adapter.getCheckedList())
                    }
                }
            })
        }
        loadPage(1)
    }

    override fun onClick(userInterestWebtoonLog: UserInterestWebtoonLog) {
        // The detail screen receives the webtoon id as a string extra under the key "id".
        startActivity<WebtoonDetailActivity>("id" to userInterestWebtoonLog.webtoon.id.toString())
    }

    override fun onCheckBoxChanged(isChecked: Boolean) {
        UserEvents.sendOnChangedCheck(isChecked)
    }

    /**
     * A null page does nothing. A position other than 0 or 1 still counts the page but sends no
     * request.
     */
    private fun loadPage(page: Long?) {
        page?.let {
            fragment_interest_webtoon_recyclerView.countPage()
            // Tab 0 lists interest webtoons, tab 1 interest game webtoons
            when (position) {
                0 -> {
                    viewModel.interestWebtoon(it)
                }
                1 -> {
                    viewModel.interestGameWebtoon(it)
                }
            }
        }
    }

    private fun showResponse(response: UserInterestWebtoonLogResponse?) {
        response?.let {
            val recyclerView = fragment_interest_webtoon_recyclerView
            recyclerView.setTotalPage(it.total_page)
            // The fall-down animation plays only for page 1, a fresh list, and not for pages
            // appended later.
            if (response.current_page.toInt() == 1) {
                recyclerView.fallDownAnimation()
            }
            // If contents is null, neither branch below runs, so the empty view and the edit-show
            // state stay as they were. An empty page, even a later one, shows the empty view.
            response.contents?.apply {
                takeIf { !(this.isEmpty()) }?.let {
                    adapter.addItemList(this, editMode)
                    updateEditShow(true)
                }
                takeIf { this.isEmpty() }?.let {
                    showEmptyView()
                    updateEditShow(false)
                }
            }
        }
    }

    /**
     * Stores in Kickback_InterestWebtoon whether this tab has items, then broadcasts the same flag
     * so the edit control can follow it.
     */
    private fun updateEditShow(added: Boolean) {
        when (position) {
            0 -> {
                Kickback_InterestWebtoon.setWebtoon(added)
            }
            1 -> {
                Kickback_InterestWebtoon.setGame_webtoon(added)
            }
        }
        UserEvents.sendUserLogEditShow(added)
    }

    /**
     * The result has three cases. true deletes the checked rows, false shows a failure toast, and
     * null satisfies neither test and does nothing. For example, with 3 rows that are all checked,
     * size becomes 0, so the empty view shows and sendDeleteSuccess(0) is sent.
     */
    private fun Boolean?.handleDeleteResult() {
        takeIf { this ?: false }?.let {
            adapter.deleteCheckedItems()
            val size = adapter.getSize()
            size.takeIf { it == 0 }?.let {
                this@InterestWebtoonFragment2.showEmptyView()
                this@InterestWebtoonFragment2.updateEditShow(false)
            }
            UserEvents.sendDeleteSuccess(size)
        }
        takeIf { !(this ?: true) }?.let {
            toast(getString(R.string.label_failed_edit))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showEmptyView() {
        // Covers the main layout with the not-found layout when the tab has no entries.
        val view = BlankSpace(context, R.layout.layout_not_found_log)
        view.show(fragment_interest_webtoon_mainlayout)
    }
}

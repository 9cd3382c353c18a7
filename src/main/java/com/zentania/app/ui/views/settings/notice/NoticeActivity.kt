/*
 * Shows a paged list of notices and opens a detail screen for a tapped or deep-linked notice.
 * onCreate injects dependencies, wires the recycler with its adapter and divider, subscribes to
 * the view model's LiveData and then requests page 1. Later pages are requested whenever the
 * recycler's loadPublisher emits a page value. Each response passes through showNotices, which
 * gives the page total to the recycler and the contents to the adapter. Failures arrive as toast
 * messages from the view model.
 */
package com.zentania.app.ui.views.settings.notice

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import com.zentania.app.R
import com.zentania.app.models.notice.Notice
import com.zentania.app.remote.model.notice.NoticeResponse
import com.zentania.app.ui.adapter.NoticeSectionAdapter as NoticeListAdapter
import com.zentania.app.ui.customs.LiveRecyclerView
import com.zentania.app.ui.viewholder.NoticeViewHolder
import com.zentania.app.util.GATracker
import com.zentania.app.lib.view.simpleSearchToolbar
import com.zentania.app.lib.view.simpleToolbarHomeSelected

import dagger.android.AndroidInjection
import javax.inject.Inject

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class NoticeActivity : AppCompatActivity(), NoticeViewHolder.NoticeClickListener {
    /**
     * Filled by AndroidInjection.inject in onCreate and must be set before viewModel is first
     * read, because the lazy delegate uses this factory.
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var mTrackerGA: GATracker
    /**
     * The lookup is lazy, so it first runs in observeViewModel after injection, and
     * ViewModelProviders returns the same instance for this activity across configuration changes.
     */
    private val viewModel: NoticeActivityViewModel by lazy { ViewModelProviders.of(this, mViewModelFactory).get(NoticeActivityViewModel::class.java) }
    /**
     * Created with this activity, which implements NoticeViewHolder.NoticeClickListener.
     */
    private val adapter: NoticeListAdapter by lazy { NoticeListAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are ready before any
        // restored state or view setup uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notice)
        val toolbarSearchResult = findViewById<View>(R.id.toolbar_search_result) as Toolbar
        simpleSearchToolbar(toolbarSearchResult)
        val toolbarTitle = this.findViewById<View>(R.id.toolbar_search_result_title) as TextView
        toolbarTitle.text = this.getString(R.string.toolbar_notice)

        val linearLayoutManager = LinearLayoutManager(this)
        this.findViewById<LiveRecyclerView>(R.id.notice_list_recyclerView).layoutManager = linearLayoutManager
        this.findViewById<LiveRecyclerView>(R.id.notice_list_recyclerView).adapter = this.adapter
        // Each value emitted by loadPublisher is treated as a page number and forwarded to
        // loadNotices, and only while this activity's lifecycle is active.
        this.findViewById<LiveRecyclerView>(R.id.notice_list_recyclerView).loadPublisher.observe(this, Observer { loadNotices(it) })

        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be loaded.
        val drawable = ContextCompat.getDrawable(this, R.drawable.item_decoration_line_black12)!!
        itemDecoration.setDrawable(drawable)
        this.findViewById<LiveRecyclerView>(R.id.notice_list_recyclerView).addItemDecoration(itemDecoration)
        observeViewModel()
        handleDeepLink()
    }

    /**
     * Passes the id under "id", the key NoticeDetailActivity reads with getLongExtra.
     */
    override fun onClick(notice: Notice) {
        startActivity<NoticeDetailActivity>("id" to notice.id)
    }

    private fun observeViewModel() {
        viewModel.noticeListLiveData.observe(this, Observer { showNotices(it) })
        viewModel.toastMessage.observe(this, Observer { toast(it.toString()) })
        // Only the first page is requested here, and later pages come through loadPublisher.
        loadNotices(1)
    }

    /**
     * A null response or null contents changes nothing, and otherwise the total page count goes to
     * the recycler before the contents reach adapter.addNoticeList.
     */
    private fun showNotices(response: NoticeResponse?) {
        response?.let {
            if (it.contents != null) {
                this.findViewById<LiveRecyclerView>(R.id.notice_list_recyclerView).setTotalPage(it.total_page)
                adapter.addNoticeList(it.contents!!)
            }
        }
    }

    /**
     * countPage runs on the recycler before every request, both for the initial page 1 and for
     * pages from loadPublisher, and page!! throws if a null page arrives.
     */
    private fun loadNotices(page: Long?) {
        findViewById<LiveRecyclerView>(R.id.notice_list_recyclerView).countPage()
        viewModel.getNoticesById(page!!)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return simpleToolbarHomeSelected(item)
    }

    override fun onResume() {
        // Sent on every resume, including the return from NoticeDetailActivity.
        mTrackerGA.sendScreen("설정_공지사항")
        super.onResume()
    }

    private fun handleDeepLink() {
        if (intent.getBooleanExtra("is_deep_link_flag", false)) {
            // Deep links carry the id as a String; a non-numeric value counts as absent. The
            // list still loads underneath the detail screen.
            val id = intent.extras?.getString("id")?.toLongOrNull()
            if (id != null) {
                startActivity<NoticeDetailActivity>("id" to id)
            }
        }
    }
}

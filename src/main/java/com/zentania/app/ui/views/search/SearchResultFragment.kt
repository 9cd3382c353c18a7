/*
 * Shows one tab of search results in a paging list backed by SearchResultViewModel. onAttach
 * injects the factory, gets the view model and subscribes to its result and message streams.
 * onViewCreated builds the adapter, sends the list's page requests into loadPage and asks for page
 * 1 itself. loadPage picks one of three searches by position, and the matching observer passes the
 * response to the adapter and the list's page total, or shows a not-found panel. Tapping an item
 * opens its detail screen, identified by id.
 */
package com.zentania.app.ui.views.search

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
import android.widget.ImageView
import com.battleent.blankspace.BlankSpace as BlankSpaceLayout
import com.zentania.app.R
import com.zentania.app.lib.view.fallDownAnimation
import com.zentania.app.lib.view.position
import com.zentania.app.models.webtoon.ChallengeWebtoon
import com.zentania.app.models.webtoon.Webtoon
import com.zentania.app.remote.model.webtoon.ChallengeWebtoonsResponse
import com.zentania.app.remote.model.webtoon.WebtoonsResponse
import com.zentania.app.ui.adapter.ChallengeWebtoonAdapter
import com.zentania.app.ui.pager.SearchPagerAdapter
import com.zentania.app.ui.customs.LiveRecyclerView
import com.zentania.app.ui.viewholder.ChallengeWebtoonHolder
import com.zentania.app.ui.viewholder.WebtoonViewHolder5
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonDetailActivity
import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailActivity
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_search_result.*
import org.jetbrains.anko.toast
import org.jetbrains.anko.internals.AnkoInternals

class SearchResultFragment : Fragment(), WebtoonViewHolder5.WebtoonClickListener, ChallengeWebtoonHolder.WebtoonClickListener {

    private lateinit var viewModel: SearchResultViewModel

    private lateinit var adapter: ChallengeWebtoonAdapter

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context?) {
        // Injection has to run before viewModelFactory is read three lines below, or the lateinit
        // field would still be unset.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchResultViewModel::class.java)
        // The plain and game searches both return WebtoonsResponse, so they share one renderer;
        // these observers are bound to the fragment itself, not to its view.
        viewModel.searchWebtoonsLiveData.observe(this, Observer { showWebtoons(it) })
        viewModel.searchGameWebtoonsLiveData.observe(this, Observer { showWebtoons(it) })
        viewModel.searchChallengeWebtoonLiveData.observe(this, Observer { showChallengeWebtoons(it) })
        // Error messages from all three searches arrive here, and activity is cast to Context for
        // Anko's toast.
        viewModel.toastMessageLiveData.observe(this, Observer { (activity as Context).toast(it.toString()) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is the click listener for both holder kinds, so one adapter can carry
        // either list type.
        adapter = ChallengeWebtoonAdapter(this, this)
        fragment_search_result_recyclerView.setAdapter(adapter)
        fragment_search_result_recyclerView.layoutManager = LinearLayoutManager(context)
        // Later pages are requested by the list itself through loadPublisher, while page 1 is
        // requested directly on the next line.
        fragment_search_result_recyclerView.loadPublisher.observe(this, Observer { loadPage(it) } )
        loadPage(1L)
    }

    private fun loadPage(page: Long?) {
        // A null page from the publisher is ignored.
        if (page != null) {
            // Only page 2 triggers the animation call; pages 1, 3 and later skip it.
            if (page.toInt() == 2) fragment_search_result_recyclerView.fallDownAnimation()
            fragment_search_result_recyclerView.countPage()
            // The fragment's position picks which kind of search it shows
            when (position) {
                0 -> { viewModel.searchWebtoons(getQuery(), page) }
                1 -> { viewModel.searchGameWebtoons(getQuery(), page) }
                2 -> { viewModel.searchChallengeWebtoons(getQuery(), page) }
            }
        }
    }

    private fun showWebtoons(response: WebtoonsResponse?) {
        // The page total and the items are updated only when contents is non-null.
        response?.contents?.let {
            fragment_search_result_recyclerView.setTotalPage(response.total_page)
            adapter.addWebtoonList(it)
        }
        // Not-found is shown only when the total is zero; for a null response or null total the
        // left side is null, null == 0 is false, and nothing is shown.
        if (response?.total_contents_count?.toInt() == 0) showNotFound()
    }

    private fun showChallengeWebtoons(response: ChallengeWebtoonsResponse?) {
        response?.contents?.let {
            fragment_search_result_recyclerView.setTotalPage(response.total_page)
            adapter.addChallengeList(it)
        }
        if (response?.total_contents_count?.toInt() == 0) showNotFound()
    }

    private fun showNotFound() {
        BlankSpaceLayout(context, R.layout.layout_not_found_webtoon).show(fragment_search_result_mainlayout)
    }

    override fun onClick(webtoon: Webtoon) {
        // The id goes to the detail screen as a string extra under the key "id".
        AnkoInternals.internalStartActivity(requireActivity(), WebtoonDetailActivity::class.java, arrayOf("id" to webtoon.id.toString()))
    }

    /**
     * The tapped image view is not used here; only the id is passed.
     */
    override fun onClick(webtoon: ChallengeWebtoon, view: ImageView) {
        AnkoInternals.internalStartActivity(requireActivity(), ChallengeWebtoonDetailActivity::class.java, arrayOf("id" to webtoon.id.toString()))
    }

    private fun getQuery(): String {
        // This throws if the fragment was created without arguments, and a missing query key
        // yields an empty string.
        return arguments!!.getString(SearchPagerAdapter.QUERY, "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

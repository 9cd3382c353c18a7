/*
 * Shows a paged list of challenge webtoons by getting its view model in onAttach and rendering
 * every response that the model's LiveData emits. The recycler view's load publisher emits page
 * numbers, and loadNextPage forwards them to the view model together with isFirstLoad. Each
 * response sets the recycler's total page count and appends its contents to the adapter, so pages
 * build up in one list. An intro header is added while the stored intro flag is unset and position
 * is 0, and onHideClick both saves the flag and removes the header. Tapping a webtoon opens its
 * detail screen.
 */
package com.zentania.app.ui.views.webtoon.challenge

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
import com.zentania.app.R
import com.zentania.app.lib.view.fallDownAnimation
import com.zentania.app.lib.view.position
import com.zentania.app.models.webtoon.ChallengeWebtoon
import com.zentania.app.remote.model.webtoon.ChallengeWebtoonsResponse
import com.zentania.app.ui.adapter.ChallengeItemAdapter as ChallengeWebtoonListAdapter
import com.zentania.app.ui.viewholder.ChallengeWebtoonHolder
import com.zentania.app.ui.viewholder.TipHolder
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_challenge_webtoon.*
import org.jetbrains.anko.startActivity
import javax.inject.Inject

class ChallengeWebtoonFragment : Fragment(), TipHolder.TipListener, ChallengeWebtoonHolder.WebtoonClickListener {
    private lateinit var viewModel: ChallengeWebtoonFragmentViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    // -- Lazy Instance
    private val adapter by lazy { ChallengeWebtoonListAdapter(this, this) }
    private var isFirstLoad = true

    /**
     * Injection runs before super.onAttach so that viewModelFactory is set before the view model
     * is requested; the observer is tied to the fragment's lifecycle, so responses reach
     * showResponse only while the fragment is active.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ChallengeWebtoonFragmentViewModel::class.java)
        viewModel.challengeWebtoonLiveData.observe(this, Observer<ChallengeWebtoonsResponse> {
            t ->
            showResponse(t)
        })
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_challenge_webtoon, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragment_challenge_webtoon_recyclerView.adapter = adapter
        fragment_challenge_webtoon_recyclerView.layoutManager = LinearLayoutManager(context)
        // Each page number the recycler emits triggers a request, and loadNextPage skips null
        // values.
        fragment_challenge_webtoon_recyclerView.getLoadPublisher().observe(this, Observer<Long> {
            loadNextPage(it)
        })

        if (!viewModel.isIntroShowed() && position == 0) {
            adapter.addHeader()
        }

        // isFirstLoad stays true for every request unless position is 1.
        when (position) {
            0 -> {
                if (!viewModel.isIntroShowed()) {
                    adapter.addHeader()
                }
            }
            1 -> {
                isFirstLoad = false
            }
            else -> {
            }
        }

        // The first page is requested as soon as the view exists; later pages come from the load
        // publisher.
        loadNextPage(1L)
    }

    private fun loadNextPage(page: Long?) {
        page?.let { next ->
            fragment_challenge_webtoon_recyclerView.countPage()
            viewModel.challengeWebtoons(next, isFirstLoad)
        }
    }

    override fun onHideClick() {
        viewModel.showedIntro()
        adapter.clearHeader()
    }

    /**
     * Only page 1 plays the fall-down animation, and the total page count is set before the items
     * are appended; a null response or null contents adds nothing.
     */
    private fun showResponse(response: ChallengeWebtoonsResponse?) {
        response?.let {
            val currentPage = it.current_page
            val totalPage = it.total_page

            when(currentPage.toInt()) {
                1 -> fragment_challenge_webtoon_recyclerView.fallDownAnimation()
            }

            fragment_challenge_webtoon_recyclerView.setTotalPage(totalPage)
            it.contents?.let {
                adapter.addItemList(it)
            }
        }
    }

    override fun onClick(webtoon: ChallengeWebtoon, view: ImageView) {
        // The detail screen receives the webtoon id as a string extra under the key "id".
        activity.startActivity<ChallengeWebtoonDetailActivity>("id" to webtoon.id.toString())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

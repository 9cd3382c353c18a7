/*
 * Shows one ranking list of webtoons, with the fragment's page position choosing which ranking is
 * requested. The view model is obtained and observed in onAttach, but the adapter is only built in
 * onViewCreated. LiveData delivers values only once the fragment is started, which comes after the
 * view exists, so showWebtoons can use the adapter. The view model publishes the list, and
 * showWebtoons animates the RecyclerView and hands the list to the adapter. Tapping a row opens
 * the detail screen with the webtoon id as a string.
 */
package com.zentania.app.ui.views.webtoon.ranking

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
import com.zentania.app.R
import com.zentania.app.lib.network.api.WebtoonRepository
import com.zentania.app.lib.view.position
import com.zentania.app.lib.view.slideFromRightAnimation
import com.zentania.app.models.webtoon.Webtoon
import com.zentania.app.ui.adapter.RankingWebtoonAdapter
import com.zentania.app.ui.viewholder.WebtoonRankingViewHolder
import com.zentania.app.ui.views.webtoon.DualPageWebtoonViewModel
import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailActivity
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_ranking.*
import org.jetbrains.anko.startActivity
import javax.inject.Inject

class RankingFragment: Fragment(), WebtoonRankingViewHolder.WebtoonRankingListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val rankingType = ""

    private lateinit var viewModel: DualPageWebtoonViewModel
    private lateinit var adapter: RankingWebtoonAdapter

    override fun onAttach(context: Context) {
        // Injection must run before viewModelFactory is read on the next lines; reading the
        // lateinit field before it is set would throw.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DualPageWebtoonViewModel::class.java)

        viewModel.webtoonsLiveData.observe(this, Observer { showWebtoons(it) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_ranking, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = RankingWebtoonAdapter(this)
        fragment_ranking_recyclerView.adapter = adapter
        fragment_ranking_recyclerView.layoutManager = LinearLayoutManager(context)

        // A fresh start always loads. After a recreation, the view model scoped to this fragment
        // may still hold a list, so the request is skipped and the observer re-delivers the held
        // value instead.
        if (savedInstanceState == null || viewModel.webtoonsLiveData.value == null) requestWebtoons()
    }

    // The page position decides which ranking is loaded
    private fun requestWebtoons() {
        // Position 0 requests rankingType and position 1 the purchase sort; any other position
        // requests nothing and the list stays empty.
        when(position) {
            0 -> {
                viewModel.webtoonsByRanking(rankingType)
            }
            1 -> {
                viewModel.webtoonsByRanking(WebtoonRepository.SORT_TYPE_PURCHASE)
            }
        }
    }

    override fun onClick(webtoon: Webtoon) {
        activity.startActivity<WebtoonDetailActivity>("id" to webtoon.id.toString())
    }

    private fun showWebtoons(data: List<Webtoon>?) {
        data?.let {
            fragment_ranking_recyclerView.slideFromRightAnimation()
            adapter.addItemList(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

/*
 * Shows a paged webtoon list for one of two tabs, position 0 or 1, inside several host screens.
 * callAPI picks a view model loader from the tab position and the host activity type, and the
 * result arrives through webtoonsLiveData to refill the adapter. EndlessScrollListener asks the
 * adapter for further pages, and the adapter's notifyDataLiveData tells the RecyclerView what
 * changed. Tab 1 also listens for filter events on EventBus and either reloads or clears its
 * filter. onAttach must run before onViewCreated, since it builds the view model that the rest of
 * the code uses.
 */
package com.zentania.app.ui.views.webtoon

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
import com.zentania.app.lib.EndlessScrollListener
import com.zentania.app.lib.event.EventBus
import com.zentania.app.lib.view.empty
import com.zentania.app.lib.view.position
import com.zentania.app.models.webtoon.Webtoon
import com.zentania.app.ui.adapter.WebtoonListAdapter2 as DualPageWebtoonListAdapter
import com.zentania.app.ui.viewholder.NewWebtoonViewHolder2
import com.zentania.app.ui.viewholder.WebtoonViewHolder5
import com.zentania.app.ui.viewholder.WebtoonViewHolder6
import com.zentania.app.ui.views.webtoon.all.AllWebtoonActivity
import com.zentania.app.ui.views.webtoon.complete.CompleteGameWebtoonActivity
import com.zentania.app.ui.views.webtoon.complete.CompleteWebtoonActivity
import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailActivity
import com.zentania.app.ui.views.webtoon.free.FreeWebtoonActivity
import com.zentania.app.ui.views.webtoon.volume.VolumeWebtoonActivity
import vendor.logging.core.api.client.collector.LogCollector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_dualpage_webtoon.*
import org.jetbrains.anko.startActivity

/**
 * The fragment itself is passed three times to the adapter, once for each listener role.
 */
class DualPageWebtoonFragment : Fragment(),
        NewWebtoonViewHolder2.OnWebtoonClickListener,
        WebtoonViewHolder5.WebtoonClickListener,
        WebtoonViewHolder6.WebtoonClickListener {

    /**
     * Filled by AndroidSupportInjection in onAttach and read straight after it to build the view
     * model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel : DualPageWebtoonViewModel

    /**
     * Genre filter sent with tab 1 requests. Empty means unfiltered, and both resetFilter and the
     * deep-link branch set it back to empty.
     */
    private var filterName = ""

    override fun onAttach(context: Context?) {
        // Injection comes first because the factory is read a few lines below; reading it before
        // injection makes the lateinit throw UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DualPageWebtoonViewModel::class.java)
        // The observer is bound to the fragment's lifecycle, not the view's, so it stays for the
        // fragment's whole life. Null values are skipped.
        viewModel.webtoonsLiveData.observe(this, Observer { webtoons -> webtoons?.let{ showWebtoons(it) } } )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_dualpage_webtoon, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(fragment_dualpage_webtoon_recyclerView) {
            // This first access creates the lazy adapter. getListType reads context, so this must
            // happen while the fragment is attached.
            adapter = this@DualPageWebtoonFragment.adapter
            layoutManager = LinearLayoutManager(this@DualPageWebtoonFragment.context)
        }

        // The listener gets lambdas for the loading flag, loading the next page and the
        // end-of-list flag, all read from the adapter.
        EndlessScrollListener(fragment_dualpage_webtoon_recyclerView, { adapter.isLoading }, { adapter.pagingItems(it)}, { adapter.endOfPage })

        // -1 means the whole list changed; any other value is the start position of a newly loaded page
        adapter.notifyDataLiveData.observe(this, Observer { integer ->
            integer?.let {
                when (integer) {
                    -1 -> {
                        adapter.notifyDataSetChanged()
                        // Only a full refresh replays the layout animation.
                        fragment_dualpage_webtoon_recyclerView.scheduleLayoutAnimation()
                    } else -> adapter.notifyItemRangeInserted(integer, 12)
                }
            } }
        )

        // Tab 1 in a deep-linked host makes no request here, so its list loads only through the
        // filter observer below.
        if (position != 1 || !isDeepLinkActivity()) {
            callAPI()
        }

        // Only position 1 reacts to filter changes. Position 0 never reads the current filter as
        // is. The observer is registered once per fragment, not again for a recreated view.
        if (position == 1 && !filterObserverRegistered) {
            filterObserverRegistered = true
            EventBus.observe(EventBus.EVENT_WEBTOON_FILTER_CHANGE, this, Observer<Any> { value ->
                value?.let {
                    // LogCollector.init() runs on every filter event, before the new filter is
                    // stored.
                    LogCollector.init()
                    filterName = value.toString()
                    // "all genres" clears the filter instead of requesting a filtered list. A
                    // deep-linked list loaded only its linked genre, so it requests the whole list.
                    if (filterName != "모든 장르") {
                        callAPI()
                    } else if (isDeepLinkActivity()) {
                        filterName = ""
                        callAPI()
                    } else {
                        resetFilter()
                    }
                }
            })
        }
    }

    /**
     * Only these three host types can report a deep link; every other host gives false.
     */
    private fun isDeepLinkActivity() : Boolean {
        when (activity) {
            is CompleteWebtoonActivity -> {
                return (activity as CompleteWebtoonActivity).isDeepLink()
            }
            is CompleteGameWebtoonActivity-> {
                return (activity as CompleteGameWebtoonActivity).isDeepLink()
            }
            is AllWebtoonActivity-> {
                return (activity as AllWebtoonActivity).isDeepLink()
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Tab 0 sends true with filterName.empty(), and tab 1 sends false with filterName. Any other
     * position, or a host not listed, makes no request. The free host's tab 1 ignores the filter.
     */
    fun callAPI() {
        when(position) {
            0 -> {
                when (context) {
                    is CompleteWebtoonActivity -> {
                        viewModel.endedWebtoons(true, filterName.empty())
                    }
                    is VolumeWebtoonActivity -> {
                        viewModel.volumeWebtoons(true, filterName.empty())
                    }
                    is CompleteGameWebtoonActivity -> {
                        viewModel.endedGameWebtoons(true, filterName.empty())
                    }
                    is AllWebtoonActivity -> {
                        viewModel.curationsWebtoons()
                    }
                    is FreeWebtoonActivity -> {
                        viewModel.freeCurationsWebtoons()
                    }
                }
            }
            1 -> {
                when (context) {
                    is CompleteWebtoonActivity -> {
                        viewModel.endedWebtoons(false, filterName)
                    }
                    is VolumeWebtoonActivity -> {
                        viewModel.volumeWebtoons(false, filterName)
                    }
                    is CompleteGameWebtoonActivity -> {
                        viewModel.endedGameWebtoons(false, filterName)
                    }
                    is AllWebtoonActivity -> {
                        viewModel.allWebtoons(filterName)
                    }
                    is FreeWebtoonActivity-> {
                        viewModel.freeWebtoons()
                    }
                }
            }
        }
    }

    /**
     * Clears the filter inside the adapter without a network request.
     */
    private fun resetFilter() {
        filterName = ""

        blankSpace.dismiss()
        adapter.clearFilter()
        fragment_dualpage_webtoon_recyclerView.scheduleLayoutAnimation()
    }

    /**
     * Replaces the adapter contents. An empty result puts the not-found layout over the cover
     * RecyclerView.
     */
    private fun showWebtoons(webtoons: List<Webtoon>) {
        adapter.initItemList(webtoons)
        adapter.initializeTotalItem(webtoons)
        fragment_dualpage_webtoon_recyclerView.scheduleLayoutAnimation()

        if (webtoons.size != 0) {
            blankSpace.dismiss()
        } else {
            blankSpace.show(dualpage_webtoon_cover_recyclerView)
        }
    }

    /**
     * List type passed to the adapter: 1 for completed hosts, 2 for the free host, 0 otherwise.
     */
    private fun getListType(): Int {
        return when {
            (context is CompleteWebtoonActivity || context is CompleteGameWebtoonActivity) -> 1
            (context is FreeWebtoonActivity) -> 2
            else -> 0
        }
    }

    override fun onClick(webtoon: Webtoon) {
        // The id is passed as a String under the key "id".
        activity.startActivity<WebtoonDetailActivity>("id" to webtoon.id.toString())
    }

    /**
     * Both lazy values are built once per fragment and are kept when the view is recreated.
     */
    private val adapter by lazy { DualPageWebtoonListAdapter(this, this, this, getListType())}
    private val blankSpace by lazy { BlankSpace(context, R.layout.layout_not_found)}
    /**
     * Lives in the fragment, not the view, so the EventBus observer is added only once even though
     * onViewCreated can run many times.
     */
    private var filterObserverRegistered = false

    override fun onDestroyView() {
        // onViewCreated adds a new observer each time with the fragment as owner. Removing them
        // here stops a recreated view from stacking observers that still update the old
        // RecyclerView.
        adapter.notifyDataLiveData.removeObservers(this)
        super.onDestroyView()
    }
}

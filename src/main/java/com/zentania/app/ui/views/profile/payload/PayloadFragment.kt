/*
 * Shows one type of payload history, the type read from the fragment arguments, as a paged list.
 * onAttach injects dependencies, gets the view model and subscribes to accumulatedCoinLiveData, so
 * the view model must exist before onViewCreated calls loadPage. onViewCreated sets up the
 * recycler and asks for page 1, and every later page request comes from the recycler's
 * loadPublisher. Each request goes through loadPage to the view model. Each response comes back
 * through showResponse, which either appends its items or shows the empty-state view.
 */
package com.zentania.app.ui.views.profile.payload

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zentania.app.R
import com.zentania.app.lib.view.show
import com.zentania.app.remote.model.payload.PayloadResponse
import com.zentania.app.ui.adapter.PayloadSectionAdapter
import com.zentania.app.ui.pager.ProfilePayloadPagerAdapter
import com.zentania.app.ui.customs.LiveRecyclerView

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_payload.*

class PayloadFragment : Fragment() {

    // Read lazily on first use; arguments!! throws if the fragment was created without an argument
    // bundle.
    private val type by lazy {
        arguments!!.getString(ProfilePayloadPagerAdapter.bundle_type)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: PayloadFragmentViewModel
    private lateinit var adapter: PayloadSectionAdapter

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PayloadFragmentViewModel::class.java)
        // The observer is bound to the fragment's lifecycle, so responses reach showResponse only
        // while the fragment is at least started.
        viewModel.accumulatedCoinLiveData.observe(this, Observer {
            showResponse(it)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_payload, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is built each time the view is created, so items from an earlier view are
        // not kept.
        adapter = PayloadSectionAdapter(type)

        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // Both !! assertions throw if the fragment has no context or the drawable cannot be
        // loaded.
        itemDecoration.setDrawable(ContextCompat.getDrawable(context!!, R.drawable.item_decoration_line)!!)

        payload_recyclerView.layoutManager = LinearLayoutManager(context)
        payload_recyclerView.adapter = adapter

        payload_recyclerView.addItemDecoration(itemDecoration)
        // Each value the recycler publishes is passed on as the next page to load.
        payload_recyclerView.loadPublisher.observe(this, Observer {
            loadPage(it!!)
        })
        // The first page is requested directly, because loadPublisher only drives later pages.
        loadPage(1)
    }

    private fun loadPage(nextPage: Long) {
        // countPage runs before every request, including the first one.
        payload_recyclerView.countPage()

        viewModel.accumulatedCoin(nextPage, type)
    }

    private fun showResponse(response: PayloadResponse?) {
        // A null response or null contents is ignored completely, so totalPage also stays
        // unchanged.
        response?.contents?.let { payloads ->
            payload_recyclerView.totalPage = response.total_page
            // The total across all pages decides the empty state, not the size of this page. A
            // total of 0 shows the not-found view, and a total of 25 appends each page's items.
            with(response.total_contents_count.toInt()) {
                if(this != 0){
                    adapter.addItemList(payloads)
                }else{
                    showNotFound()
                }
            }
        }
    }

    private fun showNotFound() {
        val v: View = payload_result_not_found
        // Any type other than the two listed below keeps the layout's default message.
        v.show()

        // "Y" lists coins, "N" lists points
        when(type) {
            "Y" -> {
                not_found_message.text = getString(R.string.tip_not_found_coin_gets)
            }
            "N" -> {
                not_found_message.text = getString(R.string.tip_not_found_point_gets)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

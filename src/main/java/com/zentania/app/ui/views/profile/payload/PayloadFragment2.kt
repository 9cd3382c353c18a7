/*
 * Shows a paged list of payload records of one type, where the type comes from the fragment
 * arguments. On attach, the fragment is injected, gets PayloadFragmentViewModel and observes its
 * consumedCoinLiveData. Once the view exists, it sets up the recycler list and requests page 1;
 * later pages are requested whenever the list's load publisher emits a page number. Each response
 * passes its total page count to the list, then either appends its contents to
 * PayloadSectionAdapter or, when the total count is zero, shows a not-found message chosen by
 * type.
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
import android.widget.TextView

import com.zentania.app.R
import com.zentania.app.lib.view.show
import com.zentania.app.remote.model.payload.PayloadResponse
import com.zentania.app.ui.adapter.PayloadSectionAdapter
import com.zentania.app.ui.pager.ProfilePayloadPagerAdapter
import com.zentania.app.ui.customs.LiveRecyclerView

import dagger.android.support.AndroidSupportInjection

class PayloadFragment2 : Fragment() {

    /**
     * Must be assigned by the injection in onAttach before the view model lookup reads it, or that
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: PayloadFragmentViewModel
    private lateinit var adapter: PayloadSectionAdapter

    /**
     * Evaluated once on first use; it throws if the fragment was created without arguments.
     */
    private val type by lazy {
        arguments!!.getString(ProfilePayloadPagerAdapter.bundle_type)
    }

    override fun onAttach(context: Context?) {
        // Injection runs before the view model lookup below, so the factory is assigned when
        // ViewModelProviders needs it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PayloadFragmentViewModel::class.java)
        viewModel.consumedCoinLiveData.observe(this, Observer(::showPayloads))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_payload, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = PayloadSectionAdapter(type)

        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(context!!, R.drawable.item_decoration_line)!!
        dividerItemDecoration.setDrawable(drawable)

        view.findViewById<LiveRecyclerView>(R.id.payload_recyclerView).apply {
            layoutManager = LinearLayoutManager(this@PayloadFragment2.context)
            adapter = this@PayloadFragment2.adapter
            addItemDecoration(dividerItemDecoration)
            // Each page number the list publishes starts another request; a null page would throw
            // at the non-null assertion.
            getLoadPublisher().observe(this@PayloadFragment2, Observer { page -> requestConsumedCoin(page!!) })
        }
        requestConsumedCoin(1)
    }

    private fun requestConsumedCoin(page: Long) {
        // The list is notified through countPage before every request, both the first one from
        // onViewCreated and each one from the load publisher.
        view!!.findViewById<LiveRecyclerView>(R.id.payload_recyclerView).countPage()
        viewModel.consumedCoin(page, type)
    }

    private fun showPayloads(payload: PayloadResponse?) {
        // Nothing happens when the response or its contents are null; otherwise the total page
        // count is set before items are added or the empty state is shown.
        payload?.contents?.let {
            view!!.findViewById<LiveRecyclerView>(R.id.payload_recyclerView)
                .setTotalPage(payload.total_page)
            if (payload.total_contents_count.toInt() != 0) {
                adapter.addItemList(it)
            } else showNotFound()
        }
    }

    private fun showNotFound() {
        view!!.findViewById<View>(R.id.payload_result_not_found).show()
        // Only types "N" and "Y" set a message; any other type shows the not-found view with the
        // layout's default text.
        when (type) {
            "N" -> view!!.findViewById<TextView>(R.id.not_found_message)
                .text = getString(R.string.tip_not_found_point_uses)
            "Y" -> view!!.findViewById<TextView>(R.id.not_found_message)
                .text = getString(R.string.tip_not_found_coin_uses)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

/*
 * Shows a vertical list of webtoon fields and opens each field's link as a deep link when it is
 * tapped. The view model is created and asked to load in onAttach, before any view exists.
 * onViewCreated then builds a new adapter, attaches it to the list and subscribes it to the view
 * model's LiveData. onResume reports the screen to the analytics tracker.
 */
package com.zentania.app.ui.views.home.fragment

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zentania.app.R
import com.zentania.app.lib.kickback.boxs.Kickback_Webtoon
import com.zentania.app.lib.view.requireView
import com.zentania.app.lib.view.startActivityDeeplink
import com.zentania.app.models.webtoon.WebtoonField
import com.zentania.app.ui.adapter.WebtoonFieldAdapter
import com.zentania.app.ui.viewholder.WebtoonFieldViewHolder
import com.zentania.app.util.GATracker
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class WebtoonHomeFragment: Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var trackerGA: GATracker

    private lateinit var viewModel: WebtoonHomeFragmentViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_webtoon_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each new view gets its own adapter, and the click handler is the only path from a row to
        // navigation.
        var adapter = WebtoonFieldAdapter(object: WebtoonFieldViewHolder.WebtoonFieldClickListener{
            override fun onClickWebtoonField(webtoonField: WebtoonField) {
                timber.log.Timber.d("link to ${webtoonField.link}")
                // context is null once the fragment is detached, so a late click is dropped
                // instead of starting an activity.
                context?.let{
                    it.startActivityDeeplink(webtoonField.link)
                }
            }
        })

        with(requireView()) {
            this.findViewById<RecyclerView>(R.id.webtoon_home_recyclerView).adapter = adapter
            // Without a layout manager the RecyclerView lays out no rows, even with an adapter
            // set.
            this.findViewById<RecyclerView>(R.id.webtoon_home_recyclerView).layoutManager = LinearLayoutManager(this@WebtoonHomeFragment.context)
        }

        // Scoped to the fragment's lifecycle, not the view's, and registered again for each new
        // view so the latest list reaches the new adapter. Null emissions are skipped and each
        // non-null list is handed to the adapter's addItemList.
        viewModel.webtoonFieldLiveData.removeObservers(this@WebtoonHomeFragment)
        viewModel.webtoonFieldLiveData.observe(this@WebtoonHomeFragment, Observer {
            it?.let{
                requireView().findViewById<RecyclerView>(R.id.webtoon_home_recyclerView).apply {
                    with((adapter as WebtoonFieldAdapter)){
                        addItemList(it)
                    }
                }
            }
        })

        // Runs on every view creation and passes the current value of getWebtoon back into
        // setEntry.
        Kickback_Webtoon.setEntry(Kickback_Webtoon.getWebtoon())
    }

    override fun onAttach(context: Context?) {
        // Injection has to come first because viewModelFactory is a lateinit field read a few
        // lines below, and reading it before it is set throws.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        // The view model is scoped to the fragment, so the same instance and its LiveData come
        // back after a configuration change, while webtoonFields still runs on every attach.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(WebtoonHomeFragmentViewModel::class.java)

        // The LiveData keeps the result, so it reaches the adapter once the observer is
        // registered in onViewCreated.
        viewModel.webtoonFields()
    }

    override fun onResume() {
        // Sent on every resume, not once per creation, with a fixed screen name.
        trackerGA.sendScreen("만화")
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Shows a list of events in a LiveRecyclerView and opens an event's link when a row is tapped. On
 * attach it gets EventListFragmentViewModel from the injected factory and observes its event and
 * toast LiveData, with the fragment as owner. onViewCreated wires the adapter and starts the load,
 * and the results come back through showEvents. showEvents also compares the newest event id with
 * a stored preference and posts a bus event when a newer one appears. When the result is empty, it
 * replaces the list with a placeholder.
 */
package com.zentania.app.ui.views.event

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
import android.widget.RelativeLayout
import android.widget.Toast
import com.zentania.app.lib.view.requireView
import com.zentania.app.R
import com.zentania.app.lib.bus.BusEvent
import com.zentania.app.lib.bus.EventBus
import com.zentania.app.lib.persistence.preferences.LongPreference
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.startActivityDeeplink
import com.zentania.app.models.event.Event
import com.zentania.app.ui.adapter.EventAdapter
import com.zentania.app.ui.customs.LiveRecyclerView
import com.zentania.app.ui.viewholder.EventViewHolder
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.jetbrains.anko.support.v4.toast

class EventListFragment : Fragment(), EventViewHolder.EventClickListener {
    /**
     * The link opens with the event title in the bundle, and the method then returns early. An
     * event with no link, or a fragment with no context, falls through to the long toast.
     */
    override fun onItemClick(event: Event) {
        event.link?.let {
            val bundle = Bundle().apply {
                putString("title", event.title)
            }
            context?.apply {
                startActivityDeeplink(it, bundle)
                return
            }
        }
        Toast.makeText(activity, "링크를 찾을 수 없습니다",Toast.LENGTH_LONG).show()
    }

    private lateinit var viewModel : EventListFragmentViewModel
    @Inject lateinit var viewModelFactory : ViewModelProvider.Factory
    @Inject lateinit var dynamicPreference: LongPreference
    /**
     * Because it is lazy, the adapter is built on first use in onViewCreated and reused for the
     * life of this fragment instance.
     */
    private val adapter: EventAdapter by lazy { EventAdapter(this)  }

    override fun onAttach(context: Context?) {
        // Injection must come first because viewModelFactory is read a few lines below.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        // Passing this scopes the view model to the fragment, so it survives configuration
        // changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(EventListFragmentViewModel::class.java)
        viewModel.eventLiveData.observe(this, Observer { showEvents(it) })
        viewModel.toastMessage.observe(this, Observer { toast(it.toString()) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_single_recyclerview, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<LiveRecyclerView>(R.id.fragment_single_liveRecyclerView).adapter = adapter
        requireView().findViewById<LiveRecyclerView>(R.id.fragment_single_liveRecyclerView).layoutManager = LinearLayoutManager(context)
        // Loading starts only once the recycler has its adapter, because results flow through the
        // observer registered in onAttach straight into that adapter.
        viewModel.eventList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showEvents(events: List<Event>?){
        events?.apply {
            // Signal the bus when an event newer than the last stored one arrives, then remember it
            maxBy { it.id }?.let {
                // For example, a stored 12 and a newest id of 15 post BusEvent(1) and store 15; a
                // stored 15 and a newest id of 15 post nothing.
                if (dynamicPreference.get("last_event_id") < it.id) {
                    EventBus.instance.post(BusEvent(1))
                }
                // The id is stored even when it is not newer, so the preference always holds the
                // newest id from the latest list.
                dynamicPreference.set("last_event_id", it.id)
            }

            // A non-empty list goes to the adapter. An empty list shows the layout_preparation
            // placeholder inside fragment_single_main and hides the recycler. A null list does
            // nothing, because of events?.apply.
            if (size != 0) {
                adapter.addEventList(this)
            } else {
                val blankSpaceView = com.battleent.blankspace.BlankSpace(context, R.layout.layout_preparation)
                blankSpaceView.show(requireView().findViewById(R.id.fragment_single_main) as RelativeLayout)
                requireView().findViewById<LiveRecyclerView>(R.id.fragment_single_liveRecyclerView).hide()
            }
        }
    }
}

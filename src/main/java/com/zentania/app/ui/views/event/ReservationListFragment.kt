/*
 * Shows the user's reservations in a list, with a placeholder layout when the list is empty.
 * onAttach injects dependencies, fetches the view model, observes its reservation and toast
 * LiveData, and registers with the Otto bus. onViewCreated binds the adapter and calls init, which
 * clears the adapter and asks the view model to load. Results arrive through the LiveData observer
 * into showReservations. A bus event with code 4 triggers the same reload, and tapping a row opens
 * the reservation's deep link.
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
import android.widget.Toast
import com.battleent.blankspace.BlankSpace
import com.squareup.otto.Subscribe
import com.zentania.app.R
import com.zentania.app.lib.bus.BusEvent
import com.zentania.app.lib.bus.EventBus
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.startActivityDeeplink
import com.zentania.app.models.event.Reservation
import com.zentania.app.ui.adapter.ReservationAdapter
import com.zentania.app.ui.viewholder.ReservationViewHolder
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_single_recyclerview.*
import org.jetbrains.anko.support.v4.toast

class ReservationListFragment : Fragment(), ReservationViewHolder.ReservationListener {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: EventListFragmentViewModel
    private val adapter: ReservationAdapter by lazy { ReservationAdapter(this) }

    override fun onAttach(context: Context?) {
        AndroidSupportInjection.inject(this)

        super.onAttach(context)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(EventListFragmentViewModel::class.java)
        viewModel.reservationLiveData.observe(this, Observer<List<Reservation>> { showReservations(it) })

        viewModel.toastMessage.observe(this, Observer<String> { toast(it.toString()) })

        EventBus.instance.register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_single_recyclerview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragment_single_liveRecyclerView.adapter = adapter
        fragment_single_liveRecyclerView.layoutManager = LinearLayoutManager(context)
        init()
    }

    /**
     * The adapter is cleared first because showReservations appends rows through
     * addReservationList. Without the clear, a reload from the bus would duplicate every row.
     */
    fun init() {
        adapter.clear()
        viewModel.reservationList()
    }

    /**
     * Otto delivers every BusEvent posted on the shared bus. Only code 4 reloads the list; any
     * other code is ignored.
     */
    @Subscribe fun busEvent(busEvent: BusEvent) {
        when (busEvent.event) {
            4 -> init()
        }
    }

    /**
     * This releases the registration made in onAttach, so the bus stops holding this fragment.
     */
    override fun onDestroy() {
        EventBus.instance.unregister(this)
        super.onDestroy()
    }

    /**
     * The placeholder is lazy, so context is read on first use, after attach, not at construction.
     */
    private val blankSpace by lazy { BlankSpace(context, R.layout.layout_preparation) }

    /**
     * A null emission changes nothing. A non-empty list hides the placeholder, shows the
     * RecyclerView and appends the items. An empty list shows the placeholder inside
     * fragment_single_main and hides the RecyclerView.
     */
    private fun showReservations(list: List<Reservation>?) {
        if (list != null) {
            if (list.size != 0) {
                blankSpace.dismiss()
                fragment_single_liveRecyclerView.visibility = View.VISIBLE
                adapter.addReservationList(list)
            } else {
                blankSpace.show(fragment_single_main)
                fragment_single_liveRecyclerView.hide()
            }
        }
    }

    /**
     * The target screen receives the title and isReservation=true in a bundle. A null link is
     * passed as an empty string. If the fragment has no context, a long toast is shown instead of
     * navigating.
     */
    override fun onItemClick(reservation: Reservation) {
        reservation.link
        val bundle = Bundle()
        bundle.putString("title", reservation.title)
        bundle.putBoolean("isReservation", true)

        val context = context
        if (context != null) {
            context.startActivityDeeplink(reservation.link.orEmpty(), bundle)
        } else {
            Toast.makeText(activity, "링크를 찾을 수 없습니다", Toast.LENGTH_LONG).show()
        }
    }
}

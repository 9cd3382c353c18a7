/*
 * Binds one reservation to a data-binding row, handing the binding the reservation, an image URL
 * wrapper and the listener itself rather than calling the listener from this class. bindData
 * ignores data of any other type.
 */
package com.zentania.app.ui.viewholder

import android.databinding.DataBindingUtil
import android.net.Uri
import android.view.View
import com.zentania.app.databinding.ItemReservationBinding
import com.zentania.app.models.event.Reservation
import com.zentania.app.util.ImageUrlObservable

class ReservationViewHolder(view: View, private val delegate: ReservationListener)
    : BaseViewHolder(view) {

    private val binding by lazy { DataBindingUtil.bind<ItemReservationBinding>(view) }

    override fun bindData(data: Any) {
        when (data) {
            is Reservation -> bindReservation(data)
        }
    }

    private fun bindReservation(reservation: Reservation) {
        // The image string is parsed to a Uri and turned back into a string before it is wrapped
        // for the layout.
        binding?.urlModel = ImageUrlObservable(Uri.parse(reservation.image).toString())
        binding?.reservation = reservation
        binding?.delegate = delegate
        binding?.executePendingBindings()
    }

    override fun onClick(v: View?) {
    }

    override fun onLongClick(v: View?): Boolean {
        return false
    }

    interface ReservationListener {
        fun onItemClick(reservation: Reservation)
    }
}

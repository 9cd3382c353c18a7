/*
 * Lists reservations in two groups with a header each, spread over four sections: header and open
 * items in sections 0 and 1, header and joined items in 2 and 3. addReservationList sorts each
 * reservation by its joined flag. It then removes the header of an empty group, or restores it
 * once that group has items again.
 */
package com.zentania.app.ui.adapter

import android.view.View
import com.zentania.app.R
import com.zentania.app.models.event.Reservation
import com.zentania.app.ui.viewholder.BaseViewHolder
import com.zentania.app.ui.viewholder.ReservationViewHolder
import com.zentania.app.ui.viewholder.SectionViewHolder2

class ReservationAdapter(private val delegate: ReservationViewHolder.ReservationListener) : SectionAdapter() {

    init {
        addSection(ArrayList<Any>())
        addSection(ArrayList<Any>())
        addSection(ArrayList<Any>())
        addSection(ArrayList<Any>())

        sections()[0].add("진행 중인 사전 예약")
        sections()[2].add("참여한 사전 예약")
    }

    fun addReservationList(items: List<Reservation>) {
        for (reservation in items) {
            if (reservation.joined) {
                sections()[3].add(reservation)
            } else if (!reservation.joined) {
                sections()[1].add(reservation)
            }
        }

        // A header cleared while its group was empty is added back here, so after clear() and a
        // refill both headers can reappear.
        if (sections()[1].size == 0) {
            sections()[0].clear()
        } else if (sections()[0].size == 0) {
            sections()[0].add("진행 중인 사전 예약")
        }

        if (sections()[3].size == 0) {
            sections()[2].clear()
        } else if (sections()[2].size == 0) {
            sections()[2].add("참여한 사전 예약")
        }


        notifyDataSetChanged()
    }

    /**
     * Only the item sections are emptied and no notify is sent; the headers stay until the next
     * addReservationList decides about them.
     */
    fun clear() {
        sections()[1].clear()
        sections()[3].clear()
    }

    // Even sections hold the headers, odd sections the reservations
    override fun getLayoutId(sectionRow: SectionRow): Int {
        return if (sectionRow.section() % 2 != 0) {
            R.layout.item_reservation
        } else {
            R.layout.item_event_section
        }
    }

    override fun createViewHolder(layout: Int, view: View): BaseViewHolder {
        return when (layout) {

            R.layout.item_event_section -> SectionViewHolder2(view)
            else -> ReservationViewHolder(view, delegate)
        }
    }
}

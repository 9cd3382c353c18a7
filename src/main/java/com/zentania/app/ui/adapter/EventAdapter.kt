/*
 * Splits events into an ongoing list and an ended list, each under its own heading row. The
 * adapter keeps four sections in a fixed order: heading, ongoing events, heading, ended events.
 * Odd section indexes render as event rows and even ones as headings.
 */
package com.zentania.app.ui.adapter

import android.view.View
import com.zentania.app.R
import com.zentania.app.models.event.Event
import com.zentania.app.ui.viewholder.BaseViewHolder
import com.zentania.app.ui.viewholder.EventViewHolder
import com.zentania.app.ui.viewholder.SectionViewHolder2

class EventAdapter(private val delegate: EventViewHolder.EventClickListener) : SectionAdapter() {
    init {
        addSection(ArrayList<Any>())
        addSection(ArrayList<Any>())
        addSection(ArrayList<Any>())
        addSection(ArrayList<Any>())
        sections()[0].add("진행 중인 이벤트")
        sections()[2].add("종료된 이벤트")
    }

    /**
     * Adds to the rows already present. An event with expired true goes to section 3, and any
     * other event goes to section 1.
     */
    fun addEventList(items: List<Event>) {
        for (event in items) {
            if (event.expired) {
                sections()[3].add(event)
            } else if (!event.expired) {
                sections()[1].add(event)
            }
        }
        // A heading is cleared when its list is empty. For example, with only expired events,
        // section 0 loses its heading and the ongoing part shows nothing.
        if (sections()[1].size == 0) {
            sections()[0].clear()
        }
        if (sections()[3].size == 0) {
            sections()[2].clear()
        }
        notifyDataSetChanged()
    }

    override fun getLayoutId(sectionRow: SectionRow): Int {
        return if (sectionRow.section() % 2 != 0)
            R.layout.item_event
        else R.layout.item_event_section
    }

    override fun createViewHolder(viewType: Int, view: View): BaseViewHolder {
        return when (viewType) {
            R.layout.item_event_section -> SectionViewHolder2(view)
            else -> EventViewHolder(view, delegate)
        }
    }
}

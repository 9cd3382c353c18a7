/*
 * Shows a sponsorship notice as the single header row in section 0, above a list of sponsorships
 * in section 1. The header is replaced, the list is appended to, and single sponsorships are
 * swapped in place by id. The section index picks the header or item layout, together with its
 * holder and listener.
 */
package com.zentania.app.ui.adapter

import android.view.View
import com.zentania.app.R
import com.zentania.app.models.sponsorship.Sponsorship
import com.zentania.app.models.sponsorship.SponsorshipNotice
import com.zentania.app.ui.viewholder.BaseViewHolder
import com.zentania.app.ui.viewholder.SponsorshipViewHolder
import com.zentania.app.ui.viewholder.SponsorshipViewHolder2

class SponsorshipAdapter(private val delegate: SponsorshipViewHolder.SponsorshipDelegate,
                         private val delegate_sponsorship: SponsorshipViewHolder2.SponsorshipListener) : SectionAdapter() {

    init {
        addSection(ArrayList<Any>())
        addSection(ArrayList<Any>())
    }

    fun updateHeader(sponsorshipNotice: SponsorshipNotice) {
        sections()[0].clear()
        sections()[0].add(sponsorshipNotice)
        notifyDataSetChanged()
    }

    fun populate(sponsorships: List<Sponsorship>) {
        sections()[1].addAll(sponsorships)
        notifyDataSetChanged()
    }

    /**
     * Replaces each row whose id matches with the given object; with no match nothing changes, but
     * the list still refreshes.
     */
    fun updateSponsorship(sponsorship: Sponsorship) {
        sections()[1].forEach {
            val item = it as Sponsorship
            if (item.id == sponsorship.id) {
                val index = sections()[1].indexOf(it)
                sections()[1][index] = sponsorship
            }
        }

        notifyDataSetChanged()
    }

    /**
     * No notify is sent here, so the visible list changes only when a later call refreshes it.
     */
    fun clearAll() {
        sections()[1].clear()
    }

    override fun getLayoutId(sectionRow: SectionRow): Int {
        return when (sectionRow.section()) {
            0 -> R.layout.item_sponsorship_header
            else -> R.layout.item_sponsorship
        }
    }

    override fun createViewHolder(layout: Int, view: View): BaseViewHolder {
        return when (layout) {
            R.layout.item_sponsorship_header -> SponsorshipViewHolder(view, delegate)
            else -> SponsorshipViewHolder2(view, delegate_sponsorship)

        }
    }
}

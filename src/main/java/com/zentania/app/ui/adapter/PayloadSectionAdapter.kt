/*
 * Lists payloads in one section using the payload item layout, and the type string fixed at
 * construction chooses the view holder class.
 */
package com.zentania.app.ui.adapter

import android.view.View
import com.zentania.app.R
import com.zentania.app.models.payload.Payload
import com.zentania.app.ui.pager.ProfilePayloadPagerAdapter
import com.zentania.app.ui.viewholder.BaseViewHolder
import com.zentania.app.ui.viewholder.PayloadHolder
import com.zentania.app.ui.viewholder.PayloadViewHolder

class PayloadSectionAdapter(private val type: String) : SectionAdapter() {

    init {
        addSection(arrayListOf())
        notifyDataSetChanged()
    }

    /**
     * Appends to the existing rows without clearing them.
     */
    fun addItemList(payloadList: List<Payload>) {
        sections()[0].addAll(payloadList)
        notifyDataSetChanged()
    }

    override fun createViewHolder(viewType: Int, view: View): BaseViewHolder {
        // Only a type equal to ProfilePayloadPagerAdapter.type_true gets PayloadHolder; any other
        // value gets PayloadViewHolder, and both use the same layout.
        return if (type == ProfilePayloadPagerAdapter.type_true)
            PayloadHolder(view)
        else
            PayloadViewHolder(view)
    }

    override fun getLayoutId(sectionRow: SectionRow): Int {
        return R.layout.item_payload
    }
}

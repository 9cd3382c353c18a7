/*
 * Shows gifts in one section and updates their received and delivery state in place. addGiftItems
 * appends rows. Both update methods find an existing Gift row, set fields on that same object and
 * then redraw the whole list.
 */
package com.zentania.app.ui.adapter

import android.view.View
import com.zentania.app.R
import com.zentania.app.lib.event2.GoodsDeliveryEvent
import com.zentania.app.models.gift.Gift
import com.zentania.app.ui.viewholder.BaseViewHolder
import com.zentania.app.ui.viewholder.GiftViewHolder

class GiftAdapter(private val delegate: GiftViewHolder.OnItemButtonClickListener) : SectionAdapter() {

    init {
        addSection(java.util.ArrayList<Any>())
    }

    fun addGiftItems(items: List<Gift>) {
        sections()[0].addAll(items)
        notifyDataSetChanged()
    }

    fun updateReceivedGift(gift: Gift) {
        // Matches by id and stops at the first hit, and every row in section 0 is cast to Gift.
        // The list is redrawn even when no id matches.
        for (item in sections()[0]) {
            val item = item as Gift
            if (gift.id == item.id) {
                item.received = true
                break
            }
        }
        notifyDataSetChanged()
    }

    fun notifyDelivery(goodsDeliveryEvent: GoodsDeliveryEvent) {
        val items = sections()[0]
        // indexOf compares with equals, so the match depends on how Gift defines equality. Nothing
        // changes when the gift is absent.
        val indexOf = items.indexOf(goodsDeliveryEvent.gift)
        if (indexOf != -1) {
            (items[indexOf] as Gift).received = true
            (items[indexOf] as Gift).delivery_info = goodsDeliveryEvent.delivery
            notifyDataSetChanged()
        }
    }

    override fun getLayoutId(sectionRow: SectionRow): Int {
        return R.layout.item_gift
    }

    override fun createViewHolder(viewType: Int, view: View): BaseViewHolder {
        return GiftViewHolder(view, delegate)
    }
}

/*
 * Shows coin purchase offers in a single section: addProducts replaces the whole list and redraws,
 * and each row uses the coin layout with a PurchaseCoinViewHolder wired to the caller's listener.
 */
package com.zentania.app.ui.adapter

import android.view.View

import com.zentania.app.R
import com.zentania.app.models.purchase.PurchaseCoinData
import com.zentania.app.ui.viewholder.BaseViewHolder
import com.zentania.app.ui.viewholder.PurchaseCoinViewHolder

class PurchaseCoinAdapter(private val delegate: PurchaseCoinViewHolder.PurchaseCoinListener) : SectionAdapter() {

    init {
        addSection(mutableListOf<Any>())
    }

    /**
     * An empty list leaves the section in place but with no rows.
     */
    fun addProducts(purchaseCoinData: List<PurchaseCoinData>) {
        sections()[0].clear()
        sections()[0].addAll(purchaseCoinData)
        notifyDataSetChanged()
    }

    override fun createViewHolder(layoutId: Int, view: View): BaseViewHolder {
        return PurchaseCoinViewHolder(view, delegate)
    }

    override fun getLayoutId(sectionRow: SectionRow): Int {
        return R.layout.item_purchase_coin
    }
}

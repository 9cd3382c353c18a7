/*
 * Shows point products in one section and marks each one usable or not against a wallet balance.
 * addProducts replaces the whole list; deactive only touches products already held, so it has to
 * run after addProducts.
 */
package com.zentania.app.ui.adapter

import android.view.View
import com.zentania.app.R
import com.zentania.app.models.payload.Wallet
import com.zentania.app.models.purchase.PointProduct
import com.zentania.app.ui.viewholder.BaseViewHolder
import com.zentania.app.ui.viewholder.PointProductViewHolder

class PointProductAdapter(private val delegate: PointProductViewHolder.PointProductListener)
    : SectionAdapter() {

    init {
        addSection(ArrayList<Any>())
    }

    fun addProducts(productList: List<PointProduct>) {
        sections()[0].clear()
        sections()[0].addAll(productList)
        notifyDataSetChanged()
    }

    /**
     * Sets active when total_point is at least need_point: with 500 points, a product needing 500
     * is active and one needing 600 is not. Every row is cast to PointProduct.
     */
    fun deactive(wallet: Wallet) {
        sections()[0].forEach {
            val item = it as PointProduct
            val active = if (wallet.total_point >= item.need_point) true else false
            if (active) {
                item.active = true
            } else if (!active) {
                item.active = false
            }
        }

        notifyDataSetChanged()
    }

    override fun getLayoutId(sectionRow: SectionRow) = R.layout.item_product_coin
    override fun createViewHolder(layout: Int, view: View): BaseViewHolder = PointProductViewHolder(view, delegate)
}

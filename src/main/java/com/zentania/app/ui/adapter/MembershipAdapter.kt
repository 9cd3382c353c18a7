/*
 * Shows membership products in one section and later merges Play Billing prices into them.
 * addProducts replaces the list, and updateProducts matches each Product to a SkuDetails whose sku
 * equals product_id, then copies the price, introductory price and period onto that same Product.
 * Calling updateProducts before any products are loaded does nothing.
 */
package com.zentania.app.ui.adapter

import android.view.View

import com.android.billingclient.api.SkuDetails
import com.zentania.app.R
import com.zentania.app.models.purchase.Product
import com.zentania.app.ui.viewholder.BaseViewHolder
import com.zentania.app.ui.viewholder.PurchaseProductViewHolder

class MembershipAdapter(private val delegate: PurchaseProductViewHolder.PurchaseProductListener) : SectionAdapter() {
    init {
        addSection(mutableListOf<Any>())
    }

    fun addProducts(products: List<Product>) {
        sections()[0].clear()
        sections()[0].addAll(products)
        notifyDataSetChanged()
    }

    fun updateProducts(skuDetailsList: List<SkuDetails>) {
        if (sections()[0].isNotEmpty()) {
            sections()[0].forEach {
                // The cast relies on addProducts putting only Product objects in this section.
                val product = it as Product

                // A product with no matching sku keeps its earlier price fields.
                skuDetailsList.find { skuDetail ->
                    skuDetail.sku == product.product_id
                }?.let { skuDetail ->
                    product.google_price = skuDetail.price
                    product.google_introductory_price = skuDetail.introductoryPrice
                    product.google_introductory_price_period = skuDetail.introductoryPricePeriod
                }
            }
            notifyDataSetChanged()
        }
    }

    override fun createViewHolder(layoutId: Int, view: View): BaseViewHolder {
        return PurchaseProductViewHolder(view, delegate)
    }

    override fun getLayoutId(sectionRow: SectionRow): Int {
        return R.layout.item_purchase_membership
    }
}

/*
 * Wraps a billing-library Purchase with its purchase type, a mutable flow state and a retry
 * counter whose setter is private, so callers change the count only through addTryCount and
 * resetTryCount.
 */
package com.zentania.app.models.purchase

import com.android.billingclient.api.Purchase

class BCPurchase(
    private val purchase: Purchase,
    tryCount: Int = 0,
    val purchaseType: Int,
    var flowState: Int
) {
    /**
     * Seeded from the constructor argument, which defaults to 0.
     */
    var tryCount: Int = tryCount
        private set

    companion object {
        val PURCHASE_TYPE_INAPP: Int = 1
        val PURCHASE_TYPE_PROMO: Int = 2
        val PURCHASE_TYPE_SUB: Int = 3

        val FLOW_STATE_INAPP_PURCHASE = 11
        val FLOW_STATE_INAPP_CONSUME = 12
        val FLOW_STATE_PROMO_PURCHASE = 21
        val FLOW_STATE_PROMO_CONSUME = 22
        val FLOW_STATE_SUB_PURCHASE = 31

        val MAX_RETRY_COUNT = 10

        val RETRY_DELAY_MS = 1500L
    }

    /**
     * These getters read the wrapped Purchase on each access.
     */
    val sku: String
        get() = purchase.sku

    val packageName: String
        get() = purchase.packageName

    val purchaseToken: String
        get() = purchase.purchaseToken

    val orderId: String
        get() = purchase.orderId

    fun addTryCount() {
        tryCount++
    }

    fun resetTryCount() {
        tryCount = 0
    }
}

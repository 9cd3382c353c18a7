/*
 * Copies package name, sku, token and order id out of a BCPurchase once, at construction.
 */
package com.zentania.app.models.purchase

class PaymentItem(bcPurchase: BCPurchase) {
    val package_name = bcPurchase.packageName
    val product_id = bcPurchase.sku
    val purchase_token = bcPurchase.purchaseToken
    val order_id = bcPurchase.orderId
}

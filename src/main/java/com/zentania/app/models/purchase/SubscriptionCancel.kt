/*
 * Groups the package, product and order ids with cancel_reason, which is the only field that can
 * be reassigned.
 */
package com.zentania.app.models.purchase

data class SubscriptionCancel(
    val package_name: String,
    val product_id: String,
    var cancel_reason: String,
    val order_id: String
)

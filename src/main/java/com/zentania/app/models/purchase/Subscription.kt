/*
 * Every field is nullable, so callers must handle any value being absent.
 */
package com.zentania.app.models.purchase

data class Subscription(
    val google_order_id: String?,
    val auto_renewing: Boolean?,
    val start_time_millis: Long?,
    val expiry_time_millis: Long?,
    val product: Product?
)

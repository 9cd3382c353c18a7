/*
 * Holds one product's price, currency and coin, bonus-coin and bonus-point payouts. The google_
 * fields default to null and are var, so price strings can be filled in after construction.
 */
package com.zentania.app.models.purchase

data class Product(
    val id: Long,
    val product_id: String,
    val price: Int,
    val price_currency: String,
    val payment_coin: Int,
    val payment_bonus_coin: Int,
    val payment_bonus_point: Int,
    val description: String? = null,
    var google_price: String? = null,
    var google_introductory_price: String? = null,
    var google_introductory_price_period: String? = null
)

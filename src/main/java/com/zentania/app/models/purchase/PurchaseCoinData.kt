/*
 * Pairs a Product with a first-charge bonus coin rate and a firstCharge flag.
 */
package com.zentania.app.models.purchase

data class PurchaseCoinData(
    val product: Product,
    val firstChargeBonusCoinRate: Float,
    val firstCharge: Boolean
)

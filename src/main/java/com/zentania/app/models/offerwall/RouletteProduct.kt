/*
 * Immutable data class describing a roulette reward's type, amount and angle.
 */
package com.zentania.app.models.offerwall

data class RouletteProduct(
    val id: Long,
    val reward_type: String,
    val reward_amount: Int,
    val result_angle: Int
)

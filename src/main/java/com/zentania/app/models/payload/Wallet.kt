/*
 * Wallet totals that default to zero when omitted.
 */
package com.zentania.app.models.payload

import com.zentania.app.lib.view.withDelimiter

data class Wallet(
    val total_coin: Int = 0,
    val total_point: Int = 0,
    val charge_count: Int = 0
) {
    /**
     * Formatted anew on each read, so it always tracks total_coin.
     */
    val formattedTotalCoin get() = total_coin.withDelimiter()
    val formattedTotalPoint get() = total_point.withDelimiter()
}

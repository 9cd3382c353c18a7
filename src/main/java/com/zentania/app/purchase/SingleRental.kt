/*
 * One episode offered for rental for rentalDay days at a given price.
 */
package com.zentania.app.purchase

import com.zentania.app.models.webtoon.PurchasesEpisode

data class SingleRental(val episodeId: Long,
                        val rentalDay: Int,
                        val price: Int,
                        val defaultPrice: Int,
                        val rewardPoint: Int = 0) : BulkItem {
    val priceText: String = "$price 코인"

    /**
     * Reads as viewable for rentalDay days; for example, 3 gives a three-day label.
     */
    val descriptionLabel: String = "${rentalDay}일 간 감상가능"

    fun toPurchasesEpisode(): PurchasesEpisode
            = PurchasesEpisode(price, 0, 0, listOf(episodeId))
}

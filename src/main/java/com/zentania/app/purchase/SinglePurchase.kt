/*
 * One episode offered for purchase, with its price and its undiscounted price.
 */
package com.zentania.app.purchase

import com.zentania.app.models.webtoon.PurchasesEpisode

data class SinglePurchase(val episodeId: Long,
                          val price: Int,
                          val defaultPrice: Int,
                          val rewardPoint: Int = 0) : BulkItem {
    val priceText: String = "$price 코인"

    /**
     * Passes only price and episodeId; defaultPrice and rewardPoint are dropped.
     */
    fun toPurchasesEpisode(): PurchasesEpisode
            = PurchasesEpisode(price, 0, 0, listOf(episodeId))
}

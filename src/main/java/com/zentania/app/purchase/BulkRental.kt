/*
 * Rental counterpart of BulkPurchase: the labels use the option's rental fields, and
 * toPurchasesEpisode pairs totalPrice with the rental coin and point rewards.
 */
package com.zentania.app.purchase

import com.zentania.app.models.webtoon.BulkPurchaseOption
import com.zentania.app.models.webtoon.PurchasesEpisode

data class BulkRental constructor(
    val episodeIds: List<Long>,
    val totalPrice: Int,
    val bulkPurchaseOption: BulkPurchaseOption
) : com.zentania.app.purchase.BulkItem {

    val priceText = "${bulkPurchaseOption.rentalPrice} 코인"

    val labelText = "전체 대여 (총 ${episodeIds.size} 화)"

    val descriptionLabelText = bulkPurchaseOption.rentalMessageText

    /**
     * Passes the same ids that labelText counts, so the label and the request cover the same
     * episodes.
     */
    fun toPurchasesEpisode(): PurchasesEpisode {
        return PurchasesEpisode(
            totalPrice,
            bulkPurchaseOption.rentalCoinReward,
            bulkPurchaseOption.rentalPointReward,
            episodeIds)
    }
}

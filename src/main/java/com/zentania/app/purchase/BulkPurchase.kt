/*
 * Wraps a set of episode ids for buying them together. Display text comes from the option's
 * purchase fields, and toPurchasesEpisode pairs totalPrice with the purchase coin and point
 * rewards.
 */
package com.zentania.app.purchase

import com.zentania.app.models.webtoon.BulkPurchaseOption
import com.zentania.app.models.webtoon.PurchasesEpisode

data class BulkPurchase constructor(
    val episodeIds: List<Long>,
    val totalPrice: Int,
    val bulkPurchaseOption: BulkPurchaseOption
) : BulkItem {

    /**
     * False for zero or one episode; for example, two ids give true.
     */
    val canBulkPurchase = episodeIds.size > 1

    val onDiscount = bulkPurchaseOption.onDiscount

    val priceText = "${bulkPurchaseOption.purchasePrice} 코인"

    val labelText = "전체 소장 (총 ${episodeIds.size} 화)"

    val rewardLabelText = bulkPurchaseOption.purchaseSubMessageText

    val bulkPurchaseButtonText = listOf(
        "${bulkPurchaseOption.purchasePrice}코인으로 유료 에피소드 소장하기",
        rewardLabelText
    ).joinToString(separator = "\n")

    fun toPurchasesEpisode(): PurchasesEpisode {
        return PurchasesEpisode(
            totalPrice,
            bulkPurchaseOption.purchaseCoinReward,
            bulkPurchaseOption.purchasePointReward,
            episodeIds)
    }
}

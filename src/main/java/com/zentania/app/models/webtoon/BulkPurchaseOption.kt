/*
 * Works out the whole-series buy and rent prices for a webtoon once, in the constructor. It sums
 * the prices of episodes flagged as needing purchase and applies the webtoon's reward rates as
 * either a coin discount or bonus points. It then builds both display messages and notes whether
 * any episode is individually discounted. The getters afterwards only combine these fixed values.
 */
package com.zentania.app.models.webtoon

import com.zentania.app.purchase.EpisodeState

class BulkPurchaseOption(webtoonDetail: WebtoonDetail) {
    private val haveDiscountEpisode: Boolean
    private val purchaseCoin: Int
    private val rentalCoin: Int
    private val onBulkPurchaseCoinReward: Boolean
    private val onBulkRentalCoinReward: Boolean

    var purchaseCoinReward: Int = 0
    var purchasePointReward: Int = 0
    var rentalCoinReward: Int = 0
    var rentalPointReward: Int = 0

    val purchaseSubMessageText: String
    val rentalMessageText: String

    init {
        val episodeStates = webtoonDetail.episodeItems()

        // 구매가
        purchaseCoin = episodeStates
            .filter { it.shouldBePurchased }
            .sumBy {
                // DefaultEpisodeState adds 0 even when flagged, so only purchase and rental states
                // contribute their purchase price.
                when (it) {
                    is EpisodeState.DefaultEpisodeState -> 0
                    is EpisodeState.PurchaseEpisodeState -> it.purchasePrice
                    is EpisodeState.RentalEpisodeState -> it.purchasePrice
                }
            }

        // 대여가
        rentalCoin = episodeStates
            .filter { it.shouldBePurchased }
            .sumBy {
                when (it) {
                    is EpisodeState.DefaultEpisodeState -> 0
                    is EpisodeState.PurchaseEpisodeState -> it.rentalPrice
                    is EpisodeState.RentalEpisodeState -> it.rentalPrice
                }
            }

        val reward = webtoonDetail.reward

        // A null reward, or any reward type other than "coin", leaves these flags false.
        onBulkPurchaseCoinReward = reward?.purchase_reward_type == "coin"
        onBulkRentalCoinReward = reward?.rental_reward_type == "coin"

        if (reward != null) {
            // Any type other than "coin", including null, becomes points. Example: purchaseCoin
            // 6000 at rate 0.1 as "coin" gives purchaseCoinReward 600, and toInt truncates, so
            // 6005 gives 600 as well.
            when (reward.purchase_reward_type) {
                "coin" -> purchaseCoinReward = (purchaseCoin * reward.purchase_reward_rate).toInt()
                else -> purchasePointReward = (purchaseCoin * reward.purchase_reward_rate).toInt()
            }

            when (reward.rental_reward_type) {
                "coin" -> rentalCoinReward = (rentalCoin * reward.rental_reward_rate).toInt()
                else -> rentalPointReward = (rentalCoin * reward.rental_reward_rate).toInt()
            }
        }

        // [전체 소장 할인 진행 중 6000 > 5500코인] or [전체 대여 할인 진행 중 5000 > 4000코인]
        // [보너스 100 포인트 지급]

        purchaseSubMessageText = when (onBulkPurchaseCoinReward) {
            true -> "전체 소장 할인 진행 중 $purchaseCoin > ${purchaseCoin - purchaseCoinReward}코인"
            // With a null reward the point values stay 0, so this text still shows a 0-point
            // bonus.
            false -> "보너스 $purchasePointReward 포인트 지급"
        }

        rentalMessageText = when (onBulkRentalCoinReward) {
            true -> "전체 대여 할인 진행 중 $rentalCoin > ${rentalCoin - rentalCoinReward}코인"
            false -> "보너스 $rentalPointReward 포인트 지급"
        }

        // This checks every episode, not only those that need purchasing.
        haveDiscountEpisode = episodeStates
            .any {
                when (it) {
                    is EpisodeState.DefaultEpisodeState -> false
                    is EpisodeState.PurchaseEpisodeState -> it.status == EpisodeState.PurchaseEpisodeState.PurchaseEpisodeStatus.OnDiscount
                    is EpisodeState.RentalEpisodeState -> it.status == EpisodeState.RentalEpisodeState.RentalEpisodeStatus.OnDiscount
                }
            }
    }

    /**
     * Only the purchase-side coin reward counts here, not the rental one.
     */
    val onDiscount get() = this.haveDiscountEpisode || this.onBulkPurchaseCoinReward

    /**
     * Under a point reward the coin reward stays 0, so the price is the full sum.
     */
    val purchasePrice get() = purchaseCoin - purchaseCoinReward
    val rentalPrice get() = rentalCoin - rentalCoinReward
}

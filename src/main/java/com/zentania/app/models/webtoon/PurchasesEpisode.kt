package com.zentania.app.models.webtoon

/**
 * Body of purchases/episodes and rentals/episodes.
 */
data class PurchasesEpisode(
    val total_coin: Int,
    val coin_reward: Int,
    val point_reward: Int,
    val episode_ids: List<Long>
)

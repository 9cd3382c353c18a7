/*
 * Immutable record of webtoon and episode ids, names, thumbnail and utime.
 */
package com.zentania.app.lib.persistence.db.entity

data class RecentChallengeEpisode(
    val webtoon_id: Int, val webtoon_name: String,
    val episode_id: Int, val episode_name: String,
    val episode_thumbnail: String, val utime: String
)

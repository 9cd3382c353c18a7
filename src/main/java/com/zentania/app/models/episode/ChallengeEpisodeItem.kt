/*
 * Pairs an episode with its webtoon and exposes the episode's fields through EpisodeInfo. The
 * overrides copy their values once at construction, so assigning a new episode later leaves them
 * unchanged.
 */
package com.zentania.app.models.episode

import com.zentania.app.models.webtoon.ChallengeWebtoon
import com.zentania.app.purchase.EpisodeInfo

data class ChallengeEpisodeItem(var episode: ChallengeEpisode,
                                val webtoon: ChallengeWebtoon) : EpisodeInfo {
    override val id = episode.id
    override val name = episode.name
    override val thumbnail: String = episode.thumbnail
    override val number: Int = episode.number
    override val ctime: Long = episode.ctime
    override val recentUploaded: Boolean = episode.recent_uploaded
}

/*
 * Mutable holder for a challenge webtoon detail header, with null, zero or false defaults until it
 * is assigned.
 */
package com.zentania.app.models.webtoon

import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonDetailViewModel

class ChallengeWebtoonDetailHeaderData {
    var jumptoEpisode: ChallengeWebtoonDetailViewModel.JumpToEpisode? = null
    var challengeWebtoon: ChallengeWebtoon? = null
    var totalPicks: Int = 0
    var episodeSize: Int = 0
    var sortEpisodeChecked: Boolean = false
}

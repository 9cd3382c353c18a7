package com.zentania.app.models.user

import com.zentania.app.models.webtoon.ChallengeWebtoon

/**
 * A favourite challenge webtoon; isChecked and checkMode are list state.
 */
data class UserInterestChallengeLog(
    var id: Long,
    var followed_time: Long,
    var challenge_webtoon: ChallengeWebtoon,
    var isChecked: Boolean = false,
    var checkMode: Boolean = false
)

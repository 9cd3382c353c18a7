/*
 * One page of ChallengeWebtoon items, where contents, previous and next may be null while the
 * counts and current page are required Longs.
 */
package com.zentania.app.remote.model.webtoon

import com.zentania.app.models.webtoon.ChallengeWebtoon
import com.zentania.app.remote.model.NetworkResponseModel

data class ChallengeWebtoonsResponse(
    var contents: List<ChallengeWebtoon>?,
    var total_contents_count: Long,
    var total_page: Long,
    var current_page: Long,
    var previous: String?,
    var next: String?
): NetworkResponseModel

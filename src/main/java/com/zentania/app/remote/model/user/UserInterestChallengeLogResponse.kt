/*
 * Holds one page of user interest challenge logs, with Long totals and page index, nullable
 * contents, and nullable previous and next values; all fields are mutable.
 */
package com.zentania.app.remote.model.user

import com.zentania.app.models.user.UserInterestChallengeLog
import com.zentania.app.remote.model.NetworkResponseModel

data class UserInterestChallengeLogResponse(
    var contents: List<UserInterestChallengeLog>?,
    var total_contents_count: Long,
    var total_page: Long,
    var current_page: Long,
    var previous: String?,
    var next: String?
) : NetworkResponseModel

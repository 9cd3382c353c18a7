/*
 * One page of UserInterestWebtoonLog items with total count, page count, current page and nullable
 * previous and next values.
 */
package com.zentania.app.remote.model.user

import com.zentania.app.models.user.UserInterestWebtoonLog
import com.zentania.app.remote.model.NetworkResponseModel

data class UserInterestWebtoonLogResponse(
    var contents: List<UserInterestWebtoonLog>?,
    var total_contents_count: Long,
    var total_page: Long,
    var current_page: Long,
    var previous: String?,
    var next: String?
): NetworkResponseModel

/*
 * One page of UserWebtoonLog items, where contents may be null and previous and next are nullable
 * beside the page counters.
 */
package com.zentania.app.remote.model.user

import com.zentania.app.models.user.UserWebtoonLog
import com.zentania.app.remote.model.NetworkResponseModel

data class UserWebtoonLogResponse(
    var contents: List<UserWebtoonLog>?,
    var total_contents_count: Long,
    var total_page: Long,
    var current_page: Long,
    var previous: String?,
    var next: String?
): NetworkResponseModel

/*
 * Holds one page of notices with total counts, the current page, and optional previous and next
 * links; the list itself may be null.
 */
package com.zentania.app.remote.model.notice

import com.zentania.app.models.notice.Notice
import com.zentania.app.remote.model.NetworkResponseModel

data class NoticeResponse(
    var contents: List<Notice>?,
    var total_contents_count: Long,
    var total_page: Long,
    var current_page: Long,
    var previous: String?,
    var next: String?
) : NetworkResponseModel

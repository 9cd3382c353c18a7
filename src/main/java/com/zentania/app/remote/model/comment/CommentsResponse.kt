/*
 * One page of comments, plus paging counters and links.
 */
package com.zentania.app.remote.model.comment

import com.zentania.app.models.comment.Comment
import com.zentania.app.remote.model.NetworkResponseModel

data class CommentsResponse(
    val contents: List<Comment>,
    val total_contents_count: Int,
    val total_page: Int,
    val current_page: Int,
    val previous: String?,
    val next: String?
) : NetworkResponseModel {
    /**
     * True when there are zero pages or current_page equals total_page, e.g. page 3 of 3.
     */
    fun getEndOfPage(): Boolean {
        return (total_page == 0 || current_page == total_page)
    }
}

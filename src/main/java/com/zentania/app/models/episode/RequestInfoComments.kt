package com.zentania.app.models.episode

import com.zentania.app.models.comment.Comment

/**
 * Comments asked for the footer at position; comments is filled in by the reply.
 */
data class RequestInfoComments(
    val episodeId: Long,
    val position: Int,
    var comments: List<Comment>?
)

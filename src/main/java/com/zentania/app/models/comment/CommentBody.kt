package com.zentania.app.models.comment

/**
 * Body of a new comment.
 */
data class CommentBody(
    val text: String
)

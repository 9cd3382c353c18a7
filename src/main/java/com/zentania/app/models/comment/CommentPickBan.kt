package com.zentania.app.models.comment

/**
 * A pick or ban of a comment of an episode.
 */
data class CommentPickBan(
    val episodeId: Long,
    val comment: Comment
)

package com.zentania.app.models.comment

/**
 * A sort order of the comment menu.
 */
data class CommentMenu(
    val title: String,
    var isSelected: Boolean = false
)

/*
 * Immutable data class holding a notice's identifier, text fields and link.
 */
package com.zentania.app.models.notice

data class Notice(
    val id: Long,
    val title: String,
    val sub_text: String,
    val contents: String,
    val link: String
)

package com.zentania.app.models.faq

/**
 * A question of the FAQ list.
 */
data class FAQ(
    val id: Long,
    var title: String,
    val contents: String
)

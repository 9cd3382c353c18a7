package com.zentania.app.models.home

/**
 * A label on a home item.
 */
data class Label(
    val type: String,
    val text: String
)

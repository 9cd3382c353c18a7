package com.zentania.app.models.home

/**
 * A home or BL banner.
 */
data class Banner(
    val id: Long,
    val title: String?,
    val image: String,
    val link: String?
)

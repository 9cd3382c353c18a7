package com.zentania.app.models.payload

/**
 * A coin or point history row.
 */
data class Payload(
    val title: String?,
    val platform: String?,
    val price: Int,
    val ctime: String?
)

package com.zentania.app.models.event

/**
 * An event of the events list.
 */
data class Event(
    val id: Long,
    val title: String,
    val image: String?,
    val link: String?,
    val expired: Boolean
)

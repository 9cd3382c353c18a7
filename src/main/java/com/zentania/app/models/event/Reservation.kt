package com.zentania.app.models.event

/**
 * An upcoming webtoon of the reservations list.
 */
data class Reservation(
    val id: Long,
    val title: String,
    val image: String,
    val link: String?,
    val joined: Boolean
)

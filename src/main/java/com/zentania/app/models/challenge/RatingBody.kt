package com.zentania.app.models.challenge

/**
 * A challenge webtoon rating, sent and read back.
 */
data class RatingBody(
    val rating: Float
)

package com.zentania.app.models.episode

/**
 * A favourite toggle of a webtoon from the viewer.
 */
data class RequestInfoFavorite(
    val webtoonId: Long,
    var favorite: Boolean
)

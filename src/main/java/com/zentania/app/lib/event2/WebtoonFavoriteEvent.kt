/*
 * Value event giving a webtoon's new favorite flag by id.
 */
package com.zentania.app.lib.event2

data class WebtoonFavoriteEvent(
    val webtoonId: Long,
    val isFavorite: Boolean
)

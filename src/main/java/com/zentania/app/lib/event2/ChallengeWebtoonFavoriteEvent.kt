/*
 * Value event giving a challenge webtoon's new favorite flag by id.
 */
package com.zentania.app.lib.event2

data class ChallengeWebtoonFavoriteEvent(
    val webtoonId: Long, val isFavorite: Boolean
)

/*
 * Immutable pairing of an id and tag strings with a Webtoon.
 */
package com.zentania.app.models.webtoon

data class EventWebtoon (
    val id: Long,
    val tags: List<String>,
    val webtoon: Webtoon
)

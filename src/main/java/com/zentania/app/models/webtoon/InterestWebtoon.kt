/*
 * Mutable record of a webtoon's id, name, writer, thumbnail and link.
 */
package com.zentania.app.models.webtoon

data class InterestWebtoon (
    var id: Long,
    var name: String,
    var writer: String,
    var thumbnail: String,
    var link: String
)

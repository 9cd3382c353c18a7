/*
 * Plain holder for a title, image and link, all mutable.
 */
package com.zentania.app.models.webtoon

data class WebtoonField(
    var title: String,
    var image: String,
    var link: String
)

/*
 * Holds the owned-episodes header's state in mutable fields; it is not a data class, so two
 * instances are equal only when they are the same object.
 */
package com.zentania.app.models.webtoon

import com.zentania.app.purchase.WebtoonMetaEntity

/**
 * Header of the owned-episodes screen. Every field starts null, 0 or false.
 */
class OwnedDetailHeaderData {
    var webtoonMetaEntity: WebtoonMetaEntity? = null
    var progress: Int = 0
    var sortEpisodeChecked: Boolean = false
}

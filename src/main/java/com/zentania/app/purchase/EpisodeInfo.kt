/*
 * Read-only episode properties, implemented by EpisodeState from its Episode.
 */
package com.zentania.app.purchase

interface EpisodeInfo {
    val id: Long
    val name: String
    val thumbnail: String
    val number: Int
    val ctime: Long
    val recentUploaded: Boolean
}

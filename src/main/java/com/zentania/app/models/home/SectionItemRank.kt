/*
 * Immutable ranked entry with title, thumbnail, link, rank, and optional id, subtext and section
 * title.
 */
package com.zentania.app.models.home

data class SectionItemRank(
        val id: Long?,
        val title: String,
        val sub_text: String?,
        val thumbnail: String,
        val link: String,
        val rank: Int,
        val sectionTitle: String?
)

/*
 * Holds a home-section item plus the title of the section it came from.
 */
package com.zentania.app.models.home

/**
 * An item of a home section.
 */
data class SectionItem(
    val id: Long?,
    val title: String,
    val sub_text: String?,
    val thumbnail: String,
    val link: String,
    val label: Label?,
    val dominant_color: String?
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and a copy starts
     * with null.
     */
    @JvmField
    var sectionTitle: String? = null

    fun setSectionTitle(title: String) {
        sectionTitle = title
    }
}

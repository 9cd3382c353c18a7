/*
 * Holds one row of the profile screen; Builder gathers the fields through chained setters, and
 * build turns them into an immutable item.
 */
package com.zentania.app.models.user

/**
 * A row of the profile screen: an optional section title, a title, its content and an optional
 * image (0 for none). Built with Builder.
 */
data class ProfileItem(
    val section_title: String?,
    val content_title: String?,
    val content: String?,
    val content_image: Int
) {
    /**
     * Texts start null and the image starts at 0. The setters take non-null values, so a text once
     * set cannot be cleared again. Each build makes a new item from the current values.
     */
    class Builder {
        private var section_title: String? = null
        private var content_title: String? = null
        private var content: String? = null
        private var content_image: Int = 0

        fun setSection_title(title: String) = apply { section_title = title }
        fun setContent_title(title: String) = apply { content_title = title }
        fun setContent(content: String) = apply { this.content = content }
        fun setContent_image(image: Int) = apply { content_image = image }
        fun build() = ProfileItem(section_title, content_title, content, content_image)
    }
}

package com.zentania.app.models.home

/**
 * The "more" link of a home section.
 */
data class SectionAction(
    val text: String?,
    val link: String
)

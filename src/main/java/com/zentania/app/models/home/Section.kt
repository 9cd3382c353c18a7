package com.zentania.app.models.home

/**
 * A home section: a title, a layout type, its items and a "more" action.
 */
data class Section(
    val title: String?,
    val sub_title: String?,
    val component_type: String,
    val items: List<SectionItem>,
    val action: SectionAction?
)

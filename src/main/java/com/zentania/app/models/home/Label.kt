/*
 * Pairs a label kind, free or waiting, with the text shown for it.
 */
package com.zentania.app.models.home

/**
 * A label on a home item: free or wait-for-free.
 */
data class Label(
    val type: LabelType,
    val text: String
) {
    companion object {
        enum class LabelType { free, waiting }
    }
}

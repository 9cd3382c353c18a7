/*
 * Immutable pairing of a Drawable with a title string.
 */
package com.zentania.app.models.intro

import android.graphics.drawable.Drawable

data class PermissionParent(
        val drawable: Drawable,
        val title: String
)

/*
 * Button helpers that resolve color and drawable resources through ContextCompat and apply them as
 * text color or a sole left compound drawable.
 */
package com.zentania.app.lib.view

import android.support.annotation.DrawableRes
import android.support.v4.content.ContextCompat
import android.widget.Button

fun Button.setTextColorRes(colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

fun Button.setLeftDrawable(@DrawableRes drawableRes: Int) {
    setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, drawableRes), null, null, null)
}

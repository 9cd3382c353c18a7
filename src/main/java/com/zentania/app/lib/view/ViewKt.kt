/*
 * Visibility and enabled-state shortcuts for views, where dim and active undo each other.
 */
package com.zentania.app.lib.view

import android.view.View

inline fun View.show() {
    visibility = View.VISIBLE
}

inline fun View.hide() {
    visibility = View.GONE
}

inline fun View.invisible() {
    visibility = View.INVISIBLE
}

inline fun View.dim() {
    alpha = 0.2f
    isEnabled = false
}

inline fun View.active() {
    alpha = 1.0f
    isEnabled = true
}

inline fun View.fadeIn(animationDuration: Long) {
    alpha = 0f
    // Clearing the listener drops any listener that an earlier animation left on this view's
    // shared animator.
    animate().alpha(1f).setDuration(animationDuration).setListener(null).start()
}

val View.isVisible: Boolean
    inline get() = visibility == View.VISIBLE

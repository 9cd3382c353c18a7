/*
 * Gives grid position 0 the manager's full span count, so it fills the row; every other position
 * takes one column.
 */
package com.zentania.app.ui.views.userlogs.owned

import android.support.v7.widget.GridLayoutManager

import com.zentania.app.lib.NpaGridLayoutManager

class OwnedDetailSpanSizeLookup(private val manager: NpaGridLayoutManager) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        when (position) {
            0 -> manager.spanCount
            else -> 1
        }
}

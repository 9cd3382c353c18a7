/*
 * Menu shortcuts that fetch an item's action view by id and show or hide an item group.
 */
package com.zentania.app.lib.view

import android.view.Menu
import android.view.View

fun Menu.actionViewOf(itemId: Int): View {
    val menuItem = findItem(itemId)
    return menuItem.actionView
}

fun Menu.showGroup(groupId: Int) {
    setGroupVisible(groupId, true)
}

fun Menu.hideGroup(groupId: Int) {
    setGroupVisible(groupId, false)
}

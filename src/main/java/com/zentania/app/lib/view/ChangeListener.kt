package com.zentania.app.lib.view

/**
 * Single-method callback that carries a changed value as a String.
 */
interface ChangeListener {
    fun onChanged(value: String)
}

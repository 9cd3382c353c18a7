/*
 * Wraps SharedPreferences for Int values under caller-given keys, returning the constructor
 * default when a key is absent.
 */
package com.zentania.app.lib.persistence.preferences

import android.content.SharedPreferences

class IntPreference(private val preferences: SharedPreferences, private val defaultValue: Int) {

    /**
     * A key that holds a value of another type makes getInt throw ClassCastException.
     */
    operator fun get(key: String): Int {
        return preferences.getInt(key, defaultValue)
    }

    fun isSet(key: String): Boolean {
        return preferences.contains(key)
    }

    operator fun set(key: String, value: Int) {
        val editor = preferences.edit()
        editor.putInt(key, value)
        // apply() updates memory at once and persists in the background.
        editor.apply()
    }

    fun delete(key: String) {
        val editor = preferences.edit()
        editor.remove(key)
        editor.apply()
    }
}

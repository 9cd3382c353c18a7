/*
 * Stores String values in SharedPreferences under caller keys; missing keys return defaultValue,
 * which may be null.
 */
package com.zentania.app.lib.persistence.preferences

import android.content.SharedPreferences

class StringPreference(private val preferences: SharedPreferences, private val defaultValue: String?) {

    /**
     * Returns null when the key is absent and defaultValue is null.
     */
    operator fun get(key: String): String? {
        return preferences.getString(key, defaultValue)
    }

    fun isSet(key: String): Boolean {
        return preferences.contains(key)
    }

    /**
     * value cannot be null, so delete is the way to clear an entry.
     */
    operator fun set(key: String, value: String) {
        val editor = preferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun delete(key: String) {
        val editor = preferences.edit()
        editor.remove(key)
        editor.apply()
    }
}

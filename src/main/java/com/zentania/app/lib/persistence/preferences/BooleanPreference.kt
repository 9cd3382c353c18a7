/*
 * Reads and writes Boolean values under caller-given keys in one SharedPreferences, using the
 * constructor's default for keys that are absent.
 */
package com.zentania.app.lib.persistence.preferences

import android.content.SharedPreferences

class BooleanPreference(private val preferences: SharedPreferences, private val defaultValue: Boolean) {

    operator fun get(key: String) : Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    /**
     * Ignores the constructor default, so a missing key reads as false.
     */
    fun getDefaultFalse(key: String): Boolean{
        return preferences.getBoolean(key, false)
    }

    fun isSet(key: String): Boolean {
        return preferences.contains(key)
    }

    operator fun set(key: String, value: Boolean) {
        val editor = preferences.edit()
        editor.putBoolean(key, value)
        // apply() updates memory at once and writes to disk asynchronously, reporting no failure.
        editor.apply()
    }

    fun delete(key: String) {
        val editor = preferences.edit()
        editor.remove(key)
        editor.apply()
    }
}

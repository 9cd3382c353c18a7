/*
 * Wraps SharedPreferences for Long values; the default arrives as an Int and is widened, so a
 * default of 5 reads back as 5L.
 */
package com.zentania.app.lib.persistence.preferences

import android.content.SharedPreferences

class LongPreference(private val preferences: SharedPreferences, private val defaultValue: Int) {


    operator fun get(key: String): Long {
        return preferences.getLong(key, defaultValue.toLong())
    }

    /**
     * Uses the caller's ld for a missing key instead of the constructor default.
     */
    fun getAndDefault(key: String, ld: Long): Long {
        return preferences.getLong(key, ld)
    }

    fun isSet(key: String): Boolean {
        return preferences.contains(key)
    }

    operator fun set(key: String, value: Long) {
        val editor = preferences.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    /**
     * After removal, get falls back to the default again.
     */
    fun delete(key: String) {
        val editor = preferences.edit()
        editor.remove(key)
        editor.apply()
    }
}

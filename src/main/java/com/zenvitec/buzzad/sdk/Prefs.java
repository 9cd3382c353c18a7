/*
 * Process-wide wrapper around a single SharedPreferences file. init opens the file once and
 * ignores later calls, so the first name and mode win. Every getter and putter goes through
 * getPrefs, which throws until init has run. Writes use the asynchronous apply on API 9 and above
 * and the synchronous commit below that.
 */
package com.zenvitec.buzzad.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

class Prefs {

	private static SharedPreferences prefs;

	/**
	 * Initialize the preferences with the current context, name and shared process flag.
	 * @param context	the current Context
	 * @param name		the preferences file name
	 * @param multiProcess	whether or not the preferences should be shareable between multiple processes
	 */
	public static void init(Context context, String name, boolean multiProcess) {
		// Only the first init opens a file. A second call with another name or mode keeps the
		// first file.
		if (prefs == null) {
			if (name == null) {
				throw new NullPointerException("Prefs name may not be null");
			}
			// MODE_MULTI_PROCESS is requested only on API 11 and above. BuzzAd passes false, so it
			// always gets private mode.
			if (multiProcess && Build.VERSION.SDK_INT >= 11) {
				prefs = context.getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
			}
			else {
				prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
			}
		}
	}

	/**
	 * Gets the static SharedPreferences object for the preferences.
	 * @return a SharedPreferences object for the currently opened preferences file
	 */
	public static SharedPreferences getPrefs() {
		if (prefs == null) {
			throw new RuntimeException("Prefs class not correctly instantiated please call Prefs.init(context, name) first");
		}

		return prefs;
	}

	public static int getInt(String key, int defaultValue) {
		return getPrefs().getInt(key, defaultValue);
	}

	public static String getString(String key, String defaultValue) {
		return getPrefs().getString(key, defaultValue);
	}

	public static void putInt(String key, int value) {
		SharedPreferences.Editor editor = getPrefs().edit();
		editor.putInt(key, value);
		// apply updates the in-memory values immediately and writes to disk in the background. A
		// getInt right after this call in the same process therefore sees the new value.
		if (Build.VERSION.SDK_INT < 9) {
			editor.commit();
		} else {
			editor.apply();
		}
	}

	public static void putString(String key, String value) {
		SharedPreferences.Editor editor = getPrefs().edit();
		editor.putString(key, value);
		if (Build.VERSION.SDK_INT < 9) {
			editor.commit();
		} else {
			editor.apply();
		}
	}
}

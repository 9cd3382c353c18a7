/*
 * Wraps one private SharedPreferences file with typed getters and setters. Getters return a fixed
 * default for a missing key (false, the empty string or -1), and setters commit each change at
 * once.
 */
package com.d.a.d;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {

	/**
	 * Set once in the constructor. The null checks in every method fall back to the defaults if it
	 * is null.
	 */
	private SharedPreferences prefs = null;

	public PreferenceStore(Context context) {
		prefs = context.getSharedPreferences("Mezzo_Preference",
				Context.MODE_PRIVATE);
	}

	public boolean exist(String key) {
		if (prefs != null) {
			return prefs.contains(key);
		}
		return false;
	}

	public boolean getBoolean(String key) {
		if (prefs != null) {
			// A key stored with another type makes SharedPreferences throw ClassCastException
			// here.
			return prefs.getBoolean(key, false);
		}
		return false;
	}

	public String getString(String key) {
		if (prefs != null) {
			return prefs.getString(key, "");
		}
		return "";
	}

	public int getInt(String key) {
		if (prefs != null) {
			// A stored -1 looks the same as a missing key; exist tells the two apart.
			return prefs.getInt(key, -1);
		}
		return -1;
	}

	public float getFloat(String key) {
		if (prefs != null) {
			return prefs.getFloat(key, -1f);
		}
		return -1f;
	}

	public long getLong(String key) {
		if (prefs != null) {
			return prefs.getLong(key, -1l);
		}
		return -1l;
	}

	public void setRemoveAllPreference() {
		if (prefs != null) {
			SharedPreferences.Editor e = prefs.edit();
			if (e != null) {
				// Removes every key in this preference file only, not in other files.
				e.clear();
				// commit writes to disk synchronously on the calling thread. Each setter commits
				// on its own, so three setter calls mean three writes.
				e.commit();
			}
		}
	}

	public void setRemoveItem(String key) {
		if (prefs != null) {
			SharedPreferences.Editor e = prefs.edit();
			if (e != null) {
				e.remove(key);
				e.commit();
			}
		}
	}

	public void setBoolean(String key, boolean value) {
		if (prefs != null) {
			SharedPreferences.Editor e = prefs.edit();
			if (e != null) {
				e.putBoolean(key, value);
				e.commit();
			}
		}
	}

	public void setString(String key, String value) {
		if (prefs != null) {
			SharedPreferences.Editor e = prefs.edit();
			if (e != null) {
				e.putString(key, value);
				e.commit();
			}
		}
	}

	public void setInt(String key, int value) {
		if (prefs != null) {
			SharedPreferences.Editor e = prefs.edit();
			if (e != null) {
				e.putInt(key, value);
				e.commit();
			}
		}
	}

	public void setFloat(String key, float value) {
		if (prefs != null) {
			SharedPreferences.Editor e = prefs.edit();
			if (e != null) {
				e.putFloat(key, value);
				e.commit();
			}
		}
	}

	public void setLong(String key, long value) {
		if (prefs != null) {
			SharedPreferences.Editor e = prefs.edit();
			if (e != null) {
				e.putLong(key, value);
				e.commit();
			}
		}
	}

}

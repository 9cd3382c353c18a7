// Stand-in for the Adpopcorn preference helper (the SDK maker's code is not available): one SharedPreferences file per name.
package com.igaworks.adpopcorn.cores;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    private static final PreferenceStore INSTANCE = new PreferenceStore();

    public static PreferenceStore getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public String get(Context context, String file, String key, String defValue) {
        return prefs(context, file).getString(key, defValue);
    }

    public boolean get(Context context, String file, String key, boolean defValue) {
        return prefs(context, file).getBoolean(key, defValue);
    }

    public int get(Context context, String file, String key, int defValue) {
        return prefs(context, file).getInt(key, defValue);
    }

    public void put(Context context, String file, String key, String value) {
        prefs(context, file).edit().putString(key, value).apply();
    }

    public void put(Context context, String file, String key, int value) {
        prefs(context, file).edit().putInt(key, value).apply();
    }
}

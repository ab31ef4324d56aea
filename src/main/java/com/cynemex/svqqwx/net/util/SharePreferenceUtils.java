/*
 * Wraps one private preferences file named app_cache. init must run before get or put, because
 * both use the static field it sets.
 */
package com.cynemex.svqqwx.net.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The application's SharedPreferences; values are Strings or Booleans, read by the default's type. */
public class SharePreferenceUtils {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("app_cache", Context.MODE_PRIVATE);
    }

    public static Object get(String key, Object def) {
        // The type of def picks the getter: a Boolean default reads a boolean, and anything else
        // is cast to String, so a null default reads a string.
        return def instanceof Boolean ? preferences.getBoolean(key, (Boolean) def) : preferences.getString(key, (String) def);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.apply();
    }
}

/*
 * Reads and writes typed values in one private SharedPreferences file. Every call fetches the file
 * through App.getInstance(), so none may run before App exists. The put methods write with
 * apply().
 */
package com.zalvazo.plus.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalvazo.plus.App;

/**
 * SharedPreferences of the app, one file; needs App to be created first.
 */
public class PrefUtility {

    private static final String PREF_NAME = "zalvazo_plus_pref";

    /**
     * No cached reference; the preferences object is looked up on every access.
     */
    private static SharedPreferences getPreferences() {
        return App.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, String value) {
        // apply() writes to disk in the background; a get right after it already sees the new
        // value.
        getPreferences().edit().putString(key, value).apply();
    }

    public static void put(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static void put(String key, Long value) {
        // A null Long is stored as 0, so getLong returns 0 for it rather than defValue.
        getPreferences().edit().putLong(key, value == null ? 0L : value).apply();
    }

    public static String get(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return getPreferences().getLong(key, defValue);
    }
}

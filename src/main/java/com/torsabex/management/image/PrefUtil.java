/*
 * Thin wrappers over the default SharedPreferences for string and boolean values. Reads fall back
 * to null or to the caller's default when the key is absent. Writes use commit, which writes
 * synchronously on the calling thread and returns whether it succeeded.
 */
package com.torsabex.management.image;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

public final class PrefUtil {
    public static String getString(Context context, String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            // If the key holds a non-string value, SharedPreferences throws ClassCastException
            // instead of returning null.
            return preferences.getString(key, null);
        }
        return null;

    }

    public static boolean putString(Context context, String key, String value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        // A null or empty key is rejected with false, a check putBoolean does not make.
        if (preferences == null || TextUtils.isEmpty(key))
            return false;

        SharedPreferences.Editor editor = preferences.edit();
        // A null value removes the key in SharedPreferences rather than storing null.
        editor.putString(key, value);
        return editor.commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            return preferences.getBoolean(key, defValue);
        }
        return defValue;
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(key, value);
            return editor.commit();
        }

        return false;
    }
}

/*
 * Stand-in for the cloud SDK's preference helper (com.accloud.utils.PreferencesUtils), which no
 * registry serves: reads longs from the app's default SharedPreferences.
 */
package com.accloud.utils;

import android.content.Context;
import android.preference.PreferenceManager;

public class PreferencesUtils {
    public static long getLong(Context context, String key) {
        return getLong(context, key, -1L);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, defaultValue);
    }
}

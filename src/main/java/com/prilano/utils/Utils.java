/*
 * Reads user fields and the night setting from the shared preferences, which App.onCreate must set
 * before any of these is called.
 */
package com.prilano.utils;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

/** The signed-in user and the display setting, kept in the app's SharedPreferences. */
public class Utils {
    public static SharedPreferences preferences;

    public static String getUid() {
        // An absent value reads as an empty string.
        return preferences.getString("uid", "");
    }

    public static String getUserName() {
        return preferences.getString("name", "");
    }

    public static String getUserEmail() {
        return preferences.getString("email", "");
    }

    public static void applyNightMode() {
        // When no setting is saved, the mode is MODE_NIGHT_NO.
        AppCompatDelegate.setDefaultNightMode(preferences.getBoolean("night", false)
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}

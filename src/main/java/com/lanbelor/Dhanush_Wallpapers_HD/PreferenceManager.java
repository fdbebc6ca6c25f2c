/*
 * Names the androidx class in full because this class shares its simple name.
 */
package com.lanbelor.Dhanush_Wallpapers_HD;

import android.content.Context;

/**
 * The values that the settings screen stores in the app's default SharedPreferences.
 */
public class PreferenceManager {
    /** The string stored under key, or "" when none is stored. */
    public static String getPreLoginPreferences(Context context, String key) {
        // A non-string value stored under key makes getString throw ClassCastException.
        return androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }
}

/*
 * Hosts one PreferenceFragmentCompat built from root_preferences in the activity's content view;
 * its preferences save to the default SharedPreferences that PreferenceManager reads.
 */
package com.lanbelor.Dhanush_Wallpapers_HD;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceFragmentCompat;

/**
 * The app's settings: the ad priorities and ad unit ids that the screens read through
 * PreferenceManager.getPreLoginPreferences.
 */
public class SettingsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself; replacing it again
        // would swap in a fresh one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment())
                    .commit();
        }
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey);
        }
    }
}

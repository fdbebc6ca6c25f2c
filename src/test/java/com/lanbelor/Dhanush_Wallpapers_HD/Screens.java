/*
 * Every test opens screens through here, so each open starts from a cleared preference store
 * holding only the given pairs, with the activity taken through its full setup and the main looper
 * idled afterwards.
 */
package com.lanbelor.Dhanush_Wallpapers_HD;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Opens a screen as the app does, with only the given settings stored (key, value, key, value …). */
final class Screens {
    /**
     * The two grid screens that most tests loop over.
     */
    static final Class<?>[] WALLPAPER_SCREENS = {MainActivity.class, MainActivity2.class};

    static <T extends Activity> T open(Class<T> screen, String... settings) {
        return start(screen, settings).get();
    }

    static <T extends Activity> ActivityController<T> start(Class<T> screen, String... settings) {
        // Cleared first so settings from an earlier open in the same test do not carry over.
        android.content.SharedPreferences.Editor editor =
                androidx.preference.PreferenceManager.getDefaultSharedPreferences(context()).edit().clear();
        // Read as pairs; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < settings.length; i += 2) {
            editor.putString(settings[i], settings[i + 1]);
        }
        // commit writes synchronously, before the activity reads the values.
        editor.commit();
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        idle();
        return controller;
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static RecyclerView grid(Activity activity) {
        return activity.findViewById(R.id.recyclerview);
    }

    private Screens() {
    }
}

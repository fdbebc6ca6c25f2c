/*
 * Robolectric checks of the drawer, the options menu and the settings screen on both wallpaper
 * screens. Drawer items are fired by calling the activity's item listener directly, menu items
 * through the shadow's clickMenuItem, and each outcome is read back from the started Intent, the
 * latest dialog or toast, or the activity's finishing flag. The drawer's closing slide is driven
 * by hand, step by step, before its state is checked.
 */
package com.lanbelor.Dhanush_Wallpapers_HD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuAndDrawerTest {
    /**
     * Prefix of the Play Store web links that the share and developer cases expect.
     */
    private static final String STORE = "https://play.google.com/store/apps/";

    private static void selectInDrawer(Activity activity, int id) {
        NavigationView drawerMenu = activity.findViewById(R.id.nav_view);
        MenuItem item = drawerMenu.getMenu().findItem(id);
        ((NavigationView.OnNavigationItemSelectedListener) activity).onNavigationItemSelected(item);
        // Runs what the handler posted to the main looper within one second.
        Screens.idle();
    }

    /** Lets the drawer's closing slide run to its end, frame by frame. */
    private static boolean drawerOpenAfterSettling(DrawerLayout drawer) {
        // Twenty 50 ms steps give the slide one second of clock time, and computeScroll moves the
        // drawer's drag helper on by hand at each step.
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
        return drawer.isDrawerOpen(GravityCompat.START);
    }

    private static Intent started(Activity activity) {
        // Returns a started Intent and removes it from the shadow's record; null when none was
        // started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drawerItemsOpenTheirScreensAndCloseTheDrawer() {
        // Parallel arrays, items[i] must open screens[i]: wallpaper opens MainActivity2,
        // wallpaper2 MainActivity, and wallpaper5 the list screen.
        int[] items = {R.id.wallpaper, R.id.wallpaper2, R.id.wallpaper3, R.id.wallpaper4, R.id.wallpaper5, R.id.Settings};
        Class<?>[] screens = {MainActivity2.class, MainActivity.class, MainActivity3.class, MainActivity4.class,
                List_Main.class, SettingsActivity.class};
        for (Class<?> screen : Screens.WALLPAPER_SCREENS) {
            Activity activity = Screens.open(screen.asSubclass(Activity.class));
            DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
            for (int i = 0; i < items.length; i++) {
                // Opened without animation so it is fully open before the item is chosen.
                drawer.openDrawer(GravityCompat.START, false);
                selectInDrawer(activity, items[i]);
                assertEquals(screens[i].getName(), started(activity).getComponent().getClassName());
                // Every item, Settings included, must also close the drawer.
                assertFalse(drawerOpenAfterSettling(drawer));
            }
            // The toolbar menu's settings entry must open SettingsActivity too.
            shadowOf(activity).clickMenuItem(R.id.action_settings);
            assertEquals(SettingsActivity.class.getName(), started(activity).getComponent().getClassName());
        }
    }

    @Test
    public void searchRestartsTheScreenAndWithNoNetworkSaysSo() {
        for (Class<?> screen : Screens.WALLPAPER_SCREENS) {
            Activity activity = Screens.open(screen.asSubclass(Activity.class));
            shadowOf(activity).clickMenuItem(R.id.action_search);
            // Search finishes the screen and starts the same class again.
            assertTrue(activity.isFinishing());
            assertEquals(screen.getName(), started(activity).getComponent().getClassName());
        }
        ConnectivityManager connectivity = (ConnectivityManager) Screens.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (Class<?> screen : Screens.WALLPAPER_SCREENS) {
            Activity activity = Screens.open(screen.asSubclass(Activity.class));
            shadowOf(activity).clickMenuItem(R.id.action_search);
            // Offline, search shows this toast instead; the restart is not checked here.
            assertEquals("Internet Not Connected!", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void exitAsksFirstAndOnlyYesLeaves() {
        for (Class<?> screen : Screens.WALLPAPER_SCREENS) {
            // The exit dialog is reached once from the toolbar menu and once from the drawer.
            for (boolean fromDrawer : new boolean[]{false, true}) {
                Activity activity = Screens.open(screen.asSubclass(Activity.class));
                // Negative comes first, on the same activity, so after No it must still be running
                // for Yes.
                for (int button : new int[]{AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
                    if (fromDrawer) {
                        selectInDrawer(activity, R.id.exit);
                    } else {
                        shadowOf(activity).clickMenuItem(R.id.action_exit);
                    }
                    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                    assertEquals("Are you sure you want to Exit?", shadowOf(dialog).getMessage().toString());
                    dialog.getButton(button).performClick();
                    Screens.idle();
                    assertFalse(dialog.isShowing());
                    // Only the positive button may finish the activity.
                    assertEquals(button == AlertDialog.BUTTON_POSITIVE, activity.isFinishing());
                }
            }
        }
    }

    @Test
    public void favoritesRebuildsTheGridOverTheSameWallpapers() {
        for (Class<?> screen : Screens.WALLPAPER_SCREENS) {
            Activity activity = Screens.open(screen.asSubclass(Activity.class));
            CustomAdapter before = (CustomAdapter) Screens.grid(activity).getAdapter();
            selectInDrawer(activity, R.id.favorites);
            CustomAdapter after = (CustomAdapter) Screens.grid(activity).getAdapter();
            // Favorites sets a new adapter rather than refreshing the old one.
            assertNotSame(before, after);
            // Custom_Items has no equals, so equal lists mean the very same item objects in the
            // same order.
            assertEquals(before.list, after.list);
        }
    }

    @Test
    public void storeLinksTryTheStoreAppThenTheWebPage() {
        int[] items = {R.id.rate_us, R.id.more_app};
        // Indexes match items: 0 is rate_us, 1 is more_app.
        String[] app = {"market://details?id=com.lanbelor.Dhanush_Wallpapers_HD", "market://developer?id=Lanbelor"};
        String[] web = {"http://play.google.com/store/apps/details?id=com.lanbelor.Dhanush_Wallpapers_HD",
                STORE + "developer?id=Lanbelor"};
        for (Class<?> screen : Screens.WALLPAPER_SCREENS) {
            Activity activity = Screens.open(screen.asSubclass(Activity.class));
            for (int i = 0; i < items.length; i++) {
                selectInDrawer(activity, items[i]);
                Intent view = started(activity);
                assertEquals(Intent.ACTION_VIEW, view.getAction());
                assertEquals(app[i], view.getDataString());
            }
            // Where no app takes market: links, only a browser is there.
            shadowOf(activity.getApplication()).checkActivities(true);
            // With checkActivities on, startActivity throws ActivityNotFoundException for any
            // Intent nothing resolves, so the market: link fails and the code must fall back to
            // the web URL that the browser entry answers.
            for (int i = 0; i < items.length; i++) {
                ResolveInfo browser = new ResolveInfo();
                browser.activityInfo = new ActivityInfo();
                browser.activityInfo.packageName = "browser";
                browser.activityInfo.name = "Browser";
                // Registered per link, so only that exact web Intent resolves.
                shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(web[i])), browser);
                selectInDrawer(activity, items[i]);
                assertEquals(web[i], started(activity).getDataString());
            }
            // Switched off again so the next screen starts with unresolved Intents recorded, not
            // thrown.
            shadowOf(activity.getApplication()).checkActivities(false);
        }
    }

    @Test
    public void shareOffersTheStoreLinkOfTheApp() {
        for (Class<?> screen : Screens.WALLPAPER_SCREENS) {
            Activity activity = Screens.open(screen.asSubclass(Activity.class));
            // shere is the menu item's id as it stands.
            selectInDrawer(activity, R.id.shere);
            Intent chooser = started(activity);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("shere Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
            // The chooser wraps the actual share Intent under EXTRA_INTENT.
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            assertEquals("Dhanush Wallpapers HD", share.getStringExtra(Intent.EXTRA_SUBJECT));
            assertEquals(STORE + "details?id=com.lanbelor.Dhanush_Wallpapers_HD", share.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void backClosesAnOpenDrawerBeforeLeaving() {
        for (Class<?> screen : Screens.WALLPAPER_SCREENS) {
            Activity activity = Screens.open(screen.asSubclass(Activity.class));
            DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
            drawer.openDrawer(GravityCompat.START, false);
            // The first back press only closes the drawer; the screen stays.
            activity.onBackPressed();
            assertFalse(drawerOpenAfterSettling(drawer));
            assertFalse(activity.isFinishing());
            // With the drawer closed, back finishes the screen.
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void theFurtherScreensOpenWithTheirEightyWallpapers() {
        // The drawer's further screens, opened here directly.
        Class<?>[] screens = {MainActivity3.class, MainActivity4.class, List_Main.class};
        for (Class<?> screen : screens) {
            Activity activity = Screens.open(screen.asSubclass(Activity.class));
            assertEquals(80, Screens.grid(activity).getAdapter().getItemCount());
            // Exact class compare: GridLayoutManager extends LinearLayoutManager, so only
            // List_Main's plain one matches.
            assertEquals(screen == List_Main.class, Screens.grid(activity).getLayoutManager().getClass() == LinearLayoutManager.class);
        }
    }

    @Test
    public void aValueSavedInTheSettingsIsWhatTheScreensRead() {
        SettingsActivity settings = Screens.open(SettingsActivity.class);
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat)
                settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        String[] keys = {"admob_native_priority", "fb_native_priority", "admob_native_id", "fb_native_id",
                "admob_banner_id", "admob_interstitial_id"};
        for (String key : keys) {
            EditTextPreference preference = fragment.findPreference(key);
            // setText persists at once to the default SharedPreferences, so the read just after
            // sees it.
            preference.setText("value of " + key);
            assertEquals("value of " + key, PreferenceManager.getPreLoginPreferences(settings, key));
        }
        // A key never written gives the empty default, not null.
        assertEquals("", PreferenceManager.getPreLoginPreferences(settings, "never_stored"));
    }
}

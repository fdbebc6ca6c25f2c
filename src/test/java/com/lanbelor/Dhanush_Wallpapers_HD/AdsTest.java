/*
 * Robolectric checks of how the two wallpaper screens place ads according to stored settings: each
 * case opens MainActivity and MainActivity2 through Screens.open with only the named keys stored,
 * then inspects the banner container, the latest dialog, the native container or the log. Every
 * asserted ad text contains the stored id, which ties each view to the setting it came from.
 */
package com.lanbelor.Dhanush_Wallpapers_HD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * asSubclass lets the Class<?> entries of WALLPAPER_SCREENS reach the typed Screens.open; a
     * non-Activity class would throw ClassCastException.
     */
    private static Activity open(Class<?> screen, String... settings) {
        return Screens.open(screen.asSubclass(Activity.class), settings);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void theBannerShowsWhenItsIdIsStored() {
        // Each screen is opened twice: once with nothing stored, once with a banner id.
        for (Class<?> screen : Screens.WALLPAPER_SCREENS) {
            LinearLayout banner = open(screen).findViewById(R.id.banner_container);
            // Nothing stored, so the banner container must stay empty.
            assertEquals(0, banner.getChildCount());
            banner = open(screen, "admob_banner_id", "banner-1").findViewById(R.id.banner_container);
            AdView adView = (AdView) banner.getChildAt(0);
            assertEquals("Banner ad banner-1", ((TextView) adView.getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void theInterstitialShowsAsTheScreenOpensWhenItsIdIsStored() {
        for (Class<?> screen : Screens.WALLPAPER_SCREENS) {
            open(screen);
            // With no interstitial id no dialog appears, and the failed load is the first line
            // logged under AdsImplementation.
            assertEquals(null, ShadowDialog.getLatestDialog());
            assertTrue(ShadowLog.getLogsForTag("AdsImplementation").get(0).msg.startsWith("onAdFailedToLoad"));
            open(screen, "admob_interstitial_id", "interstitial-1");
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Interstitial ad interstitial-1", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Screens.idle();
            assertFalse(dialog.isShowing());
            // Reset so the next screen's checks see only its own dialog and logs.
            ShadowDialog.reset();
            ShadowLog.clear();
        }
    }

    @Test
    public void theStoredPrioritiesPickOneNativeAd() {
        for (Class<?> screen : Screens.WALLPAPER_SCREENS) {
            // Both priorities are 1 and the AdMob ad wins: the container holds a single child, a
            // NativeAdView.
            LinearLayout container = open(screen, "admob_native_priority", "1", "admob_native_id", "native-1",
                    "fb_native_priority", "1", "fb_native_id", "fb-1").findViewById(R.id.native_container1);
            assertEquals(View.VISIBLE, container.getVisibility());
            assertEquals(1, container.getChildCount());
            NativeAdView admob = (NativeAdView) container.getChildAt(0);
            assertEquals("Ad native-1", text(admob, R.id.primary));
            assertEquals("An ad of native-1", text(admob, R.id.body));
            assertEquals("Open native-1", ((Button) admob.findViewById(R.id.cta)).getText().toString());
            assertEquals(View.GONE, admob.findViewById(R.id.icon).getVisibility());

            // With only the Facebook priority set, a NativeAdLayout fills the container, with one
            // view in its AdChoices container.
            container = open(screen, "fb_native_priority", "1", "fb_native_id", "fb-1").findViewById(R.id.native_container1);
            assertEquals(View.VISIBLE, container.getVisibility());
            NativeAdLayout facebook = (NativeAdLayout) container.getChildAt(0);
            assertEquals("Ad fb-1", text(facebook, R.id.native_ad_title));
            assertEquals("An ad of fb-1", text(facebook, R.id.native_ad_body));
            assertEquals("Open fb-1", text(facebook, R.id.native_ad_call_to_action));
            assertEquals("Sponsored by fb-1", text(facebook, R.id.native_ad_sponsored_label));
            assertEquals(1, ((LinearLayout) facebook.findViewById(R.id.ad_choices_container)).getChildCount());

            // Ids with no priority stored must leave the container hidden.
            container = open(screen, "admob_native_id", "native-1", "fb_native_id", "fb-1").findViewById(R.id.native_container1);
            assertEquals(View.GONE, container.getVisibility());
        }
    }

    @Test
    public void theNativeAdIsDestroyedWithItsScreen() {
        // Key-value pairs for Screens.start.
        String[] admob = {"admob_native_priority", "1", "admob_native_id", "native-1"};
        String[] facebook = {"fb_native_priority", "1", "fb_native_id", "fb-1"};
        ActivityController<MainActivity> home = Screens.start(MainActivity.class, admob);
        // The ad objects are taken while the screens live, so they can still be checked after
        // destroy.
        NativeAd homeAd = home.get().admobNativeAd;
        ActivityController<MainActivity2> wallpapers = Screens.start(MainActivity2.class, admob);
        NativeAd wallpapersAd = wallpapers.get().admobNativeAd;
        home.destroy();
        wallpapers.destroy();
        // A null headline is taken as the sign that destroy reached each AdMob ad.
        assertNull(homeAd.getHeadline());
        assertNull(wallpapersAd.getHeadline());

        home = Screens.start(MainActivity.class, facebook);
        com.facebook.ads.NativeAd homeFacebookAd = home.get().fbNativeAd;
        wallpapers = Screens.start(MainActivity2.class, facebook);
        com.facebook.ads.NativeAd wallpapersFacebookAd = wallpapers.get().fbNativeAd;
        home.destroy();
        wallpapers.destroy();
        // isAdInvalidated turning true shows destroy reached each Facebook ad.
        assertTrue(homeFacebookAd.isAdInvalidated());
        assertTrue(wallpapersFacebookAd.isAdInvalidated());
    }

    @Test
    public void aNativeAdWithNoIdIsLoggedAndStaysHidden() {
        for (Class<?> screen : Screens.WALLPAPER_SCREENS) {
            // Parallel arrays: a priority with no id, and the tag that must log that case; index 0
            // is AdMob, 1 is Facebook.
            String[][] settings = {{"admob_native_priority", "1"}, {"fb_native_priority", "1"}};
            String[] logTags = {"AdsImplementation", "CheckAds"};
            for (int i = 0; i < 2; i++) {
                // Cleared each round so the non-empty check counts only this open's lines.
                ShadowLog.clear();
                LinearLayout container = open(screen, settings[i]).findViewById(R.id.native_container1);
                assertEquals(View.GONE, container.getVisibility());
                assertFalse(ShadowLog.getLogsForTag(logTags[i]).isEmpty());
            }
        }
    }
}

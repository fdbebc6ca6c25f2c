/*
 * Both methods read an ad unit id from the default SharedPreferences through PreferenceManager and
 * hand it to the Google Mobile Ads SDK, keeping no state between calls. The banner view is built
 * and attached at once, while the interstitial appears only later, from the load callback, once
 * the ad has arrived.
 */
package com.lanbelor.Dhanush_Wallpapers_HD;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The banner and the interstitial of the wallpaper screens, with the AdMob ids stored in the
 * settings.
 */
public class AdsManager {
    /** Adds an AdMob banner to the container and loads it; with no banner id stored, none. */
    public static void BannerAdManager(Activity activity, LinearLayout container) {
        String id = PreferenceManager.getPreLoginPreferences(activity, "admob_banner_id");
        // An empty id means none is stored, so no AdView is added and the container keeps zero
        // children.
        if (id.isEmpty()) {
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(id);
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Loads an AdMob interstitial and shows it on the activity once it has loaded. */
    public static void ShowInterstitialAd(Activity activity) {
        String id = PreferenceManager.getPreLoginPreferences(activity, "admob_interstitial_id");
        // Unlike the banner, an empty id still goes to load here; the tests then expect the
        // failure logged below.
        InterstitialAd.load(activity, id, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // AdsTest reads log lines under this tag.
                Log.e("AdsImplementation", "onAdFailedToLoad: " + loadAdError.getMessage());
            }
        });
    }
}

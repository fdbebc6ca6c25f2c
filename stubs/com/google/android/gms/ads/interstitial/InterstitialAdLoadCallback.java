// Stand-in for the Google Mobile Ads SDK, which is not served here and cannot reach its servers:
// only the members this app calls. An empty ad unit id fails to load; any other loads a plain ad
// that names it, on the main thread.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}

// Stand-in for the Google Mobile Ads SDK, which is not served here and cannot reach its servers:
// only the members this app calls. An empty ad unit id fails to load; any other loads a plain ad
// that names it, on the main thread.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /**
     * Never called here, while Google's calls it when the ad is clicked.
     */
    public void onAdClicked() {
    }
}

// Stand-in for the Meta Audience Network SDK, which cannot reach its servers here: only the
// members this app calls. An empty placement id fails to load; any other loads a plain ad that
// names it, on the main thread.
package com.facebook.ads;

public interface NativeAdListener {
    void onMediaDownloaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}

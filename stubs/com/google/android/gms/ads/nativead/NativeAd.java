// Stand-in for the Google Mobile Ads SDK, which is not served here and cannot reach its servers:
// only the members this app calls. An empty ad unit id fails to load; any other loads a plain ad
// that names it, on the main thread.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public class NativeAd {
    private String headline;
    private String body;
    private String callToAction;

    /**
     * Google's NativeAd has no public constructor, while here AdLoader builds one whose texts name
     * the ad unit id.
     */
    public NativeAd(String adUnitId) {
        headline = "Ad " + adUnitId;
        body = "An ad of " + adUnitId;
        callToAction = "Open " + adUnitId;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    /** Releases the ad's assets; a destroyed ad has none. */
    public void destroy() {
        headline = null;
        body = null;
        callToAction = null;
    }

    /** A plain ad has no icon. */
    public Image getIcon() {
        return null;
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}

// Stand-in for the Meta Audience Network SDK, which cannot reach its servers here: only the
// members this app calls. An empty placement id fails to load; any other loads a plain ad that
// names it, on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * registerViewForInteraction only stores the view and list here, while Meta's also tracks clicks
 * and impressions.
 */
public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {
        registeredView = view;
        this.clickableViews = clickableViews;
    }
}

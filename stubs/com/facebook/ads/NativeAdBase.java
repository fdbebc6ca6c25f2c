// Stand-in for the Meta Audience Network SDK, which cannot reach its servers here: only the
// members this app calls. An empty placement id fails to load; any other loads a plain ad that
// names it, on the main thread.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

/**
 * Ad texts are built from the placement id here instead of being served by Meta.
 */
public abstract class NativeAdBase implements Ad {
    private final String placementId;
    View registeredView;
    List<View> clickableViews;
    private boolean invalidated;

    NativeAdBase(String placementId) {
        this.placementId = placementId;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    /**
     * Fetches nothing: after one main-looper post, a null or empty id gives onError and any other
     * gives onAdLoaded, while Meta's other callbacks never fire.
     */
    public void loadAd(NativeLoadAdConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (invalidated) {
                return;
            }
            if (placementId == null || placementId.isEmpty()) {
                config.listener.onError(this, new AdError("Placement id is empty"));
            } else {
                config.listener.onAdLoaded(this);
            }
        });
    }

    public void unregisterView() {
        registeredView = null;
        clickableViews = null;
    }

    /** Releases the registered views; a destroyed ad no longer loads. */
    public void destroy() {
        unregisterView();
        invalidated = true;
    }

    public boolean isAdInvalidated() {
        return invalidated;
    }

    public String getAdvertiserName() {
        return "Ad " + placementId;
    }

    public String getAdBodyText() {
        return "An ad of " + placementId;
    }

    public String getAdSocialContext() {
        return null;
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Open " + placementId;
    }

    public String getSponsoredTranslation() {
        return "Sponsored by " + placementId;
    }

    public static class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public static class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }
}

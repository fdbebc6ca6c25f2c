// Stand-in for the Google Mobile Ads SDK, which is not served here and cannot reach its servers:
// only the members this app calls. An empty ad unit id fails to load; any other loads a plain ad
// that names it, on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A banner: its loaded ad is a plain text view inside it. */
public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // An empty id only logs a warning, while Google's reports the failure through an
            // AdListener, which this stub cannot take.
            if (adUnitId == null || adUnitId.isEmpty()) {
                Log.w("Ads", "Banner failed to load: ad unit id is empty");
                return;
            }
            TextView ad = new TextView(getContext());
            ad.setText("Banner ad " + adUnitId);
            float density = getResources().getDisplayMetrics().density;
            removeAllViews();
            addView(ad, new LayoutParams((int) (adSize.width * density), (int) (adSize.height * density)));
        });
    }
}

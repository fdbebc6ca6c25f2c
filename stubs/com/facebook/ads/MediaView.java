// Stand-in for the Meta Audience Network SDK, which cannot reach its servers here: only the
// members this app calls. An empty placement id fails to load; any other loads a plain ad that
// names it, on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stays empty here, unlike Meta's, which shows the ad's image or video.
 */
public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

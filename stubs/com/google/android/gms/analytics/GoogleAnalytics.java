// Stand-in for Google Analytics: the real SDK (play-services-analytics) needs the app's Google Analytics property (its tracking id), which can't be had here. Trackers only log their hits.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** The tracker configuration resource is only kept for the log; no tracking id is read. */
    public Tracker newTracker(int configResId) {
        return new Tracker(configResId);
    }
}

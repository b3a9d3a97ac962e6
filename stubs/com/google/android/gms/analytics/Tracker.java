// Stand-in for Google Analytics' Tracker (the real SDK needs the app's tracking id, which can't be had here): each hit is logged with Timber, nothing is sent.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class Tracker {
    private final int configResId;
    private String screenName;

    Tracker(int configResId) {
        this.configResId = configResId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        if (screenName != null) {
            hit.put("&cd", screenName);
        }
        Timber.d("GoogleAnalytics tracker %d hit %s", configResId, hit);
    }
}

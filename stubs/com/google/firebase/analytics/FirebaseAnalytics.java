// Stand-in for Firebase Analytics: the real SDK needs the app's Firebase project (its app id and API key), which can't be had here. Events are logged with Timber, nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import timber.log.Timber;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Timber.d("FirebaseAnalytics.logEvent %s %s", name, params);
    }
}

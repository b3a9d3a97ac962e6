// Stand-in for Firebase Crashlytics: the real SDK needs the app's Firebase project (its app id and API key), which can't be had here. Reports are logged with Timber, nothing is sent.
package com.google.firebase.crashlytics;

import timber.log.Timber;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void recordException(Throwable throwable) {
        Timber.w(throwable, "FirebaseCrashlytics.recordException");
    }

    public void log(String message) {
        Timber.i("FirebaseCrashlytics.log %s", message);
    }
}

// Stand-in for the Apptentive SDK 5.x: apptentive-android 5.7.1 is on Maven Central, but under Robolectric its register fails ("Android ID is null or empty": the host has no ANDROID_ID), and even with one the SDK first creates its conversation on Apptentive's server with the app key, which can't be reached here. Registration and events are logged with Timber, no interaction is ever shown.
package com.apptentive.android.sdk;

import android.app.Application;
import android.content.Context;

import timber.log.Timber;

public final class Apptentive {
    private static ApptentiveConfiguration configuration;

    private Apptentive() {
    }

    public interface BooleanCallback {
        void onFinish(boolean result);
    }

    public static synchronized void register(Application application, ApptentiveConfiguration configuration) {
        Apptentive.configuration = configuration;
        Timber.d("Apptentive.register %s", application.getPackageName());
    }

    /** Shows nothing: there are no interactions to show here. */
    public static synchronized void engage(Context context, String event) {
        Timber.d("Apptentive.engage %s (registered: %b)", event, configuration != null);
    }

    /** No interaction can be shown here, so the answer is always false. */
    public static void queryCanShowInteraction(String event, BooleanCallback callback) {
        if (callback != null) {
            callback.onFinish(false);
        }
    }
}

// Stand-in for the Facebook SDK's AppEventsLogger: the real SDK needs the app's Facebook app id, which can't be had here. Activation is logged with Timber, nothing is sent.
package com.facebook.appevents;

import android.app.Application;

import timber.log.Timber;

public final class AppEventsLogger {
    private AppEventsLogger() {
    }

    public static void activateApp(Application application) {
        Timber.d("AppEventsLogger.activateApp %s", application.getPackageName());
    }
}

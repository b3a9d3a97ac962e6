// Stand-in for the Facebook SDK's AppEventsLogger (needs the Facebook app id and network, not available here): activation is logged with Timber, nothing is sent.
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

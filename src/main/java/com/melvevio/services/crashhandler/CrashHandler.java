/*
 * Records an uncaught exception's message to Firebase Crashlytics, then passes the exception on to
 * the wrapped handler; the Crashlytics instance is fetched lazily through CrashlyticsProvider.
 */
package com.melvevio.services.crashhandler;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Lazy;
import kotlin.LazyKt;
import timber.log.Timber;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler defaultHandler;
    private final Lazy crashlyticsDelegate = LazyKt.lazy(CrashlyticsProvider.INSTANCE);

    public CrashHandler(Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }

    private String extractMessage(Throwable throwable) {
        Timber.d("generateCrashMessage()");
        return throwable.getMessage();
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Timber.e(e, "uncaughtException()");
        // A logging failure is caught, so the forwarding below still happens.
        try {
            String msg = extractMessage(e);
            // A null message becomes a placeholder, so Crashlytics always receives text.
            if (msg == null) msg = "~no message~";
            getCrashlytics().log(msg);
            Timber.v(msg, "uncaughtException() log");
        } catch (Exception ex) {
            Timber.e(ex, "uncaughtException() log fail");
        }
        // Skipped when either value is null, which leaves the crash only logged.
        if (t != null && defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }

    private final FirebaseCrashlytics getCrashlytics() {
        Lazy delegate = crashlyticsDelegate;
        return (FirebaseCrashlytics) delegate.getValue();
    }
}

package com.melvevio.services.crashhandler;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Logs the crash message to Crashlytics, then always passes the crash on to the earlier handler
 * when one was given.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Lazy, so Crashlytics is fetched on first use only, not at construction.
     */
    private final Lazy crashlyticsDelegate = LazyKt.lazy(CrashlyticsProvider.INSTANCE);

    public CrashHandler(Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }

    private String extractMessage(Throwable throwable) {
        n.a.a.a("generateCrashMessage()");
        return throwable.getMessage();
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        n.a.a.d(e, "uncaughtException()");
        try {
            String msg = extractMessage(e);
            // A throwable without a message is logged as a fixed placeholder.
            if (msg == null) msg = "~no message~";
            getCrashlytics().c(msg);
            n.a.a.f(msg, "uncaughtException() log");
        } catch (Exception ex) {
            n.a.a.d(ex, "uncaughtException() log fail");
        }
        if (t != null && defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }

    private final FirebaseCrashlytics getCrashlytics() {
        Lazy delegate = crashlyticsDelegate;
        return (FirebaseCrashlytics) delegate.getValue();
    }
}

/*
 * Reports non-fatal exceptions to Firebase Crashlytics and ignores views and events. The
 * Crashlytics instance comes from a lazy delegate built on CrashlyticsSinkLazy, so
 * FirebaseCrashlytics.getInstance runs on the first recorded exception rather than on
 * construction.
 */
package com.melvevio.analytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CrashlyticsSink implements AnalyticsSink {

    private final Lazy crashlytics$delegate = LazyKt.lazy(CrashlyticsSinkLazy.instance);

    private final FirebaseCrashlytics getCrashlytics() {
        Lazy delegate = this.crashlytics$delegate;
        return (FirebaseCrashlytics) delegate.getValue();
    }


    @Override
    public void sendView(String view) {
    }


    /** Only non-fatal exceptions are recorded. */
    @Override
    public void sendException(String description, boolean isFatal) {
        if (!isFatal) {
            // The Throwable captures the stack of this call, not the stack of the failure the
            // description refers to.
            Throwable th = new Throwable(description);
            FirebaseCrashlytics crashlytics = getCrashlytics();
            crashlytics.recordException(th);
        }
    }


    @Override
    public void sendEvent(String category, String action, String label, long value) {
    }
}

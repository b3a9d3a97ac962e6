/*
 * Sends views, exceptions and events as Google Analytics hits through one Tracker. The Tracker is
 * a lazy value built from the lazily fetched GoogleAnalytics instance and the tracker resource id.
 * The constructor forces both at once by installing an ExceptionReporter as the default
 * uncaught-exception handler, so every sink created also wraps whatever handler was installed
 * before it.
 */
package com.melvevio.analytics;

import android.content.Context;

import com.google.android.gms.analytics.ExceptionReporter;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GoogleAnalyticsSink implements AnalyticsSink {

    private final GoogleAnalytics getAnalytics() {
        Lazy delegate = this.analytics$delegate;
        return (GoogleAnalytics) delegate.getValue();
    }

    private final Lazy tracker$delegate;

    private final synchronized void installExceptionHandler(Context context) {
        // The previous default handler is passed in, so uncaught exceptions still reach it after
        // the reporter has handled them.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionReporter(getTracker(), Thread.getDefaultUncaughtExceptionHandler(), context));
    }


    @Override
    public void sendView(String view) {
        // The screen name stays set on the tracker, so later hits from this tracker carry it too.
        getTracker().setScreenName(view);
        getTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }

    private final Tracker getTracker() {
        Lazy delegate = this.tracker$delegate;
        return (Tracker) delegate.getValue();
    }

    public GoogleAnalyticsSink(Context context, int trackerResId) {
        // This field must be assigned before installExceptionHandler runs. That call reads the
        // tracker, whose factory calls getAnalytics, which would otherwise find this field still
        // null.
        this.analytics$delegate = LazyKt.lazy(new GoogleAnalyticsLazy(context));
        final class TrackerLazy extends Lambda<Tracker> implements Function0<Tracker> {

            @Override
            public final Tracker invoke() {
                GoogleAnalytics analytics;
                analytics = GoogleAnalyticsSink.this.getAnalytics();
                // The id is captured from the constructor argument; newTracker runs once, on the
                // first getTracker.
                return analytics.newTracker(trackerResId);
            }

            TrackerLazy() {
                super(0);
            }
        }
        this.tracker$delegate = LazyKt.lazy(new TrackerLazy());
        installExceptionHandler(context);
    }


    @Override
    public void sendException(String description, boolean isFatal) {
        Tracker tracker = getTracker();
        HitBuilders.ExceptionBuilder exceptionBuilder = new HitBuilders.ExceptionBuilder();
        exceptionBuilder.setDescription(description);
        exceptionBuilder.setFatal(isFatal);
        tracker.send(exceptionBuilder.build());
    }


    @Override
    public void sendEvent(String category, String action, String label, long value) {
        Tracker tracker = getTracker();
        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
        eventBuilder.setCategory(category);
        eventBuilder.setAction(action);
        eventBuilder.setLabel(label);
        eventBuilder.setValue(value);
        tracker.send(eventBuilder.build());
    }

    private final Lazy analytics$delegate;
}

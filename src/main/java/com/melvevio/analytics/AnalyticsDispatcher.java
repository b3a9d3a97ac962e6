/*
 * Fans analytics calls out to every registered sink: each instance method logs its arguments
 * through Timber and then calls the same method on each sink in the static list, in insertion
 * order. registerSinks fills that list with a Firebase, a Google Analytics and a Crashlytics sink;
 * until it runs, calls are only logged. The static forms call the shared instance and pass 1 as
 * the event value, while trackEvent(sink, ...) calls only the sink it is given.
 */
package com.melvevio.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;
import timber.log.Timber;

public final class AnalyticsDispatcher implements AnalyticsSink {

    public static final AnalyticsDispatcher Analytics = new AnalyticsDispatcher();
    /** The same instance under the names Java callers use. */
    public static final AnalyticsDispatcher INSTANCE = Analytics;
    public static final AnalyticsDispatcher instance = Analytics;

    /**
     * Shared by every alias of the dispatcher. Each registerSinks call appends three more sinks,
     * so calling it twice makes every call reach each backend twice.
     */
    private static final List<AnalyticsSink> sinks = new ArrayList<>();
    private AnalyticsDispatcher() {}

    @Override
    public void sendView(String view) {
        Timber.d("sendView() called with: view = [" + view + "]");

        // Blank views are logged but not forwarded.
        if (!StringsKt.isBlank(view)) {
            for (final AnalyticsSink sink : sinks) {
                sink.sendView(view);
            }
        }
    }


    @Override
    public void sendException(String description, boolean isFatal) {
        Timber.d("sendException() called with: description = [" + description + "], isFatal = [" + isFatal + "]");
        for (final AnalyticsSink sink : sinks) {
            sink.sendException(description, isFatal);
        }
    }


    @Override
    public void sendEvent(String category, String action, String label, long value) {
        Timber.d("sendEvent() called with: category = [" + category + "], action = [" + action + "], label = [" + label + "], value = [" + value + "]");
        for (final AnalyticsSink sink : sinks) {
            sink.sendEvent(category, action, label, value);
        }
    }

    
    public static void registerSinks(Context context, int googleAnalyticsTrackerRes) {
        sinks.add(new FirebaseSink(context));
        sinks.add(new GoogleAnalyticsSink(context, googleAnalyticsTrackerRes));
        sinks.add(new CrashlyticsSink());
    }

    // Object-style forms called from Kotlin as AnalyticsDispatcher.x(...); value defaults to 1.

    /** CharSequence, so it does not clash with the instance sendView(String) of AnalyticsSink. */
    public static void sendView(CharSequence view) {
        Analytics.sendView(view.toString());
    }

    public static void sendEvent(String category, String action, String label) {
        Analytics.sendEvent(category, action, label, 1);
    }

    public static void trackEvent(String category, String action, String label) {
        Analytics.sendEvent(category, action, label, 1);
    }

    public static void trackEvent(AnalyticsSink sink, String category, String action, String label) {
        // Skips the dispatcher, so nothing is logged and no registered sink sees this event.
        sink.sendEvent(category, action, label, 1);
    }
}

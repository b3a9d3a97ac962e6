package com.melvevio.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.g0.j_2;

public final class AnalyticsDispatcher implements AnalyticsSink {

    public static final AnalyticsDispatcher Analytics = new AnalyticsDispatcher();

    /**
     * Static and shared through the single instance. Until registerSinks runs, calls are only
     * logged and reach no sink.
     */
    private static final List<AnalyticsSink> sinks = new ArrayList<>();
    private AnalyticsDispatcher() {}

    @Override
    public void sendView(String view) {
        n.a.a.a("sendView() called with: view = [" + view + "]");

        // Views for which j_2.s holds are logged but not forwarded.
        if (!j_2.s(view)) {
            for (final AnalyticsSink sink : sinks) {
                sink.sendView(view);
            }
        }
    }


    @Override
    public void sendException(String description, boolean isFatal) {
        n.a.a.a("sendException() called with: description = [" + description + "], isFatal = [" + isFatal + "]");
        for (final AnalyticsSink sink : sinks) {
            sink.sendException(description, isFatal);
        }
    }


    @Override
    public void sendEvent(String category, String action, String label, long value) {
        n.a.a.a("sendEvent() called with: category = [" + category + "], action = [" + action + "], label = [" + label + "], value = [" + value + "]");
        for (final AnalyticsSink sink : sinks) {
            sink.sendEvent(category, action, label, value);
        }
    }

    
    /**
     * Each call appends three more sinks without checking for earlier ones, so calling twice
     * doubles every report. The order here is the delivery order.
     */
    public void registerSinks(Context context, int googleAnalyticsTrackerRes) {
        sinks.add(new FirebaseSink(context));
        sinks.add(new GoogleAnalyticsSink(context, googleAnalyticsTrackerRes));
        sinks.add(new CrashlyticsSink());
    }
}

package com.melvevio.analytics;

public interface AnalyticsSink {

    /** The app's one sink, for callers that pass a sink explicitly. */
    AnalyticsSink DEFAULT = AnalyticsDispatcher.Analytics;

    /** Object-style form called from Kotlin as AnalyticsSink.trackUserEvent(...); value 1. */
    static void trackUserEvent(String category, String action, String label) {
        DEFAULT.sendEvent(category, action, label, 1);
    }

    void sendView(String view);

    void sendException(String description, boolean isFatal);

    void sendEvent(String category, String action, String label, long value);



    public final class AnalyticsTracker {
        
        /** Calls sendEvent, using 1 as the value when bit 8 of the mask is set. */
        public static void sendEvent(final AnalyticsSink analyticsSink, String category, String action, String label, long value, int mask, Object obj) {
            // Any non-null obj throws, so callers pass null.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendEvent");
            }
            // FirebaseSink passes mask 8, so its exception events always carry 1 whatever value
            // was given.
            if ((mask & 8) != 0) {
                value = 1;
            }
            analyticsSink.sendEvent(category, action, label, value);
        }
    }
}

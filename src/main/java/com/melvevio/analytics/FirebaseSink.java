/*
 * Logs views and events to Firebase Analytics as the custom events "cev_base_view" and
 * "cev_base_event", with the arguments stored under fixed bundle keys. The FirebaseAnalytics
 * instance is fetched lazily from the constructor's context on the first log. Exceptions become
 * events instead of being sent separately.
 */
package com.melvevio.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FirebaseSink implements AnalyticsSink {

    private final Lazy analytics$delegate;

    private final FirebaseAnalytics getAnalytics() {
        Lazy delegate = this.analytics$delegate;
        return (FirebaseAnalytics) delegate.getValue();
    }


    @Override
    public void sendView(String view) {
        Bundle bundle = new Bundle();
        bundle.putString("cev_screen_name", view);
        getAnalytics().logEvent("cev_base_view", bundle);
    }

    public FirebaseSink(Context context) {
        this.analytics$delegate = LazyKt.lazy(new FirebaseSinkLazy(context));
    }

    
    @Override
    public void sendException(String description, boolean isFatal) {
        // Mask 8 makes AnalyticsTracker replace the 0 with 1. For example,
        // sendException("timeout", true) logs category "exception", action "timeout", label
        // "fatal" and value 1.
        AnalyticsSink.AnalyticsTracker.sendEvent(this, "exception", description, isFatal ? "fatal" : "non_fatal", 0, 8, null);
    }


    @Override
    public void sendEvent(String category, String action, String label, long value) {
        Bundle bundle = new Bundle();
        bundle.putString("cev_category", category);
        bundle.putString("cev_action", action);
        bundle.putString("cev_label", label);
        bundle.putLong("value", value);
        getAnalytics().logEvent("cev_base_event", bundle);
    }
}

/*
 * Zero-argument function that keeps a Context and returns GoogleAnalytics.getInstance for it;
 * GoogleAnalyticsSink wraps it in LazyKt.lazy so the lookup runs once, when first needed.
 */
package com.melvevio.analytics;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GoogleAnalyticsLazy extends Lambda<GoogleAnalytics> implements Function0<GoogleAnalytics> {
    final Context context;


    @Override
    public final GoogleAnalytics invoke() {
        return GoogleAnalytics.getInstance(this.context);
    }

    GoogleAnalyticsLazy(Context context) {
        super(0);
        this.context = context;
    }
}

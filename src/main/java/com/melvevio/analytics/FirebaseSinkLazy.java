/*
 * Zero-argument function that keeps a Context and returns FirebaseAnalytics.getInstance for it;
 * FirebaseSink wraps it in LazyKt.lazy so the call is made once, on first use.
 */
package com.melvevio.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FirebaseSinkLazy extends Lambda<FirebaseAnalytics> implements Function0<FirebaseAnalytics> {
    final Context context;


    @Override
    public final FirebaseAnalytics invoke() {
        return FirebaseAnalytics.getInstance(this.context);
    }

    FirebaseSinkLazy(Context context) {
        super(0);
        this.context = context;
    }
}

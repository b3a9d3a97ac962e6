/*
 * Zero-argument function that returns FirebaseCrashlytics.getInstance(); its one shared instance
 * is handed to LazyKt.lazy so the lookup happens once, on first use.
 */
package com.melvevio.analytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CrashlyticsSinkLazy extends Lambda<FirebaseCrashlytics> implements Function0<FirebaseCrashlytics> {

    public static final CrashlyticsSinkLazy instance = new CrashlyticsSinkLazy();


    @Override
    public final FirebaseCrashlytics invoke() {
        return FirebaseCrashlytics.getInstance();
    }

    CrashlyticsSinkLazy() {
        super(0);
    }
}

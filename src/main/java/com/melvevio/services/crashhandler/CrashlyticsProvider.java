/*
 * Supplies the FirebaseCrashlytics singleton as a no-argument function, used as the initializer of
 * CrashHandler's lazy field, so it runs when that field is first read.
 */
package com.melvevio.services.crashhandler;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CrashlyticsProvider extends Lambda<FirebaseCrashlytics> implements Function0<FirebaseCrashlytics> {
    public static final CrashlyticsProvider INSTANCE = new CrashlyticsProvider();

    @Override
    public final FirebaseCrashlytics invoke() {
        return FirebaseCrashlytics.getInstance();
    }

    CrashlyticsProvider() {
        super(0);
    }
}

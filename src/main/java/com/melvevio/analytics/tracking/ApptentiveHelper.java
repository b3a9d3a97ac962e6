/*
 * Wraps the Apptentive SDK behind static calls that each check isFeatureEnabled first: register
 * sets up the SDK with two colours, engage records an event, and canShowInteraction reports
 * through a callback whether the SDK would show something for an event. When the gate is off, each
 * call only logs, and canShowInteraction also answers false at once so its caller still gets an
 * answer.
 */
package com.melvevio.analytics.tracking;

import android.app.Application;
import android.content.Context;

import com.apptentive.android.sdk.Apptentive;
import com.apptentive.android.sdk.ApptentiveConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class ApptentiveHelper {
    public static final ApptentiveHelper instance = new ApptentiveHelper();

    private ApptentiveHelper() {
    }

    /**
     * Adapts the SDK's boolean callback to a Kotlin function, so callers of canShowInteraction can
     * pass a plain lambda; onFinish forwards the SDK's answer unchanged.
     */
    static final class BooleanResultCallback implements Apptentive.BooleanCallback {
        final Function1<? super Boolean, Unit> onResult;

        @Override
        public final void onFinish(boolean b) {
            onResult.invoke(b);
        }

        BooleanResultCallback(Function1<? super Boolean, Unit> function) {
            this.onResult = function;
        }
    }

    // Reports through onResult whether the interaction for the event can be shown
    public static void canShowInteraction(String event, Function1<? super Boolean, Unit> onResult) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        Intrinsics.checkParameterIsNotNull(onResult, "onResult");
        if (isFeatureEnabled()) {
            Apptentive.queryCanShowInteraction(event, new BooleanResultCallback(onResult));
        } else {
            // With the gate off, the callback is invoked synchronously with false, before the log
            // line.
            Boolean b = Boolean.FALSE;
            onResult.invoke(b);
            Timber.i("Apptentive feature is not enabled.");
        }
    }

    public static void engage(Context context, String event) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(event, "event");
        if (isFeatureEnabled()) {
            Apptentive.engage(context, event);
        } else {
            Timber.i("Apptentive feature is not enabled.");
        }
    }

    public static void register(Application application, String primaryColor, String secondaryColor) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        Intrinsics.checkParameterIsNotNull(primaryColor, "primaryColor");
        Intrinsics.checkParameterIsNotNull(secondaryColor, "secondaryColor");
        if (isFeatureEnabled()) {
            Apptentive.register(application, new ApptentiveConfiguration(primaryColor, secondaryColor));
        } else {
            Timber.i("Apptentive feature is not enabled.");
        }
    }

    /**
     * Single gate read by all three public methods before touching the SDK; as written it returns
     * true.
     */
    public static boolean isFeatureEnabled() {
        return true;
    }
}

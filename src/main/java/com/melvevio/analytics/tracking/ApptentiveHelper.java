package com.melvevio.analytics.tracking;

import android.app.Application;
import android.content.Context;

import com.apptentive.android.sdk.Apptentive;
import com.apptentive.android.sdk.ApptentiveConfiguration;

import kotlin.b0.c.l_2;
import kotlin.b0.d.k_2;
import kotlin.v;

/**
 * Singleton wrapper that checks isFeatureEnabled before every Apptentive call. When the check
 * fails, the calls only log, except canShowInteraction, which still answers.
 */
public final class ApptentiveHelper {
    public static final ApptentiveHelper instance = new ApptentiveHelper();

    private ApptentiveHelper() {
    }

    /**
     * Passes Apptentive's boolean result straight on to the function the caller supplied.
     */
    static final class BooleanResultCallback implements Apptentive.BooleanCallback {
        final l_2 onResult;

        @Override
        public final void onFinish(boolean b) {
            onResult.G(b);
        }

        BooleanResultCallback(l_2 function) {
            this.onResult = function;
        }
    }

    // Reports through onResult whether the interaction for the event can be shown
    public void canShowInteraction(String event, l_2<? super Boolean, v> onResult) {
        k_2.c(event, "event");
        k_2.c(onResult, "onResult");
        if (isFeatureEnabled()) {
            Apptentive.queryCanShowInteraction(event, new BooleanResultCallback(onResult));
        } else {
            // The callback still runs with false when the feature is off, so a caller waiting for
            // an answer always gets one.
            Boolean b = Boolean.FALSE;
            onResult.G(b);
            n.a.a.e("Apptentive feature is not enabled.");
        }
    }

    public void engage(Context context, String event) {
        k_2.c(context, "context");
        k_2.c(event, "event");
        if (isFeatureEnabled()) {
            Apptentive.engage(context, event);
        } else {
            n.a.a.e("Apptentive feature is not enabled.");
        }
    }

    public void register(Application application, String primaryColor, String secondaryColor) {
        k_2.c(application, "application");
        k_2.c(primaryColor, "primaryColor");
        k_2.c(secondaryColor, "secondaryColor");
        if (isFeatureEnabled()) {
            // Both colors go into the configuration unchanged.
            Apptentive.register(application, new ApptentiveConfiguration(primaryColor, secondaryColor));
        } else {
            n.a.a.e("Apptentive feature is not enabled.");
        }
    }

    public final boolean isFeatureEnabled() {
        return true;
    }
}

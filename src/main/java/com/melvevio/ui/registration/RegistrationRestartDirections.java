package com.melvevio.ui.registration;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melvevio.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds the restart action. It is reached only through the companion, whose constructor is
 * private.
 */
public final class RegistrationRestartDirections {
    public static final Companion Companion = new Companion(null);

    /**
     * The static form Kotlin callers use (they can't reach the Companion field's methods by name).
     */
    public static NavDirections restartRegistrationProcess() {
        return Companion.restartRegistrationProcess();
    }

    public static final class Companion {


        /**
         * Returns the action that restarts the registration process.
         */
        public final NavDirections restartRegistrationProcess() {
            // Carries only the action id, so no registration data travels with a restart.
            return new ActionOnlyNavDirections(R.id.actionRestartRegistrationProcess);
        }

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

/*
 * Navigation directions from step three of adding a location to the location screen. The static
 * builder creates a NavDirections object whose action id is fixed and whose arguments Bundle
 * carries a single isLocationAdded boolean. Equality and hashing depend only on that boolean.
 */
package com.melvevio.ui.location;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melvevio.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AddLocationStepThreeDirections {
    /**
     * A shared stateless instance; buildAction is the only way shown to obtain the private action
     * class.
     */
    public static final Builder builder = new Builder(null);

    private static final class ActionStepThreeToLocationFragment implements NavDirections {
        /**
         * Whether a location was added, written into the Bundle under isLocationAdded.
         */
        private final boolean locationAdded;

        public ActionStepThreeToLocationFragment(boolean locationAdded) {
            this.locationAdded = locationAdded;
        }

        @Override
        public int getActionId() {
            return R.id.actionStepThreeToLocationFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The key must match the argument name the destination reads, or it falls back to its
            // own default.
            bundle.putBoolean("isLocationAdded", this.locationAdded);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Two actions are equal exactly when both carry the same flag value.
            return (obj instanceof ActionStepThreeToLocationFragment) && this.locationAdded == ((ActionStepThreeToLocationFragment) obj).locationAdded;
        }

        @Override
        public int hashCode() {
            // The result is 1 for true and 0 for false, which is consistent with equals.
            boolean added = this.locationAdded;
            if (added) {
                return 1;
            }
            return added ? 1 : 0;
        }

        @Override
        public String toString() {
            return "ActionStepThreeToLocationFragment(isLocationAdded=" + this.locationAdded + ")";
        }

        // Applies the default value for every argument whose bit is set in the mask
        public ActionStepThreeToLocationFragment(boolean locationAdded, int defaultsMask, DefaultConstructorMarker marker) {
            // With mask 1, the passed value is ignored and false is used instead.
            this((defaultsMask & 1) != 0 ? false : locationAdded);
        }

        public ActionStepThreeToLocationFragment() {
            // Mask 1 selects the default, so a no-argument action always carries false.
            this(false, 1, null);
        }
    }

    public static final class Builder {
        private Builder() {
        }

        /**
         * Each call returns a new action; actions built with the same flag compare equal.
         */
        public final NavDirections buildAction(boolean locationAdded) {
            return new ActionStepThreeToLocationFragment(locationAdded);
        }

        public Builder(DefaultConstructorMarker marker) {
            this();
        }
    }

}

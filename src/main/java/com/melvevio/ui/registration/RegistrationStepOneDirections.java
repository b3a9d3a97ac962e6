/*
 * Builds the navigation action from the first registration step to the second, carrying the
 * registration data collected so far. The static method and the Companion both produce an
 * ActionStepOneToTwo. Its getArguments writes the data into a Bundle under "registerParam", the
 * same key that RegistrationStepTwoFragmentArgs.fromBundle looks up, so the two strings must
 * match.
 */
package com.melvevio.ui.registration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.melvevio.android.R;
import com.melvevio.model.registration.RegisterParam;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationStepOneDirections {
    public static final Companion Companion = new Companion(null);

    /**
     * The static form Kotlin callers use (they can't reach the Companion field's methods by name).
     */
    public static NavDirections actionStepOneToTwo(@Nullable RegisterParam registerParam) {
        return Companion.actionStepOneToTwo(registerParam);
    }

    /**
     * Value-like action: two instances are equal when their registration data is equal, and two
     * actions with null data also match.
     */
    private static final class ActionStepOneToTwo implements NavDirections {
        private final RegisterParam registerParam;

        public ActionStepOneToTwo() {
            this(null, 1, null);
        }

        public ActionStepOneToTwo(@Nullable RegisterParam registerParam) {
            this.registerParam = registerParam;
        }

        @Override
        public final int getActionId() {
            return R.id.action_step_one_to_two;
        }

        @NotNull
        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // The write method depends on what RegisterParam implements. If it implements neither
            // interface, nothing is written and the Bundle stays empty. A null registerParam still
            // writes the key, with a null value.
            if (Parcelable.class.isAssignableFrom(RegisterParam.class)) {
                result.putParcelable("registerParam", (Parcelable) this.registerParam);
            } else if (Serializable.class.isAssignableFrom(RegisterParam.class)) {
                result.putSerializable("registerParam", (Serializable) (Object) this.registerParam);
            }
            return result;
        }

        @NotNull
        @Override
        public String toString() {
            return "ActionStepOneToTwo(registerParam=" + this.registerParam + ")";
        }

        @Override
        public int hashCode() {
            // Null data hashes to 0, which agrees with equals treating two null-data actions as
            // equal.
            RegisterParam param = this.registerParam;
            if (param != null) {
                return param.hashCode();
            }
            return 0;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                return (other instanceof ActionStepOneToTwo) && Intrinsics.areEqual(this.registerParam, ((ActionStepOneToTwo) other).registerParam);
            }
            return true;
        }

        /**
         * When bit 1 of i is set, null replaces the given param; for example, i = 1 yields null
         * and i = 0 keeps registerParam. The no-argument constructor passes 1.
         */
        public /* synthetic */ ActionStepOneToTwo(RegisterParam registerParam, int i, DefaultConstructorMarker marker) {
            this((i & 1) != 0 ? null : registerParam);
        }
    }

    public static final class Companion {

        /**
         * Creates the action that navigates on to the second step.
         * @param registerParam the registration data passed to the next step
         */
        public final NavDirections actionStepOneToTwo(@Nullable RegisterParam registerParam) {
            return new ActionStepOneToTwo(registerParam);
        }

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

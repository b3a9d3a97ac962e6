/*
 * Builds the navigation action from the second registration step to the third, carrying the
 * registration data under the "registerParam" key. Both the static method and the Companion create
 * an ActionStepTwoToThree. That key is what RegistrationStepThreeFragmentArgs.fromBundle reads, so
 * renaming it on one side alone would lose the data on arrival.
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

public final class RegistrationStepTwoDirections {
    public static final Companion Companion = new Companion(null);

    /**
     * The static form Kotlin callers use (they can't reach the Companion field's methods by name).
     */
    public static NavDirections actionStepTwoToThree(@Nullable RegisterParam registerParam) {
        return Companion.actionStepTwoToThree(registerParam);
    }

    /**
     * Immutable action whose identity is its registration data: equal data means equal actions,
     * including when both are null.
     */
    private static final class ActionStepTwoToThree implements NavDirections {
        private final RegisterParam registerParam;

        /**
         * Calls the delegating constructor with 1, which makes it store null.
         */
        public ActionStepTwoToThree() {
            this(null, 1, null);
        }

        public ActionStepTwoToThree(@Nullable RegisterParam registerParam) {
            this.registerParam = registerParam;
        }

        @Override
        public final int getActionId() {
            return R.id.action_step_two_to_three;
        }

        @NotNull
        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // The interface RegisterParam implements picks the Bundle call, with Parcelable tried
            // first. When neither applies, no entry is written; a null value is still put under
            // the key.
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
            return "ActionStepTwoToThree(registerParam=" + this.registerParam + ")";
        }

        @Override
        public int hashCode() {
            // Null data gives hash 0, matching equals for two actions that carry no data.
            RegisterParam param = this.registerParam;
            if (param != null) {
                return param.hashCode();
            }
            return 0;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                return (other instanceof ActionStepTwoToThree) && Intrinsics.areEqual(this.registerParam, ((ActionStepTwoToThree) other).registerParam);
            }
            return true;
        }

        /**
         * Bit 1 of i selects null over registerParam; for example, i = 1 stores null and i = 0
         * stores the argument.
         */
        public /* synthetic */ ActionStepTwoToThree(RegisterParam registerParam, int i, DefaultConstructorMarker marker) {
            this((i & 1) != 0 ? null : registerParam);
        }
    }

    public static final class Companion {

        /**
         * Creates the action that navigates on to the third step.
         * @param registerParam the registration data passed to the next step
         */
        public final NavDirections actionStepTwoToThree(@Nullable RegisterParam registerParam) {
            return new ActionStepTwoToThree(registerParam);
        }

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

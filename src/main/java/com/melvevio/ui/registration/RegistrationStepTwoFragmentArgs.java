/*
 * Reads the registration data handed to a screen as a navigation argument and keeps it as an
 * immutable value. fromBundle checks for the "registerParam" key, the one ActionStepOneToTwo
 * writes, and produces null when that key is missing. The static method forwards to the Companion.
 * Equality, hashing and toString rest on the held data alone.
 */
package com.melvevio.ui.registration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.melvevio.model.registration.RegisterParam;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationStepTwoFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final RegistrationStepTwoFragmentArgs fromBundle(@NotNull Bundle bundle) {
            // The class loader must be set before reading, so custom Parcelable classes can be
            // unpacked from the Bundle.
            bundle.setClassLoader(RegistrationStepTwoFragmentArgs.class.getClassLoader());
            RegisterParam registerParam;
            if (bundle.containsKey("registerParam")) {
                // This check depends only on RegisterParam's declared interfaces, so if it throws,
                // it throws for every bundle that holds the key.
                if (!Parcelable.class.isAssignableFrom(RegisterParam.class)
                        && !Serializable.class.isAssignableFrom(RegisterParam.class)) {
                    throw new UnsupportedOperationException(RegisterParam.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
                // A present key with a null value gives null, the same as a missing key.
                registerParam = (RegisterParam) bundle.get("registerParam");
            } else {
                registerParam = null;
            }
            return new RegistrationStepTwoFragmentArgs(registerParam);
        }
    }

    public RegistrationStepTwoFragmentArgs() {
        // Passes 1 so the delegating constructor stores null, making no data the default.
        this(null, 1, null);
    }

    public final RegisterParam getRegisterParam() {
        return this.registerParam;
    }

    public RegistrationStepTwoFragmentArgs(@Nullable RegisterParam registerParam) {
        this.registerParam = registerParam;
    }

    @NotNull
    public static final RegistrationStepTwoFragmentArgs fromBundle(@NotNull Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            return (other instanceof RegistrationStepTwoFragmentArgs) && Intrinsics.areEqual(this.registerParam, ((RegistrationStepTwoFragmentArgs) other).registerParam);
        }
        return true;
    }

    @Override
    public int hashCode() {
        RegisterParam param = this.registerParam;
        if (param != null) {
            return param.hashCode();
        }
        return 0;
    }

    @NotNull
    @Override
    public String toString() {
        return "RegistrationStepTwoFragmentArgs(registerParam=" + this.registerParam + ")";
    }

    @Nullable
    private final RegisterParam registerParam;

    /**
     * Bit 1 of i replaces the given param with null; for example, i = 1 gives null and i = 0 keeps
     * registerParam.
     */
    public /* synthetic */ RegistrationStepTwoFragmentArgs(RegisterParam registerParam, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : registerParam);
    }
}

/*
 * Wraps one non-null login id as an immutable value whose equality and hash are those of the
 * string. The no-argument form holds an empty string, supplied through the mask constructor.
 */
package com.melvevio.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordSecQueParamData {
    private final String loginId;

    public ForgotPasswordSecQueParamData(String loginId) {
        Intrinsics.checkParameterIsNotNull(loginId, "loginId");
        this.loginId = loginId;
    }

    public final String getLoginId() {
        return this.loginId;
    }

    // Each set bit in mask selects the default value of the matching parameter.
    public ForgotPasswordSecQueParamData(String loginId, int mask, DefaultConstructorMarker marker) {
        // Mask 1, sent by the no-argument constructor, replaces the null with an empty string so
        // the null check passes.
        this((mask & 1) != 0 ? "" : loginId);
    }

    public ForgotPasswordSecQueParamData() {
        this(null, 1, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ForgotPasswordSecQueParamData) && Intrinsics.areEqual((Object) this.loginId, (Object) ((ForgotPasswordSecQueParamData) obj).loginId);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String loginId = this.loginId;
        // With a single field there is no 31 multiplier, so the hash is the login id's own String
        // hash.
        return loginId != null ? loginId.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ForgotPasswordSecQueParamData(loginId=" + this.loginId + ")";
    }
}

/*
 * Wraps the single error string of a password-change response, defaults it to "" when built with
 * no arguments, and gives it value equality.
 */
package com.melvevio.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SsoChangePasswordResponseData {
    private final String error;

    public SsoChangePasswordResponseData(String error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        this.error = error;
    }

    public final String getError() {
        return this.error;
    }

    /**
     * Bit 1 of mask replaces error with "" before the null check runs; the no-argument constructor
     * passes 1.
     */
    public SsoChangePasswordResponseData(String error, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : error);
    }

    public SsoChangePasswordResponseData() {
        this(null, 1, null);
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SsoChangePasswordResponseData) {
                SsoChangePasswordResponseData other = (SsoChangePasswordResponseData) o;
                if (Intrinsics.areEqual(this.error, other.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The hash is just the error string's own hash, for example 97 for "a", with null counting 0.
     */
    public int hashCode() {
        String error = this.error;
        if (error != null) {
            return error.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "SsoChangePasswordResponseData(error=" + this.error + ")";
    }
}

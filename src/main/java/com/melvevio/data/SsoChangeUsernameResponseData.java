/*
 * Wraps one non-null error string as an immutable value that is compared, hashed and printed by
 * that string alone. The no-argument constructor uses mask 1, so the error starts as an empty
 * string.
 */
package com.melvevio.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SsoChangeUsernameResponseData {
    private final String error;

    public SsoChangeUsernameResponseData(@NotNull String error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        this.error = error;
    }

    @NotNull
    public final String getError() {
        return this.error;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public SsoChangeUsernameResponseData(String error, int mask, DefaultConstructorMarker marker) {
        // With bit 1 set, the passed error is discarded and "" is used. Without it, a null
        // argument reaches the null check in the main constructor and throws.
        this((mask & 1) != 0 ? "" : error);
    }

    public SsoChangeUsernameResponseData() {
        this(null, 1, null);
    }

    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof SsoChangeUsernameResponseData) {
                if (!Intrinsics.areEqual(this.error, ((SsoChangeUsernameResponseData) obj).error)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String error = this.error;
        // The hash is the string's own hash, so the default empty error hashes to 0.
        if (error != null) {
            return error.hashCode();
        }
        return 0;
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SsoChangeUsernameResponseData(error=");
        sb.append(this.error);
        sb.append(")");
        return sb.toString();
    }
}

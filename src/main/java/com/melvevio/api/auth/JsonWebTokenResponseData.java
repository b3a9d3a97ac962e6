/*
 * Immutable single-token value with value equality: the token must be non-null, defaults to an
 * empty string through the mask constructor, and alone decides equals, hashCode and the text form.
 */
package com.melvevio.api.auth;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JsonWebTokenResponseData {

    private final String token;

    public final String getToken() {
        return this.token;
    }

    public JsonWebTokenResponseData(String token) {
        super();
        Intrinsics.checkParameterIsNotNull(token, "token");
        this.token = token;
    }

    /**
     * Bit 1 of mask replaces the argument with an empty string before the null check; other bits
     * have no effect.
     */
    public JsonWebTokenResponseData(String token, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : token);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof JsonWebTokenResponseData) {
                JsonWebTokenResponseData data = (JsonWebTokenResponseData)other;
                if (Intrinsics.areEqual(this.token, data.token) ^ true) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Reuses the token's own hash, so equal tokens give equal hashes.
     */
    public int hashCode() {
        String value = this.token;
        return value != null ? value.hashCode() : 0;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("JsonWebTokenResponseData(token=");
        builder.append(this.token);
        builder.append(")");
        return builder.toString();
    }

    public JsonWebTokenResponseData() {
        // Mask 1 turns the null into an empty string so the main constructor's null check passes.
        this((String) null, 1, (DefaultConstructorMarker) null);
    }
}

/*
 * Pairs an access-token response with a JSON web token response in one immutable value. Both parts
 * must be non-null, and the no-argument constructor supplies a fresh empty instance of each.
 * Equality and hashing delegate to the two parts' own equals and hashCode, so two combined values
 * match exactly when both parts match field by field.
 */
package com.melvevio.api.auth;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CombinedTokenResponseData {
    private final AccessTokenResponseData accessToken;
    private final JsonWebTokenResponseData jsonWebToken;

    public final AccessTokenResponseData getAccessToken() {
        return this.accessToken;
    }

    public final JsonWebTokenResponseData getJsonWebToken() {
        return this.jsonWebToken;
    }

    /**
     * Null checks run before assignment, so neither getter returns null for an instance built
     * here.
     */
    public CombinedTokenResponseData(AccessTokenResponseData accessToken, JsonWebTokenResponseData jsonWebToken) {
        Intrinsics.checkParameterIsNotNull(accessToken, "accessToken");
        Intrinsics.checkParameterIsNotNull(jsonWebToken, "jsonWebToken");
        this.accessToken = accessToken;
        this.jsonWebToken = jsonWebToken;
    }

    /**
     * Bit 1 replaces accessToken and bit 2 replaces jsonWebToken with new default-built instances;
     * masks 31 and 1 blank all their string fields. Each call creates new objects, so default
     * instances never share parts, yet they still compare equal by value.
     */
    public CombinedTokenResponseData(AccessTokenResponseData accessToken, JsonWebTokenResponseData jsonWebToken, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new AccessTokenResponseData((String) null, (String) null, (String) null, (String) null, (String) null, 31, (DefaultConstructorMarker) null) : accessToken,
                (mask & 2) != 0 ? new JsonWebTokenResponseData((String) null, 1, (DefaultConstructorMarker) null) : jsonWebToken);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CombinedTokenResponseData) {
                CombinedTokenResponseData data = (CombinedTokenResponseData)other;
                if (Intrinsics.areEqual(this.accessToken, data.accessToken) ^ true) {
                    return false;
                }

                if (Intrinsics.areEqual(this.jsonWebToken, data.jsonWebToken) ^ true) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns accessHash * 31 + jwtHash, counting null as 0. Example: part hashes 2 and 5 give 2 *
     * 31 + 5 = 67.
     */
    public int hashCode() {
        AccessTokenResponseData accessToken = this.accessToken;
        int jsonWebTokenHash = 0;
        int accessTokenHash;
        if (accessToken != null) {
            accessTokenHash = accessToken.hashCode();
        } else {
            accessTokenHash = 0;
        }

        JsonWebTokenResponseData jsonWebToken = this.jsonWebToken;
        if (jsonWebToken != null) {
            jsonWebTokenHash = jsonWebToken.hashCode();
        }

        return accessTokenHash * 31 + jsonWebTokenHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CombinedTokenResponseData(accessToken=");
        builder.append(this.accessToken);
        builder.append(", jsonWebToken=");
        builder.append(this.jsonWebToken);
        builder.append(")");
        return builder.toString();
    }

    public CombinedTokenResponseData() {
        // Mask 3 sets both bits, so both null arguments are replaced before the null checks.
        this((AccessTokenResponseData) null, (JsonWebTokenResponseData) null, 3, (DefaultConstructorMarker) null);
    }
}

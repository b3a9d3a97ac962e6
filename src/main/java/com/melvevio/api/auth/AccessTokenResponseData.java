/*
 * Immutable holder for an access-token response, with Gson mapping five JSON keys onto string
 * fields: token, expiry time, expiry in seconds, token type and refresh value. The main
 * constructor requires each field to be non-null. The mask constructor lets the no-argument
 * constructor fill every field with an empty string instead. Equality, hashing and the text form
 * all cover the same five fields in declaration order, so two instances holding equal strings
 * behave as the same map key.
 */
package com.melvevio.api.auth;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AccessTokenResponseData {
    /**
     * Gson matches these annotation names exactly, and they mix styles: "expires-at" and
     * "expires-in-seconds" use hyphens while "token_type" uses an underscore. Renaming a Java
     * field keeps the JSON mapping, but editing an annotation string changes which key is read.
     */
    @SerializedName("token")
    private final String token;
    @SerializedName("expires-at")
    private final String expiresAt;
    /**
     * Held as a string, not a number, so nothing here parses or range-checks it.
     */
    @SerializedName("expires-in-seconds")
    private final String expiresInSeconds;
    @SerializedName("token_type")
    private final String tokenType;
    @SerializedName("refresh")
    private final String refresh;

    public final String getExpiresAt() {
        return this.expiresAt;
    }

    public final String getExpiresInSeconds() {
        return this.expiresInSeconds;
    }

    public final String getRefresh() {
        return this.refresh;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getTokenType() {
        return this.tokenType;
    }

    /**
     * Each argument goes through checkParameterIsNotNull before any assignment, so a null throws
     * here and the fields are never null once this constructor returns.
     */
    public AccessTokenResponseData(String token, String expiresAt, String expiresInSeconds, String tokenType, String refresh) {
        super();
        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(expiresAt, "expiresAt");
        Intrinsics.checkParameterIsNotNull(expiresInSeconds, "expiresInSeconds");
        Intrinsics.checkParameterIsNotNull(tokenType, "tokenType");
        Intrinsics.checkParameterIsNotNull(refresh, "refresh");
        this.token = token;
        this.expiresAt = expiresAt;
        this.expiresInSeconds = expiresInSeconds;
        this.tokenType = tokenType;
        this.refresh = refresh;
    }

    /**
     * Each set bit in mask swaps the matching argument for an empty string before delegating: bit
     * 1 token, 2 expiresAt, 4 expiresInSeconds, 8 tokenType, 16 refresh. Example: mask 5 (1 + 4)
     * blanks token and expiresInSeconds and keeps the other three. Only the mask decides this; the
     * marker argument is not read.
     */
    public AccessTokenResponseData(String token, String expiresAt, String expiresInSeconds, String tokenType, String refresh, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : token,
                (mask & 2) != 0 ? "" : expiresAt,
                (mask & 4) != 0 ? "" : expiresInSeconds,
                (mask & 8) != 0 ? "" : tokenType,
                (mask & 16) != 0 ? "" : refresh);
    }

    /**
     * areEqual is a null-safe comparison and "^ true" negates it, so the first differing field
     * returns false. An object of another type, or null, is unequal, and the same reference
     * short-circuits to true.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AccessTokenResponseData) {
                AccessTokenResponseData data = (AccessTokenResponseData)other;
                if (Intrinsics.areEqual(this.token, data.token) ^ true) {
                    return false;
                }

                if (Intrinsics.areEqual(this.expiresAt, data.expiresAt) ^ true) {
                    return false;
                }

                if (Intrinsics.areEqual(this.expiresInSeconds, data.expiresInSeconds) ^ true) {
                    return false;
                }

                if (Intrinsics.areEqual(this.tokenType, data.tokenType) ^ true) {
                    return false;
                }

                if (Intrinsics.areEqual(this.refresh, data.refresh) ^ true) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Folds the five string hashes as result = result * 31 + hash in field order, counting null as
     * 0, which keeps it consistent with equals. Example: if every field hashed to 1, the steps
     * give 32, 993, 30784 and finally 954305.
     */
    public int hashCode() {
        String value = this.token;
        int result;
        if (value != null) {
            result = value.hashCode();
        } else {
            result = 0;
        }

        result *= 31;
        value = this.expiresAt;
        if (value != null) {
            result += value.hashCode();
        }

        result *= 31;
        value = this.expiresInSeconds;
        if (value != null) {
            result += value.hashCode();
        }

        result *= 31;
        value = this.tokenType;
        if (value != null) {
            result += value.hashCode();
        }

        result *= 31;
        value = this.refresh;
        if (value != null) {
            result += value.hashCode();
        }

        return result;
    }

    /**
     * Builds AccessTokenResponseData(field=value, ...) with all five fields in declaration order.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AccessTokenResponseData(token=");
        builder.append(this.token);
        builder.append(", expiresAt=");
        builder.append(this.expiresAt);
        builder.append(", expiresInSeconds=");
        builder.append(this.expiresInSeconds);
        builder.append(", tokenType=");
        builder.append(this.tokenType);
        builder.append(", refresh=");
        builder.append(this.refresh);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Passes nulls with mask 31, which sets all five bits, so every null is replaced by an empty
     * string before the null checks run. Gson can also use this constructor to create an instance
     * before it fills the fields.
     */
    public AccessTokenResponseData() {
        this((String) null, (String) null, (String) null, (String) null, (String) null, 31, (DefaultConstructorMarker) null);
    }
}

/*
 * Immutable token state for requests: the five access-token strings plus a basic auth header, all
 * non-null, with a no-argument constructor that blanks all six. isExpired holds the only logic. It
 * converts expiresAt to a millisecond value through DateUtils and subtracts the current time taken
 * from the same helper. It reports expiry when the converted value is not positive or when 120000
 * ms or less remain, and logs each step through Timber at debug level. Equality, hashing and the
 * text form cover all six fields in declaration order.
 */
package com.melvevio.api.auth;

import com.melvevio.date.DateUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * Only token, refresh and basicAuthHeader have getters. expiresAt is read by isExpired, while
 * expiresInSeconds and tokenType appear only in equals, hashCode and toString.
 */
public final class TokenParamData {
    private final String token;
    private final String expiresAt;
    private final String expiresInSeconds;
    private final String tokenType;
    private final String refresh;
    private final String basicAuthHeader;

    public final String getBasicAuthHeader() {
        return this.basicAuthHeader;
    }

    public final String getRefresh() {
        return this.refresh;
    }

    public final String getToken() {
        return this.token;
    }

    /**
     * Logs the raw expiresAt, then its converted value, the remaining delta and the final verdict.
     * A converted value of 0 or below skips the clock and counts as expired. Example: converted
     * value now + 150000 ms gives delta 150000 > 120000, so not expired. At now + 120000 the delta
     * equals the limit, and the token already counts as expired.
     */
    public final boolean isExpired() {
        StringBuilder stringMessage = new StringBuilder();
        stringMessage.append("Expired time string: ");
        stringMessage.append(this.expiresAt);
        Timber.d(stringMessage.toString());
        long millis = DateUtils.getSimpleDateInMillis(this.expiresAt);
        StringBuilder timeMessage = new StringBuilder();
        timeMessage.append("Expired time: ");
        timeMessage.append(millis);
        Timber.d(timeMessage.toString());
        boolean expired;
        if (millis > 0L) {
            // millis is reused here: after this subtraction it holds the time left, which turns
            // negative once expiresAt has passed and so also yields expired.
            millis -= DateUtils.getCurrentTimeMillis();
            StringBuilder deltaMessage = new StringBuilder();
            deltaMessage.append("Delta: ");
            deltaMessage.append(millis);
            Timber.d(deltaMessage.toString());
            // less than two minutes left counts as expired
            expired = millis > 120000L ? false : true;
        } else {
            expired = true;
        }

        StringBuilder expiredMessage = new StringBuilder();
        expiredMessage.append("Is token expired ");
        expiredMessage.append(expired);
        Timber.d(expiredMessage.toString());
        return expired;
    }

    /**
     * All six arguments are null-checked before any assignment, so a half-built instance never
     * escapes.
     */
    public TokenParamData(String token, String expiresAt, String expiresInSeconds, String tokenType, String refresh, String basicAuthHeader) {
        super();
        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(expiresAt, "expiresAt");
        Intrinsics.checkParameterIsNotNull(expiresInSeconds, "expiresInSeconds");
        Intrinsics.checkParameterIsNotNull(tokenType, "tokenType");
        Intrinsics.checkParameterIsNotNull(refresh, "refresh");
        Intrinsics.checkParameterIsNotNull(basicAuthHeader, "basicAuthHeader");
        this.token = token;
        this.expiresAt = expiresAt;
        this.expiresInSeconds = expiresInSeconds;
        this.tokenType = tokenType;
        this.refresh = refresh;
        this.basicAuthHeader = basicAuthHeader;
    }

    /**
     * Bits 1, 2, 4, 8, 16 and 32 blank token, expiresAt, expiresInSeconds, tokenType, refresh and
     * basicAuthHeader, in that order. Example: mask 48 (16 + 32) blanks refresh and
     * basicAuthHeader only.
     */
    public TokenParamData(String token, String expiresAt, String expiresInSeconds, String tokenType, String refresh, String basicAuthHeader, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : token,
                (mask & 2) != 0 ? "" : expiresAt,
                (mask & 4) != 0 ? "" : expiresInSeconds,
                (mask & 8) != 0 ? "" : tokenType,
                (mask & 16) != 0 ? "" : refresh,
                (mask & 32) != 0 ? "" : basicAuthHeader);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TokenParamData) {
                TokenParamData data = (TokenParamData)other;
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

                if (Intrinsics.areEqual(this.basicAuthHeader, data.basicAuthHeader) ^ true) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Uses the same 31-multiplier fold as the access-token response, now over six fields, counting
     * null as 0 to stay consistent with equals.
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

        result *= 31;
        value = this.basicAuthHeader;
        if (value != null) {
            result += value.hashCode();
        }

        return result;
    }

    /**
     * Writes all six fields, basicAuthHeader included, in declaration order.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TokenParamData(token=");
        builder.append(this.token);
        builder.append(", expiresAt=");
        builder.append(this.expiresAt);
        builder.append(", expiresInSeconds=");
        builder.append(this.expiresInSeconds);
        builder.append(", tokenType=");
        builder.append(this.tokenType);
        builder.append(", refresh=");
        builder.append(this.refresh);
        builder.append(", basicAuthHeader=");
        builder.append(this.basicAuthHeader);
        builder.append(")");
        return builder.toString();
    }

    public TokenParamData() {
        // Mask 63 sets all six low bits, so all nulls become empty strings before the checks.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 63, (DefaultConstructorMarker) null);
    }
}

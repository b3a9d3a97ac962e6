/*
 * Holds the details of a failed API call: six private fields that are assigned only in the
 * constructors and read through getters, with copy producing a new instance. The mask constructor
 * and copy$default follow the Kotlin default-argument convention, where bits 1 to 32 stand for the
 * six parameters in declaration order. equals, hashCode and toString cover all six fields, so two
 * errors with the same values compare equal and hash alike.
 */
package com.melvevio.commons.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApiError {

    private String errorType;
    private int statusCode;
    private String errorMsg;
    private String errorKey;
    private boolean networkError;
    private boolean timeoutError;

    public ApiError(String errorType, int statusCode, String errorMsg, String errorKey, boolean networkError, boolean timeoutError) {
        this.errorType = errorType;
        this.statusCode = statusCode;
        this.errorMsg = errorMsg;
        this.errorKey = errorKey;
        this.networkError = networkError;
        this.timeoutError = timeoutError;
    }

    /**
     * Shorthand for the common case: errorKey becomes the empty string and both flags are false.
     */
    public ApiError(String errorType, int statusCode, String errorMsg) {
        this(errorType, statusCode, errorMsg, "", false, false);
    }

    public final String getErrorKey() {
        return this.errorKey;
    }

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    /**
     * Returns the same field as getErrorMsg, so the two getters always agree.
     */
    public final String getMessage() {
        return this.errorMsg;
    }

    public final String getErrorType() {
        return this.errorType;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final boolean isNetworkError() {
        return this.networkError;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public ApiError(String errorType, int statusCode, String errorMsg, String errorKey, boolean networkError, boolean timeoutError, int mask, DefaultConstructorMarker marker) {
        // Bits map to parameters in order: errorType 1, statusCode 2, errorMsg 4, errorKey 8,
        // networkError 16, timeoutError 32. Mask 8 turns a null errorKey into "" while the other
        // arguments pass through unchanged. The marker is not read; it only keeps this signature
        // distinct from the others.
        this(((mask & 1) != 0 ? "" : errorType), ((mask & 2) != 0 ? 0 : statusCode), ((mask & 4) != 0 ? "" : errorMsg), ((mask & 8) != 0 ? "" : errorKey), ((mask & 16) != 0 ? false : networkError), ((mask & 32) != 0 ? false : timeoutError));
    }

    public ApiError() {
        // Mask 63 sets all six bits, so every argument is replaced by empty strings, status 0 and
        // false flags, and the nulls passed here are never stored.
        this(null, 0, null, null, false, false, 63, null);
    }

    // Each set bit in mask keeps the matching value of apiError
    public static ApiError copy$default(ApiError apiError, String errorType, int statusCode, String errorMsg,
                                String errorKey, boolean networkError, boolean timeoutError,
                                int mask, Object marker) {
        // The bits work the opposite way from the constructor: a set bit takes the value from
        // apiError instead of the argument, so mask 63 yields an equal copy.
        return apiError.copy(((mask & 1) != 0 ? apiError.errorType : errorType),
            ((mask & 2) != 0 ? apiError.statusCode : statusCode),
            ((mask & 4) != 0 ? apiError.errorMsg : errorMsg),
            ((mask & 8) != 0 ? apiError.errorKey : errorKey),
            ((mask & 16) != 0 ? apiError.networkError : networkError),
            ((mask & 32) != 0 ? apiError.timeoutError : timeoutError));
    }

    public final ApiError copy(String errorType, int statusCode, String errorMsg, String errorKey,
                               boolean networkError, boolean timeoutError) {
        return new ApiError(errorType, statusCode, errorMsg, errorKey, networkError, timeoutError);
    }

    @Override
    public int hashCode() {
        String errorType = this.errorType;
        // Combines the fields in order with a multiplier of 31. Null strings contribute 0 and
        // booleans contribute 1 or 0, matching the fields that equals compares.
        int result = (errorType != null ? errorType.hashCode() : 0) * 31 + statusCode;
        String errorMsg = this.errorMsg;
        result = 31 * result + (errorMsg != null ? errorMsg.hashCode() : 0);
        String errorKey = this.errorKey;
        result = 31 * result + (errorKey != null ? errorKey.hashCode() : 0);
        boolean networkError = this.networkError;
        int networkHash = networkError ? 1 : 0;
        result = 31 * result + networkHash;
        boolean timeoutError = this.timeoutError;
        return 31 * result + (timeoutError ? 1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ApiError) {
                ApiError apiError = (ApiError) o;
                // Intrinsics.areEqual compares strings in a null-tolerant way, so two null fields
                // count as equal.
                if (Intrinsics.areEqual(this.errorType, apiError.errorType)
                        && this.statusCode == apiError.statusCode
                        && Intrinsics.areEqual(this.errorMsg, apiError.errorMsg)
                        && Intrinsics.areEqual(this.errorKey, apiError.errorKey)
                        && this.networkError == apiError.networkError
                        && this.timeoutError == apiError.timeoutError) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        return "ApiError(errorType=" + this.errorType + ", statusCode=" + this.statusCode +
                ", errorMsg=" + this.errorMsg + ", errorKey=" + this.errorKey +
                ", isNetworkError=" + this.networkError + ", isTimeoutError=" + this.timeoutError +
                ")";
    }
}

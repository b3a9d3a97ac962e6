/*
 * Turns a thrown exception into an ApiError by testing its type in a fixed order, giving each
 * branch its own errorType name and status code. Every branch passes mask 8 and false for
 * timeoutError, so errorKey is always the empty string and timeoutError is always false.
 */
package com.melvevio.error.mapper;

import com.melvevio.commons.api.ApiError;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.NoSuchElementException;

import retrofit2.HttpException;

public final class ErrorMapper {

    public static final ErrorMapper instance = new ErrorMapper();

    private ErrorMapper() {

    }

    public final ApiError toApiError(Throwable exception) {
        if (exception instanceof HttpException) {
            // HTTP failures keep the server's status code, while the other branches use the
            // negative codes -1, -2 and -3, which cannot clash with HTTP codes.
            return new ApiError("HttpException",
                ((HttpException) exception).code(),
                ((HttpException) exception).getLocalizedMessage(), null, true, false, 8, null);
        } else if (exception instanceof UnknownHostException) {
            // UnknownHostException is a subclass of IOException, so this test must stay before the
            // IOException branch, or host lookup failures would map to -2.
            return new ApiError("UnknownHostException", -1,
                ((UnknownHostException) exception).getLocalizedMessage(), null, true, false, 8,
                null);
        } else if (exception instanceof IOException) {
            return new ApiError("IOException", -2, exception.getMessage(), null, true, false, 8,
                null);
        } else if (exception instanceof NoSuchElementException) {
            return new ApiError("ElementException", -3, exception.getMessage(), null, false,
                false, 8, null);
        } else {
            // Anything unmatched shares -1 with the unknown-host branch, so only the errorType
            // string tells the two apart.
            return new ApiError("UnknownException", -1, "Unknown", null, false, false, 8,
                null);
        }
    }
}

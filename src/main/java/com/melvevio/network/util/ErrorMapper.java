/*
 * Turns any Throwable from a request into an ApiError carrying a type label, a code and a message.
 * The checks run top to bottom and the first match wins.
 */
package com.melvevio.network.util;

import com.melvevio.commons.api.ApiError;
import com.melvevio.networklibrary.melvevio.model.HttpStatusCodeException;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.NoSuchElementException;

import retrofit2.HttpException;

public final class ErrorMapper
{
    public static final ErrorMapper instance = new ErrorMapper();

    public final ApiError mapError(Throwable throwable)
    {
        if (throwable instanceof HttpException) {
            return new ApiError("HttpException", ((HttpException) throwable).code(), throwable.getLocalizedMessage(), null, true, false, 8, null);
        } else if (throwable instanceof UnknownHostException) {
            return new ApiError("UnknownHostException", -1, throwable.getLocalizedMessage(), null, true, false, 8, null);
        } else if (throwable instanceof IOException) {
            return new ApiError("IOException", -2, throwable.getMessage(), null, true, false, 8, null);
        } else if (throwable instanceof NoSuchElementException) {
            return new ApiError("ElementException", -3, throwable.getMessage(), null, false, false, 8, null);
        } else if (throwable instanceof HttpStatusCodeException) {
            // StatusCodeInterceptor throws this for a 204 reply, so such a reply maps here with
            // code 204.
            return new ApiError("HttpStatusCodeException", ((HttpStatusCodeException) throwable).getStatusCode(), throwable.getMessage(), null, false, false, 8, null);
        }

        // Reached for null and for any unlisted type. A null throwable or message yields
        // "Unknown", and code -1 matches the unknown-host case, so only the label tells the two
        // apart.
        String message = "Unknown";
        if(throwable != null && throwable.getMessage() != null) {
            message = throwable.getMessage();
        }

        return new ApiError("UnknownException", -1, message, null, false, false, 8, null);
    }

    private ErrorMapper() {
    }
}

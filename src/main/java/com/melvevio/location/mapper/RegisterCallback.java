/*
 * Handles a registration reply by turning it into an ApiResult of Boolean and storing it in the
 * shared memory cache under the register key. It then reads that key back and passes the value to
 * the function given at construction. Success is reported only for a Success reply whose success
 * flag is TRUE.
 */
package com.melvevio.location.mapper;

import com.melvevio.commons.api.ApiError;
import com.melvevio.commons.states.ApiResult;
import com.melvevio.networklibrary.melvevio.model.registration.RegisterResponseModel;
import com.melvevio.cache.CacheHolder;
import com.melvevio.cache.memory.MemoryCache;
import com.melvevio.errors.ErrorMapper;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RegisterCallback extends Lambda<Unit> implements Function1<ApiResult<RegisterResponseModel>, Unit> {
    /**
     * Caller's callback; it receives the cached result, not the local one.
     */
    final Function1 onResult;

    @Override
    public Unit invoke(ApiResult<RegisterResponseModel> resultState) {
        Intrinsics.checkParameterIsNotNull(resultState, "resultState");
        MemoryCache cache = CacheHolder.instance.getMelveVioCache();
        Object result;
        // areEqual treats a null or false flag as not TRUE, so those replies go to the error
        // branch below.
        if (resultState instanceof ApiResult.Success && Intrinsics.areEqual((Boolean)((RegisterResponseModel)((ApiResult.Success)resultState).getData()).getSuccess(), Boolean.TRUE)) {
            result = new ApiResult.Success<>(Boolean.TRUE);
        } else {
            if (resultState instanceof ApiResult.Success && !Intrinsics.areEqual((Boolean)((RegisterResponseModel)((ApiResult.Success)resultState).getData()).getSuccess(), Boolean.TRUE)) {
                ApiError apiError;
                Object errors = ((RegisterResponseModel)((ApiResult.Success)resultState).getData()).getErrors();
                List errorList;
                // The errors field is loosely typed, and anything that is not a List counts as
                // having no errors.
                if (errors instanceof List) {
                    errorList = (List)errors;
                } else {
                    errorList = null;
                }

                ErrorMapper errorMapper = ErrorMapper.INSTANCE;
                String firstError = errorList != null ? (String)CollectionsKt.firstOrNull(errorList) : null;
                if (firstError != null) {
                    apiError = errorMapper.getMelveVioApiError(firstError);
                } else {
                    // With no errors list or no first entry, the error mapper gets an empty
                    // message instead of null.
                    apiError = errorMapper.getMelveVioApiError("");
                }

                result = new ApiResult.Error<>(apiError, false);
            } else if (resultState instanceof ApiResult.Error) {
                ErrorMapper errorMapper = ErrorMapper.INSTANCE;
                // A transport error is remapped from its API error through the app error mapper,
                // with no data attached.
                result = new ApiResult.Error<>(errorMapper.getMelveVioApiError(((ApiResult.Error)resultState).getApiError()), false);
            } else {
                // Any other result state becomes an error that the network error mapper builds
                // from a fixed "Unknown Error" exception.
                com.melvevio.network.util.ErrorMapper networkErrorMapper = com.melvevio.network.util.ErrorMapper.instance;
                Exception exception = new Exception("Unknown Error");
                ApiError apiError = networkErrorMapper.mapError((Throwable)exception);
                result = new ApiResult.Error<>(apiError, false);
            }
        }

        cache.put("registration.register", result);
        ApiResult cachedResult;
        // If the cache returns null for the key, onResult is not called.
        if ((cachedResult = (ApiResult)CacheHolder.instance.getMelveVioCache().get("registration.register")) != null) {
            this.onResult.invoke(cachedResult);
        }

        return Unit.INSTANCE;
    }

    RegisterCallback(Function1 onResult) {
        super(1);
        this.onResult = onResult;
    }
}

/*
 * Turns a successful call into ApiResult.Success: accept logs the emitted value at debug level and
 * passes it, wrapped, to the stored onResult.
 */
package com.melvevio.data.base;

import com.melvevio.commons.states.ApiResult;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;

final class ResponseHandler<T> implements Consumer<T> {
    final Function1 onResult;

    ResponseHandler(Function1 onResult) {
        this.onResult = onResult;
    }

    @Override
    public final void accept(T t) {
        Timber.d("API Response Success: " + t);
        this.onResult.invoke(new ApiResult.Success(t));
    }
}

/*
 * Turns a failed call into ApiResult.Error: accept logs the Throwable, maps it through ErrorMapper
 * to an ApiError, and passes that with null data to the stored onResult.
 */
package com.melvevio.data.base;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.network.util.ErrorMapper;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;

final class ErrorHandler<T> implements Consumer<Throwable> {
    final Function1 onResult;

    ErrorHandler(Function1 onResult) {
        this.onResult = onResult;
    }

    @Override
    public final void accept(Throwable th) {
        Timber.e(">>> API Response Error: " + th);
        this.onResult.invoke(new ApiResult.Error(ErrorMapper.instance.mapError(th), null));
    }
}

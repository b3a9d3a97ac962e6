/*
 * Adapts a String-typed ApiResult from the download call into the caller's callback. A Success is
 * rewrapped with the same data, an Error keeps its original api error without passing it through
 * the repository's error mapper, and any other state becomes an "Unknown Error". The callback is
 * always invoked exactly once per result.
 */
package com.melvevio.bill.mapper;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.network.util.ErrorMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BillResultAdapter extends Lambda<Unit> implements Function1<ApiResult<String>, Unit> {
    public final void handleResult(ApiResult<String> result) {
        ApiResult<String> nextResult;
        if (result instanceof ApiResult.Success) {
            nextResult = new ApiResult.Success<>(((ApiResult.Success<String>) result).getData());
        } else if (result instanceof ApiResult.Error) {
            nextResult = new ApiResult.Error<>(((ApiResult.Error) result).getApiError(), null);
        } else {
            nextResult = new ApiResult.Error<>(ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
        }

        onResult.invoke(nextResult);
    }

    /**
     * The caller's callback, set once in the constructor; it is raw-typed and is expected to
     * accept ApiResult<String>.
     */
    final Function1 onResult;

    BillResultAdapter(Function1 onResult) {
        super(1);
        this.onResult = onResult;
    }

    @Override
    public Unit invoke(ApiResult<String> p1) {
        handleResult(p1);
        return Unit.INSTANCE;
    }
}

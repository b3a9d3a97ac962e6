/*
 * Adapts a delete reply into a Boolean result for the caller. The network layer invokes it with
 * the raw ApiResult, and mapDeleteResult rebuilds the same state with a Boolean payload before
 * passing it to onResult.
 */
package com.melvevio.payment.mapper;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.networklibrary.melvevio.model.GenericResponseModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DeleteResultCallback extends Lambda implements Function1 {
    final Function1 onResult;

    DeleteResultCallback(Function1 onResult) {
        super(1);
        this.onResult = onResult;
    }

    @Override
    public Object invoke(Object obj) {
        mapDeleteResult((ApiResult) obj);
        return Unit.INSTANCE;
    }

    public final void mapDeleteResult(ApiResult<GenericResponseModel> resultState) {
        Boolean fallback = Boolean.FALSE;
        Intrinsics.checkParameterIsNotNull(resultState, "resultState");
        ApiResult result;
        if (resultState instanceof ApiResult.Success) {
            GenericResponseModel data = (GenericResponseModel) ((ApiResult.Success) resultState).getData();
            Boolean success = data.getSuccess();
            // A null success flag counts as false, so a Success body without the flag is still
            // reported as Success(false).
            result = new ApiResult.Success<>(Boolean.valueOf(success != null ? success.booleanValue() : false));
        } else if (resultState instanceof ApiResult.Error) {
            result = new ApiResult.Error<>(((ApiResult.Error) resultState).getApiError(), fallback);
        } else {
            // Any state that is neither Success nor Error is reported as Loading carrying false.
            result = new ApiResult.Loading<>(fallback);
        }
        this.onResult.invoke(result);
    }
}

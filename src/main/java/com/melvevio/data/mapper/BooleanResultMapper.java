/*
 * Converts the reply to the hard-declines request started by EasyPayUseCases.hasEnrollment into an
 * ApiResult of Boolean. invoke delegates to mapResult. mapResult picks one of three branches by
 * the result's type, then calls the stored callback exactly once with the converted result.
 * Nothing is kept from one call to the next.
 */
package com.melvevio.data.mapper;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayHardDeclinesModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Turns the hard-declines response into a boolean result. */
final class BooleanResultMapper extends Lambda<Unit> implements Function1<ApiResult<? extends EasyPayHardDeclinesModel>, Unit> {
    /**
     * The caller's callback. It runs synchronously inside mapResult, on whichever thread delivers
     * the response.
     */
    final Function1 $onResult;

    @Override
    public Unit invoke(ApiResult<? extends EasyPayHardDeclinesModel> apiResult) {
        mapResult(apiResult);
        return Unit.INSTANCE;
    }

    BooleanResultMapper(Function1 function1) {
        super(1);
        this.$onResult = function1;
    }

    public final void mapResult(ApiResult<? extends EasyPayHardDeclinesModel> apiResult) {
        ApiResult apiResult2;
        Intrinsics.checkParameterIsNotNull(apiResult, "result");
        if (apiResult instanceof ApiResult.Success) {
            EasyPayHardDeclinesModel data = (EasyPayHardDeclinesModel) ((ApiResult.Success) apiResult).getData();
            Boolean hardDeclined = data.getHardDeclined();
            // A missing flag counts as not declined: null gives Success(false) and TRUE gives
            // Success(true).
            ApiResult.Success success = new ApiResult.Success(Boolean.valueOf(hardDeclined != null ? hardDeclined.booleanValue() : false));
            apiResult2 = success;
        } else if (apiResult instanceof ApiResult.Error) {
            // The incoming ApiError is kept, and Boolean.FALSE is passed as the second argument.
            apiResult2 = new ApiResult.Error(((ApiResult.Error) apiResult).getApiError(), Boolean.FALSE);
        } else {
            // Any ApiResult that is neither Success nor Error becomes a generic mapped error.
            apiResult2 = new ApiResult.Error(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
        }
        this.$onResult.invoke(apiResult2);
    }
}

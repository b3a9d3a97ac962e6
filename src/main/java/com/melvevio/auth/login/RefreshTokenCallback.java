/*
 * Forwards the result of checkToken's expired-token refresh path to the caller's callback. invoke
 * casts its argument to ApiResult, passes it on unchanged and returns Unit.
 */
package com.melvevio.auth.login;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.api.auth.CombinedTokenResponseData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RefreshTokenCallback extends Lambda implements Function1 {
    /**
     * The caller's callback, fixed at construction and called once for each result passed in.
     */
    final Function1 $onResult;

    RefreshTokenCallback(Function1 onResult) {
        super(1);
        this.$onResult = onResult;
    }

    @Override
    public Object invoke(Object p1) {
        onResult((ApiResult) p1);
        return Unit.INSTANCE;
    }

    public final void onResult(ApiResult<CombinedTokenResponseData> it) {
        this.$onResult.invoke(it);
    }
}

/*
 * Sends an email change request to the userProfile path and reports the generic response through
 * the callback.
 */
package com.melvevio.data.remote;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.base.BaseApiService;
import com.melvevio.networklibrary.melvevio.model.GenericResponseModel;
import com.melvevio.networklibrary.melvevio.model.UpdateEmailParamModel;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EmailApi extends BaseApiService {
    /**
     * The disposable is checked under the name disposables. The param is the JSON body, with both
     * header strings set to application/json.
     */
    public final void changeEmail(CompositeDisposable disposables, UpdateEmailParamModel param, Function1<? super ApiResult<GenericResponseModel>, Unit> function1) {
        Intrinsics.checkNotNullParameter(disposables, "disposables");
        Intrinsics.checkNotNullParameter(param, "param");
        Intrinsics.checkNotNullParameter(function1, "onResult");
        execute(disposables, getApiService().changeEmail("/api/v2/auth/userProfile/changeEmail", "application/json", "application/json", param), function1);
    }
}

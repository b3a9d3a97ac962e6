/*
 * Updates the profile name with a single request whose result reaches the caller only through
 * onResult.
 */
package com.melvevio.data.remote;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.base.BaseApiService;
import com.melvevio.networklibrary.melvevio.model.GenericResponseModel;
import com.melvevio.networklibrary.melvevio.model.UpdateNameParamModel;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NameApi extends BaseApiService {
    /**
     * fullNameParam is checked under the name param, so a null argument is reported as param. It
     * is sent as the JSON body.
     */
    public final void updateName(CompositeDisposable disposable, UpdateNameParamModel fullNameParam, Function1<? super ApiResult<GenericResponseModel>, Unit> onResult) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        Intrinsics.checkNotNullParameter(fullNameParam, "param");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        execute(disposable, getApiService().updateName("/api/v2/auth/userProfile/updateName", "application/json", "application/json", fullNameParam), onResult);
    }
}

package com.melvevio.data.remote;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.base.BaseApiService;
import com.melvevio.networklibrary.melvevio.model.ChangePasswordParamModel;
import com.melvevio.networklibrary.melvevio.model.GenericResponseModel;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PasswordApi extends BaseApiService {

    public final void changePassword(CompositeDisposable disposables, ChangePasswordParamModel param, Function1<? super ApiResult<GenericResponseModel>, Unit> onResult) {
        // param follows two "application/json" values. Any failure arrives as Error with null
        // data.
        execute(disposables, getApiService2().submitLimitUpdate("/api/v2/auth/userProfile/changePassword", "application/json", "application/json", param), onResult);
    }

}

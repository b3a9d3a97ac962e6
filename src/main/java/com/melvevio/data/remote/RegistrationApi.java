/*
 * Registration calls: checking affiliations and registering an account. Each is a single JSON
 * request passed to the inherited execute with the caller's disposable and callback.
 */
package com.melvevio.data.remote;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.base.BaseApiService;
import com.melvevio.networklibrary.melvevio.model.registration.CheckAffiliationsParamModel;
import com.melvevio.networklibrary.melvevio.model.registration.CheckAffiliationsResponseModel;
import com.melvevio.networklibrary.melvevio.model.registration.RegisterParamModel;
import com.melvevio.networklibrary.melvevio.model.registration.RegisterResponseModel;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationApi extends BaseApiService {
    /**
     * Both paths here sit under /api/v2/registration, not /api/v2/auth like the profile calls. The
     * param is the request body.
     */
    public final void checkAffiliations(CompositeDisposable disposable, CheckAffiliationsParamModel param, Function1<? super ApiResult<CheckAffiliationsResponseModel>, Unit> function1) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        Intrinsics.checkNotNullParameter(param, "param");
        Intrinsics.checkNotNullParameter(function1, "onResult");
        execute(disposable, getApiService().checkAffiliations("/api/v2/registration/checkAffiliations", "application/json", "application/json", param), function1);
    }

    /**
     * Independent of checkAffiliations in this code: nothing here makes it run first, so the order
     * of the two calls is left to the caller.
     */
    public final void registerAccount(CompositeDisposable disposable, RegisterParamModel param, Function1<? super ApiResult<RegisterResponseModel>, Unit> function1) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        Intrinsics.checkNotNullParameter(param, "param");
        Intrinsics.checkNotNullParameter(function1, "onResult");
        execute(disposable, getApiService().registerAccount("/api/v2/registration/register", "application/json", "application/json", param), function1);
    }
}

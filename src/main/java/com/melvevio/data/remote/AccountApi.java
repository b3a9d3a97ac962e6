package com.melvevio.data.remote;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.base.BaseApiService;
import com.melvevio.networklibrary.melvevio.model.AccountCancellationInfoModel;
import com.melvevio.networklibrary.melvevio.model.AccountInfoModel;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountApi extends BaseApiService {
    /**
     * The path string selects the endpoint. The result reaches onResult on the main thread as
     * Success or Error.
     */
    public final void getAccountInfo(CompositeDisposable disposable, Function1<? super ApiResult<AccountInfoModel>, Unit> onResult) {
        execute(disposable, getApiService2().fetchBillingHistory("/api/v2/auth/account/info", "application/json"), onResult);
    }

    /**
     * Disposing the given disposable before the response arrives drops the result.
     */
    public final void getCancellationInfo(CompositeDisposable disposable, Function1<? super ApiResult<AccountCancellationInfoModel>, Unit> onResult) {
        execute(disposable, getApiService2().fetchMerchantInfo("/api/v2/auth/account/getCancellationInfo", "application/json"), onResult);
    }
}

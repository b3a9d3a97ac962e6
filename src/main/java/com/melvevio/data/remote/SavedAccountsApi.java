/*
 * Lists, updates and deletes saved payment methods. Each call sends one request to a savedAccounts
 * path through the inherited execute. Results come back only through the given callback.
 */
package com.melvevio.data.remote;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.base.BaseApiService;
import com.melvevio.networklibrary.melvevio.model.GenericResponseModel;
import com.melvevio.networklibrary.melvevio.model.paymentmethod.PaymentMethodDeleteRequestParamModel;
import com.melvevio.networklibrary.melvevio.model.paymentmethod.PaymentMethodModel;
import com.melvevio.networklibrary.melvevio.model.paymentmethod.PaymentMethodUpdateRequestParamModel;
import com.melvevio.networklibrary.melvevio.model.paymentmethod.PaymentMethodUpdateResponseModel;
import io.reactivex.disposables.CompositeDisposable;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SavedAccountsApi extends BaseApiService {
    /**
     * Deletion reports only a GenericResponseModel, and the list is not fetched again here.
     */
    public final void deleteSavedAccount(CompositeDisposable disposable, PaymentMethodDeleteRequestParamModel param, Function1<? super ApiResult<GenericResponseModel>, Unit> onResult) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        Intrinsics.checkNotNullParameter(param, "param");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        execute(disposable, getApiService().deleteSavedAccount("/api/v2/auth/savedAccounts/delete", "application/json", "application/json", param), onResult);
    }

    /**
     * No body is sent; the path and one application/json string are the only inputs, and the reply
     * is a list of PaymentMethodModel entries.
     */
    public final void listSavedAccounts(CompositeDisposable disposable, Function1<? super ApiResult<List<PaymentMethodModel>>, Unit> function1) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        Intrinsics.checkNotNullParameter(function1, "onResult");
        execute(disposable, getApiService().fetchSavedAccounts("/api/v2/auth/savedAccounts/list", "application/json"), function1);
    }

    /**
     * Unlike deletion, an update returns its own response model. The param is the JSON body.
     */
    public final void updateSavedAccount(CompositeDisposable disposable, PaymentMethodUpdateRequestParamModel param, Function1<? super ApiResult<PaymentMethodUpdateResponseModel>, Unit> onResult) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        Intrinsics.checkNotNullParameter(param, "param");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        execute(disposable, getApiService().updateSavedAccount("/api/v2/auth/savedAccounts/update", "application/json", "application/json", param), onResult);
    }
}

/*
 * Wraps the two billing-address endpoints. Each passes a fixed path to the API service, plus the
 * param model for the update, and routes the resulting Single through execute to onResult. Unlike
 * the other endpoint classes here, neither call passes any header string.
 */
package com.melvevio.data.remote;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.base.BaseApiService;
import com.melvevio.networklibrary.melvevio.model.billing2.GetBillingAddressModel;
import com.melvevio.networklibrary.melvevio.model.billing2.UpdateBillingAddressModel;
import com.melvevio.networklibrary.melvevio.model.billing2.UpdateBillingAddressParamModel;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BillingAddressApi extends BaseApiService {

    public final void getBillingAddress(CompositeDisposable disposable, Function1<? super ApiResult<GetBillingAddressModel>, Unit> onResult) {
        execute(disposable, getApiService().fetchBillingAddress("/api/v2/auth/bill/billingAddress/getCustomerBillingAddress"), onResult);
    }

    public final void updateBillingAddress(CompositeDisposable disposable, UpdateBillingAddressParamModel param, Function1<? super ApiResult<UpdateBillingAddressModel>, Unit> onResult) {
        execute(disposable, getApiService().updateBillingAddress("/api/v2/auth/bill/billingAddress/updateCustomerBillingAddress", param), onResult);
    }

}

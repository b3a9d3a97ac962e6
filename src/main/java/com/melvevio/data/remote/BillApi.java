/*
 * Wraps the billing endpoints. Most methods hand the service's Single straight to execute with the
 * caller's onResult. downloadStatement instead passes a BillDownloadCallback, which saves the
 * returned body into the given file and reports the file name, so the caller receives
 * ApiResult<String> rather than the raw body.
 */
package com.melvevio.data.remote;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.base.BaseApiService;
import com.melvevio.networklibrary.melvevio.model.GenericResponseModel;
import com.melvevio.networklibrary.melvevio.model.billing.BillStatementsV2Model;
import com.melvevio.networklibrary.melvevio.model.billing.BillViewHistoryModel;
import com.melvevio.networklibrary.melvevio.model.billing.BillingWidgetsResponseModel;
import com.melvevio.networklibrary.melvevio.model.billing.EmailStatementV2ParamModel;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BillApi extends BaseApiService {
    public final void getStatements(CompositeDisposable compositeDisposable, Function1<? super ApiResult<BillStatementsV2Model>, Unit> onResult) {
        execute(compositeDisposable, getApiService().fetchStatements("/api/v2/auth/bill/statements_v2", "application/json", "application/json"), onResult);
    }

    public final void getBillingHistory(CompositeDisposable disposable, Function1<? super ApiResult<BillViewHistoryModel>, Unit> onResult) {
        execute(disposable, getApiService().fetchBillViewHistory("/api/v2/auth/bill/viewHistory", "application/json"), onResult);
    }

    public final void getBillingWidget(CompositeDisposable disposable, Function1<? super ApiResult<BillingWidgetsResponseModel>, Unit> onResult) {
        execute(disposable, getApiService().fetchBillingWidget("/api/v2/auth/dashboardWidget/billingWidget", "application/json"), onResult);
    }

    public final void downloadStatement(CompositeDisposable compositeDisposable, String id, File file, Function1<? super ApiResult<String>, Unit> onResult) {
        // id is appended without encoding, so id "123" requests
        // "/api/v2/auth/bill/statement_v2/123". The service call takes only the path, with no
        // header string.
        execute(compositeDisposable, getApiService().downloadStatement("/api/v2/auth/bill/statement_v2/" + id), new BillDownloadCallback(file, onResult));
    }

    public final void emailStatement(CompositeDisposable disposable, String id, EmailStatementV2ParamModel param, Function1<? super ApiResult<GenericResponseModel>, Unit> onResult) {
        // Appends id to the ".../statement_v2/email/" path the same way, and sends param with two
        // header strings.
        execute(disposable, getApiService().emailStatement("/api/v2/auth/bill/statement_v2/email/" + id, "application/json", "application/json", param), onResult);
    }
}

/*
 * Wraps the alarm-system endpoints: history, customer system lists, system identification, and
 * starting, extending and ending test mode. Every public method null-checks its arguments, builds
 * one request from the shared service with a fixed path and application/json strings, and passes
 * it to the inherited execute with the caller's CompositeDisposable and callback. Results
 * therefore reach the caller only through that callback. The one composite call,
 * fetchSystemsWithIdentification, zips two list requests and lets SystemMatcher merge them before
 * the callback sees anything.
 */
package com.melvevio.data.remote;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.base.BaseApiService;
import com.melvevio.networklibrary.melvevio.model.GenericResponseModel;
import com.melvevio.networklibrary.melvevio.model.alarmhistory.AlarmHistoryModel;
import com.melvevio.networklibrary.melvevio.model.alarmhistory.AlarmHistoryParamModel;
import com.melvevio.networklibrary.melvevio.model.alarmhistory.CompleteSystemInfoModel;
import com.melvevio.networklibrary.melvevio.model.alarmhistory.CustomerSystem;
import com.melvevio.networklibrary.melvevio.model.alarmhistory.EndTestModeParamModel;
import com.melvevio.networklibrary.melvevio.model.alarmhistory.EndTestModeResponseModel;
import com.melvevio.networklibrary.melvevio.model.alarmhistory.ExtendTestModeParamModel;
import com.melvevio.networklibrary.melvevio.model.alarmhistory.StartTestModeParamModel;
import com.melvevio.networklibrary.melvevio.model.alarmhistory.StartTestModeResponseModel;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AlarmSystemApi extends BaseApiService {
    /**
     * Entry point for calling fetchHistory with a default param. When bit value 2 of the mask i2
     * is set, param is replaced with a model holding NINETY_DAYS and three empty strings; no other
     * mask bit is read. Example: i2 = 2 with a null param still reaches fetchHistory with the
     * default model, so its null check passes.
     */
    public static /* synthetic */ void fetchHistory$default(AlarmSystemApi alarmSystemApi, CompositeDisposable compositeDisposable, AlarmHistoryParamModel alarmHistoryParamModel, Function1 function1, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            alarmHistoryParamModel = new AlarmHistoryParamModel("", "NINETY_DAYS", "", "");
        }
        alarmSystemApi.fetchHistory(compositeDisposable, alarmHistoryParamModel, function1);
    }

    /**
     * Both requests are created here and combined with Single.zip. Zip emits only after both
     * succeed and errors as soon as either fails, so the callback never gets a partial result.
     */
    private final Single<CompleteSystemInfoModel> loadCustomerSystems() {
        Single<List<CustomerSystem>> customerSystems = getApiService().fetchCustomerSystemList("/api/v2/auth/alarmSystem/allCsListForCustSite", "application/json");
        // Argument order matters: SystemMatcher receives the identification response first and the
        // customer system list second.
        Single<CompleteSystemInfoModel> zip = Single.zip(getApiService().fetchSystemIdentification("/api/v2/alarmSystem/systemIdentification/getSystemIdentificationList", "application/json"), customerSystems, SystemMatcher.INSTANCE);
        // Throws at once if zip returned null; the message is only the source expression.
        Intrinsics.checkNotNullExpressionValue(zip, "Single.zip(\n            …)\n            }\n        )");
        return zip;
    }

    /**
     * Ends test mode. The param is sent as the request body, with both header strings set to
     * application/json.
     */
    public final void clearTest(CompositeDisposable compositeDisposable, EndTestModeParamModel param, Function1<? super ApiResult<EndTestModeResponseModel>, Unit> function1) {
        Intrinsics.checkNotNullParameter(compositeDisposable, "disposable");
        Intrinsics.checkNotNullParameter(param, "param");
        Intrinsics.checkNotNullParameter(function1, "onResult");
        execute(compositeDisposable, getApiService().clearSystemTest("/api/v2/auth/alarmSystem/clearTest", "application/json", "application/json", param), function1);
    }

    /**
     * Returns the plain customer system list, without the identification merge that
     * fetchSystemsWithIdentification adds.
     */
    public final void fetchCustomerSystemList(CompositeDisposable compositeDisposable, Function1<? super ApiResult<List<CustomerSystem>>, Unit> function1) {
        Intrinsics.checkNotNullParameter(compositeDisposable, "disposable");
        Intrinsics.checkNotNullParameter(function1, "onResult");
        execute(compositeDisposable, getApiService().fetchCustomerSystemList("/api/v2/auth/alarmSystem/allCsListForCustSite", "application/json"), function1);
    }

    public final void fetchHistory(CompositeDisposable compositeDisposable, AlarmHistoryParamModel param, Function1<? super ApiResult<AlarmHistoryModel>, Unit> function1) {
        Intrinsics.checkNotNullParameter(compositeDisposable, "disposable");
        Intrinsics.checkNotNullParameter(param, "param");
        Intrinsics.checkNotNullParameter(function1, "onResult");
        execute(compositeDisposable, getApiService().fetchAlarmHistory("/api/v2/auth/history", "application/json", "application/json", param), function1);
    }

    /**
     * The result holds the full customer list, the matched identification entries and the
     * identification response's flag. A failure in either underlying request arrives as a single
     * error through onResult.
     */
    public final void fetchSystemsWithIdentification(CompositeDisposable compositeDisposable, Function1<? super ApiResult<CompleteSystemInfoModel>, Unit> function1) {
        Intrinsics.checkNotNullParameter(compositeDisposable, "disposable");
        Intrinsics.checkNotNullParameter(function1, "onResult");
        execute(compositeDisposable, loadCustomerSystems(), function1);
    }

    public final void modifyTest(CompositeDisposable compositeDisposable, ExtendTestModeParamModel param, Function1<? super ApiResult<GenericResponseModel>, Unit> function1) {
        Intrinsics.checkNotNullParameter(compositeDisposable, "disposable");
        Intrinsics.checkNotNullParameter(param, "param");
        Intrinsics.checkNotNullParameter(function1, "onResult");
        execute(compositeDisposable, getApiService().modifySystemTest("/api/v2/auth/alarmSystem/siteSystemTest/modifyTest", "application/json", "application/json", param), function1);
    }

    /**
     * The body is checked under the name param, so a null postBody is reported as param.
     */
    public final void putOnTest(CompositeDisposable disposable, StartTestModeParamModel postBody, Function1<? super ApiResult<StartTestModeResponseModel>, Unit> function1) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        Intrinsics.checkNotNullParameter(postBody, "param");
        Intrinsics.checkNotNullParameter(function1, "onResult");
        execute(disposable, getApiService().putSystemOnTest("/api/v2/auth/alarmSystem/putOnTest", "application/json", "application/json", postBody), function1);
    }
}

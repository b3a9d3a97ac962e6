/*
 * Fetches the FlexFi instalment details with one request on the shared service and passes the
 * resulting ApiResult to the caller's callback through the inherited execute.
 */
package com.melvevio.data.remote;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.base.BaseApiService;
import com.melvevio.api.service.MelveVioApiService;
import com.melvevio.networklibrary.melvevio.model.flexfi.FlexFiInstallmentsResponseModel;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FlexFiApi extends BaseApiService {
   /**
    * The request takes no parameters of its own. It needs only the disposable and the callback.
    */
   public final void getInstallmentDetails(CompositeDisposable disposable, Function1<? super ApiResult<FlexFiInstallmentsResponseModel>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      // The Accept header is passed with its declared default value. The path is given explicitly.
      this.execute(disposable, this.getApiService().getFlexFiInstallments("/api/v2/auth/bill/getFlexFiInstallmentDetails", "application/json"), onResult);
   }
}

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
   public final void getInstallmentDetails(CompositeDisposable disposable, Function1<? super ApiResult<FlexFiInstallmentsResponseModel>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      // Mask 2 (binary 10) leaves only the second argument, the header string, at its default. The
      // path is given explicitly.
      this.execute(disposable, MelveVioApiService.DefaultImpls.getFlexFiInstallmentDetails$default(this.getApiService2(), "/api/v2/auth/bill/getFlexFiInstallmentDetails", (String)null, 2, (Object)null), onResult);
   }
}

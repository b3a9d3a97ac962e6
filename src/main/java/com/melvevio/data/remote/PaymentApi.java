package com.melvevio.data.remote;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.base.BaseApiService;
import com.melvevio.api.service.MelveVioApiService;
import com.melvevio.networklibrary.melvevio.model.payment.AchPaymentRequestParamModel;
import com.melvevio.networklibrary.melvevio.model.payment.CardPaymentRequestParamModel;
import com.melvevio.networklibrary.melvevio.model.payment.MakePaymentResponseModel;
import com.melvevio.networklibrary.melvevio.model.payment.PaymentConfigResponseModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentApi extends BaseApiService {
   /**
    * flowId comes first here, while the other methods take the disposable first.
    */
   public final void getFlowStatus(String flowId, CompositeDisposable disposable, Function1<? super ApiResult<PaymentConfigResponseModel>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(flowId, "flowId");
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      // Mask 3 (binary 11) leaves the first two arguments at their declared defaults. Only flowId
      // is supplied, so the path comes from the service declaration.
      this.execute(disposable, MelveVioApiService.DefaultImpls.getPaymentFlowStatus$default(this.getApiService2(), (String)null, (String)null, flowId, 3, (Object)null), onResult);
   }

   /**
    * Card and ACH payments post to the same payment_v2 path with mask 6, so the header map and
    * string take their defaults. Only the body model differs between the two.
    */
   public final void submitBillPayment(CompositeDisposable disposable, CardPaymentRequestParamModel param, Function1<? super ApiResult<MakePaymentResponseModel>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      Intrinsics.checkParameterIsNotNull(param, "param");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      this.execute(disposable, MelveVioApiService.DefaultImpls.postCardPayment$default(this.getApiService2(), "/api/v2/auth/bill/payment_v2", (Map)null, (String)null, param, 6, (Object)null), onResult);
   }

   public final void submitPayment(CompositeDisposable disposable, AchPaymentRequestParamModel param, Function1<? super ApiResult<MakePaymentResponseModel>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      Intrinsics.checkParameterIsNotNull(param, "param");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      this.execute(disposable, MelveVioApiService.DefaultImpls.postAchPayment$default(this.getApiService2(), "/api/v2/auth/bill/payment_v2", (Map)null, (String)null, param, 6, (Object)null), onResult);
   }
}

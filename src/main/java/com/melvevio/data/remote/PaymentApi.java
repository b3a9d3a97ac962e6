/*
 * Runs the bill payment requests on the shared service and passes each outcome to the caller's
 * callback through the inherited execute. getFlowStatus asks for the payment configuration of one
 * flow id and answers with PaymentConfigResponseModel. submitBillPayment sends a card payment
 * model and submitPayment sends an ACH payment model, and both answer with
 * MakePaymentResponseModel.
 */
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
    * flowId comes first here, while the other methods in this class take the disposable first. A
    * null flowId is rejected before any request is built.
    */
   public final void getFlowStatus(String flowId, CompositeDisposable disposable, Function1<? super ApiResult<PaymentConfigResponseModel>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(flowId, "flowId");
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      // The two headers are passed with their declared default values. Only flowId varies, so the
      // path comes from the service declaration.
      this.execute(disposable, this.getApiService().getPaymentConfig("application/json", "application/json", flowId), onResult);
   }

   /**
    * Card and ACH payments post to the same payment_v2 path with the default header values. Only
    * the body model differs between the two.
    */
   public final void submitBillPayment(CompositeDisposable disposable, CardPaymentRequestParamModel param, Function1<? super ApiResult<MakePaymentResponseModel>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      Intrinsics.checkParameterIsNotNull(param, "param");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      // The card model goes through doCardPayment, so the card payment and the ACH payment are
      // sent by separate service methods.
      this.execute(disposable, this.getApiService().doCardPayment("/api/v2/auth/bill/payment_v2", "application/json", "application/json", param), onResult);
   }

   /**
    * Shares the path and result type with submitBillPayment, so one result handler can serve both
    * card and ACH payments.
    */
   public final void submitPayment(CompositeDisposable disposable, AchPaymentRequestParamModel param, Function1<? super ApiResult<MakePaymentResponseModel>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      Intrinsics.checkParameterIsNotNull(param, "param");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      this.execute(disposable, this.getApiService().doAchPayment("/api/v2/auth/bill/payment_v2", "application/json", "application/json", param), onResult);
   }
}

/*
 * Sends the EasyPay requests for enrolment, validation, switching the payment method and looking
 * up hard declines. Each method is one request on the shared service, and the inherited execute
 * hands its outcome to the caller's callback. enroll, enrollCard and validate take enrolment
 * models and answer with EasyPayEnrollResponseModel. switchAch, switchCard and validateAchDetails
 * take manage-side models and answer with EasyPayManageResponseModel. No method keeps state
 * between calls, and nothing in this class requires calls to happen in a particular order.
 */
package com.melvevio.data.remote;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.base.BaseApiService;
import com.melvevio.api.service.MelveVioApiService;
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayEnrollBankParamModel;
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayEnrollCardParamModel;
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayEnrollResponseModel;
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayHardDeclinesModel;
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayManageBankParamModel;
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayManageResponseModel;
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPaySwitchToCardParamModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EasyPayApi extends BaseApiService {
   /**
    * enroll and enrollCard post to the same enroll_v2 path through different service methods. Only
    * the param type, bank or card, separates a bank enrolment from a card enrolment.
    */
   public final void enroll(CompositeDisposable disposable, EasyPayEnrollBankParamModel requestParam, Function1<? super ApiResult<EasyPayEnrollResponseModel>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      Intrinsics.checkParameterIsNotNull(requestParam, "requestParam");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      // The Accept and Content-Type headers are passed with the service's declared default values.
      // Only the path and body vary.
      this.execute(disposable, this.getApiService().easyPayEnrollBank("/api/v2/easypay/enroll_v2", "application/json", "application/json", requestParam), onResult);
   }

   /**
    * Shares its path and result type with enroll, so one result handler can serve both kinds of
    * enrolment.
    */
   public final void enrollCard(CompositeDisposable disposable, EasyPayEnrollCardParamModel requestParam, Function1<? super ApiResult<EasyPayEnrollResponseModel>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      Intrinsics.checkParameterIsNotNull(requestParam, "requestParam");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      this.execute(disposable, this.getApiService().easyPayEnrollCard("/api/v2/easypay/enroll_v2", "application/json", "application/json", requestParam), onResult);
   }

   /**
    * The only call here without a body model, so only the path and one header value are passed.
    */
   public final void getHardDeclines(CompositeDisposable disposable, Function1<? super ApiResult<EasyPayHardDeclinesModel>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      // Unlike the enrolment and validate paths, this path sits under /api/v2/auth/.
      this.execute(disposable, this.getApiService().fetchEasyPayHardDeclines("/api/v2/auth/paymentDeclines/easyPayHardDeclines", "application/json"), onResult);
   }

   /**
    * switchAch and validateAchDetails both send EasyPayManageBankParamModel through
    * submitDebitRequest. Only the path tells switching apart from validating.
    */
   public final void switchAch(CompositeDisposable disposable, EasyPayManageBankParamModel requestParam, Function1<? super ApiResult<EasyPayManageResponseModel>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      Intrinsics.checkParameterIsNotNull(requestParam, "requestParam");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      // Posts under manageEasypay in the /api/v2/auth/ tree, while enroll and validate use paths
      // outside it.
      this.execute(disposable, this.getApiService().submitDebitRequest("/api/v2/auth/manageEasypay/switchACH", "application/json", "application/json", requestParam), onResult);
   }

   public final void switchCard(CompositeDisposable disposable, EasyPaySwitchToCardParamModel requestParam, Function1<? super ApiResult<EasyPayManageResponseModel>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      Intrinsics.checkParameterIsNotNull(requestParam, "requestParam");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      // Passes the same default header values as the enrol calls.
      this.execute(disposable, this.getApiService().easyPaySwitchToCard("/api/v2/auth/manageEasypay/switchCC_v2", "application/json", "application/json", requestParam), onResult);
   }

   /**
    * Takes the same bank model as enroll and shares its result type, but uses
    * easyPayEnrollValidateBank and the validate path. One model can therefore go through
    * validation and then enrolment unchanged.
    */
   public final void validate(CompositeDisposable disposable, EasyPayEnrollBankParamModel requestParam, Function1<? super ApiResult<EasyPayEnrollResponseModel>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      Intrinsics.checkParameterIsNotNull(requestParam, "requestParam");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      this.execute(disposable, this.getApiService().easyPayEnrollValidateBank("/api/v2/easypay/validate", "application/json", "application/json", requestParam), onResult);
   }

   /**
    * Because it reuses submitDebitRequest, its result type and request model match switchAch
    * exactly.
    */
   public final void validateAchDetails(CompositeDisposable disposable, EasyPayManageBankParamModel requestParam, Function1<? super ApiResult<EasyPayManageResponseModel>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      Intrinsics.checkParameterIsNotNull(requestParam, "requestParam");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      // The validateACHDetails path is the only thing that separates this request from the switch
      // request.
      this.execute(disposable, this.getApiService().submitDebitRequest("/api/v2/auth/manageEasypay/validateACHDetails", "application/json", "application/json", requestParam), onResult);
   }
}

package com.melvevio.data.remote;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.base.BaseApiService;
import com.melvevio.api.service.MelveVioApiService;
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayEnrollBankParam2;
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayEnrollCardParam2;
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayEnrollResponse2;
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayHardDeclines;
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayManageBankParam2;
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayManageResponseModel;
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPaySwitchToCardParamModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the EasyPay enrolment, validation and switch endpoints. Every call passes its request and
 * callback to execute, which ties the request to the caller's CompositeDisposable.
 */
public final class EasyPayApi extends BaseApiService {
   /**
    * Enrols with bank details. It shares the enroll_v2 path and response type with enrollCard, and
    * only the body model differs.
    */
   public final void enroll(CompositeDisposable disposable, EasyPayEnrollBankParam2 requestParam, Function1<? super ApiResult<EasyPayEnrollResponse2>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      Intrinsics.checkParameterIsNotNull(requestParam, "requestParam");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      // Mask 6 (binary 110) leaves the second and third arguments, the header map and string, at
      // their declared defaults. Only the path and body are supplied.
      this.execute(disposable, MelveVioApiService.DefaultImpls.postEnrollBank$default(this.getApiService2(), "/api/v2/easypay/enroll_v2", (Map)null, (String)null, requestParam, 6, (Object)null), onResult);
   }

   public final void enrollCard(CompositeDisposable disposable, EasyPayEnrollCardParam2 requestParam, Function1<? super ApiResult<EasyPayEnrollResponse2>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      Intrinsics.checkParameterIsNotNull(requestParam, "requestParam");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      this.execute(disposable, MelveVioApiService.DefaultImpls.postEnrollCard$default(this.getApiService2(), "/api/v2/easypay/enroll_v2", (Map)null, (String)null, requestParam, 6, (Object)null), onResult);
   }

   /**
    * Sends no body and takes no parameters. The response model holds the hard declines.
    */
   public final void getHardDeclines(CompositeDisposable disposable, Function1<? super ApiResult<EasyPayHardDeclines>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      this.execute(disposable, this.getApiService2().fetchTransactionDetail("/api/v2/auth/paymentDeclines/easyPayHardDeclines", "application/json"), onResult);
   }

   /**
    * switchAch and validateAchDetails both send EasyPayManageBankParam2 through
    * submitDebitRequest. Only the path tells switching apart from validating.
    */
   public final void switchAch(CompositeDisposable disposable, EasyPayManageBankParam2 requestParam, Function1<? super ApiResult<EasyPayManageResponseModel>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      Intrinsics.checkParameterIsNotNull(requestParam, "requestParam");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      this.execute(disposable, this.getApiService2().submitDebitRequest("/api/v2/auth/manageEasypay/switchACH", "application/json", "application/json", requestParam), onResult);
   }

   public final void switchCard(CompositeDisposable disposable, EasyPaySwitchToCardParamModel requestParam, Function1<? super ApiResult<EasyPayManageResponseModel>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      Intrinsics.checkParameterIsNotNull(requestParam, "requestParam");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      // Uses the same mask 6 as the enrol calls, so the header map and string come from their
      // defaults here too.
      this.execute(disposable, MelveVioApiService.DefaultImpls.postSwitchCard$default(this.getApiService2(), "/api/v2/auth/manageEasypay/switchCC_v2", (Map)null, (String)null, requestParam, 6, (Object)null), onResult);
   }

   /**
    * Posts to /easypay/validate, which has no /auth segment, unlike the manageEasypay paths. It
    * reuses the enrolment body and response types, so a validated param can be sent to enroll
    * unchanged.
    */
   public final void validate(CompositeDisposable disposable, EasyPayEnrollBankParam2 requestParam, Function1<? super ApiResult<EasyPayEnrollResponse2>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      Intrinsics.checkParameterIsNotNull(requestParam, "requestParam");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      this.execute(disposable, MelveVioApiService.DefaultImpls.postValidateBank$default(this.getApiService2(), "/api/v2/easypay/validate", (Map)null, (String)null, requestParam, 6, (Object)null), onResult);
   }

   public final void validateAchDetails(CompositeDisposable disposable, EasyPayManageBankParam2 requestParam, Function1<? super ApiResult<EasyPayManageResponseModel>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      Intrinsics.checkParameterIsNotNull(requestParam, "requestParam");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      this.execute(disposable, this.getApiService2().submitDebitRequest("/api/v2/auth/manageEasypay/validateACHDetails", "application/json", "application/json", requestParam), onResult);
   }
}

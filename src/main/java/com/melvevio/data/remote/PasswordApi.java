/*
 * Wraps the password endpoints, each a single request routed through execute to onResult.
 * changePassword uses a path under "/api/v2/auth" and has no null checks. The other three use
 * "/api/v2/password" paths and check every argument with Intrinsics before building the request.
 */
package com.melvevio.data.remote;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.base.BaseApiService;
import com.melvevio.networklibrary.melvevio.model.ChangePasswordParamModel;
import com.melvevio.networklibrary.melvevio.model.GenericResponseModel;
import com.melvevio.networklibrary.melvevio.model.ForgotPasswordEmailParamModel;
import com.melvevio.networklibrary.melvevio.model.ForgotPasswordEmailResponseModel;
import com.melvevio.networklibrary.melvevio.model.ForgotPasswordResetSecQueParamModel;
import com.melvevio.networklibrary.melvevio.model.ForgotPasswordSecQueParamModel;
import com.melvevio.networklibrary.melvevio.model.ForgotPasswordSecQueResponseModel;
import com.melvevio.networklibrary.melvevio.model.SsoForgotPasswordResetSecQueParamModel;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Password endpoints. changePassword changes the signed-in user's password.
 * Forgot-password endpoints: emailing a reset link, fetching the security question, and resetting
 * with it.
 */
public final class PasswordApi extends BaseApiService {

    public final void changePassword(CompositeDisposable disposables, ChangePasswordParamModel param, Function1<? super ApiResult<GenericResponseModel>, Unit> onResult) {
        // Without Intrinsics checks, a null disposables throws a NullPointerException inside
        // execute, after subscribe has already run.
        execute(disposables, getApiService().changePassword("/api/v2/auth/userProfile/changePassword", "application/json", "application/json", param), onResult);
    }

   public final void emailResetLink(CompositeDisposable disposables, ForgotPasswordEmailParamModel param, Function1<? super ApiResult<ForgotPasswordEmailResponseModel>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposables, "disposables");
      Intrinsics.checkParameterIsNotNull(param, "param");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      // Passes one header string along with param, and the result uses a response model specific
      // to this call.
      this.execute(disposables, this.getApiService().emailResetLink("/api/v2/password/emailResetLink", "application/json", param), onResult);
   }

   public final void getSecurityQuestion(CompositeDisposable disposables, ForgotPasswordSecQueParamModel param, Function1<? super ApiResult<ForgotPasswordSecQueResponseModel>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposables, "disposables");
      Intrinsics.checkParameterIsNotNull(param, "param");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      // Like emailResetLink, sends param with one header string and yields its own response model.
      this.execute(disposables, this.getApiService().fetchForgotPasswordSecurityQuestion("/api/v2/password/securityQuestion", "application/json", param), onResult);
   }

   public final void resetPassword(CompositeDisposable disposables, SsoForgotPasswordResetSecQueParamModel param, Function1<? super ApiResult<GenericResponseModel>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposables, "disposables");
      Intrinsics.checkParameterIsNotNull(param, "param");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      // Targets the same path as resetWithSecurityQuestion, but through the service's
      // ssoResetWithSecurityQuestion method with the Sso param model. The two calls differ only in
      // service method and body type.
      this.execute(disposables, this.getApiService().ssoResetWithSecurityQuestion("/api/v2/password/resetWithSecurityQuestion", "application/json", "application/json", param), onResult);
   }

   public final void resetWithSecurityQuestion(CompositeDisposable disposables, ForgotPasswordResetSecQueParamModel param, Function1<? super ApiResult<GenericResponseModel>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposables, "disposables");
      Intrinsics.checkParameterIsNotNull(param, "param");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      // Both reset calls deliver GenericResponseModel, so callers cannot tell them apart from the
      // result alone.
      this.execute(disposables, this.getApiService().resetWithSecurityQuestion("/api/v2/password/resetWithSecurityQuestion", "application/json", "application/json", param), onResult);
   }
}

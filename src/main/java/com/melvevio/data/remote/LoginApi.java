/*
 * Handles the session requests: login, creating a session from an authorization value, and logout.
 * LoginApi sends them through a service instance kept in its own field instead of asking
 * getApiService each time. The field starts as whatever getApiService returns at construction, and
 * resetService replaces it. Every request method here reads that field, so any request built after
 * a reset goes through the new instance.
 */
package com.melvevio.data.remote;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.base.BaseApiService;
import com.melvevio.api.service.MelveVioApiService;
import com.melvevio.networklibrary.melvevio.model.ApiLogout;
import com.melvevio.networklibrary.melvevio.model.LoginParamModel;
import com.melvevio.networklibrary.melvevio.model.LoginResponseModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoginApi extends BaseApiService {
   /**
    * Not final, so that resetService can replace it. Each call reads it once, when the request is
    * built.
    */
   private MelveVioApiService apiService;

   public LoginApi() {
      this.apiService = this.getApiService();
   }

   public final void createSession(CompositeDisposable disposables, String headerParam, Function1<? super ApiResult<LoginResponseModel>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposables, "disposables");
      Intrinsics.checkParameterIsNotNull(headerParam, "headerParam");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      // Unlike the other calls, createSession sends its headers as a map. headerParam becomes the
      // Authorization value with nothing added to it here, and Accept is set alongside it.
      HashMap headers = MapsKt.hashMapOf(new Pair[]{TuplesKt.to("Accept", "application/json"), TuplesKt.to("Authorization", headerParam)});
      this.execute(disposables, this.apiService.createSession("/api/v2/login/createMyADTSession", headers), onResult);
   }

   public final void login(CompositeDisposable disposables, LoginParamModel param, Function1<? super ApiResult<LoginResponseModel>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposables, "disposables");
      Intrinsics.checkParameterIsNotNull(param, "param");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      // Sends the login model with JSON header values. Unlike createSession, this method adds no
      // Authorization header.
      this.execute(disposables, this.apiService.submitLoginRequest("/api/v2/login", "application/json", "application/json", param), onResult);
   }

   public final void logout(CompositeDisposable disposables, Function1<? super ApiResult<ApiLogout>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposables, "disposables");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      // Logout takes no body model, only the path and one header value.
      this.execute(disposables, this.apiService.logout("/api/v2/login/logout", "application/json"), onResult);
   }

   // Swaps in a freshly created service instance.
   public final void resetService() {
      // Only this field changes. Calls that still go through getApiService keep their previous
      // instance.
      this.apiService = MelveVioApiService.ServiceFactory.createService();
   }
}

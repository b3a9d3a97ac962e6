/*
 * Wraps the account endpoints. Each method builds a path, passes it with fixed header strings to
 * the matching API service method, and hands the resulting Single to execute with the caller's
 * onResult. Methods that take a param model pass it to the service call, except editLocation,
 * which puts its fields into the path instead. Where Intrinsics checks are present, they throw on
 * a null argument before any request is built.
 */
package com.melvevio.data.remote;

import android.net.Uri;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.base.BaseApiService;
import com.melvevio.networklibrary.melvevio.model.AccountCancellationInfoModel;
import com.melvevio.networklibrary.melvevio.model.AccountInfoModel;
import com.melvevio.networklibrary.melvevio.model.AddressModel;
import com.melvevio.networklibrary.melvevio.model.EditLocationParamModel;
import com.melvevio.networklibrary.melvevio.model.GenericResponseModel;
import com.melvevio.networklibrary.melvevio.model.ModifyCurrentAddressParamModel;
import com.melvevio.networklibrary.melvevio.model.SetDefaultLocationParamModel;
import com.melvevio.networklibrary.melvevio.model.ManageAccountModel;
import com.melvevio.networklibrary.melvevio.model.registration.AddLocationParamModel;
import com.melvevio.networklibrary.melvevio.model.registration.AddLocationResponseModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccountApi extends BaseApiService {
    /**
     * Has no Intrinsics checks, as with getCancellationInfo. A null disposable therefore surfaces
     * as a NullPointerException in execute only after subscribe has already run.
     */
    public final void getAccountInfo(CompositeDisposable disposable, Function1<? super ApiResult<AccountInfoModel>, Unit> onResult) {
        execute(disposable, getApiService().fetchAccountInfo("/api/v2/auth/account/info", "application/json"), onResult);
    }

    public final void getCancellationInfo(CompositeDisposable disposable, Function1<? super ApiResult<AccountCancellationInfoModel>, Unit> onResult) {
        execute(disposable, getApiService().fetchCancellationInfo("/api/v2/auth/account/getCancellationInfo", "application/json"), onResult);
    }

   /**
    * Sends param with two header strings. The result type is AddLocationResponseModel rather than
    * the GenericResponseModel returned by the other writes.
    */
   public final void addLocation(CompositeDisposable disposable, AddLocationParamModel param, Function1<? super ApiResult<AddLocationResponseModel>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      Intrinsics.checkParameterIsNotNull(param, "param");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      this.execute(disposable, this.getApiService().addLocation("/api/v2/registration/addLocation", "application/json", "application/json", param), onResult);
   }

   /**
    * accountId goes into the path as decimal text, so 42 gives
    * "/api/v2/auth/manageAccount/delete/42" and -1 gives ".../delete/-1". No value is rejected
    * here.
    */
   public final void deleteAccount(CompositeDisposable disposable, int accountId, Function1<? super ApiResult<GenericResponseModel>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      StringBuilder pathBuilder = new StringBuilder();
      pathBuilder.append("/api/v2/auth/manageAccount/delete/");
      pathBuilder.append(accountId);
      this.execute(disposable, this.getApiService().deleteAccount(pathBuilder.toString(), "application/json"), onResult);
   }

   public final void editLocation(CompositeDisposable disposable, EditLocationParamModel param, Function1<? super ApiResult<GenericResponseModel>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      Intrinsics.checkParameterIsNotNull(param, "param");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      StringBuilder pathBuilder = new StringBuilder();
      pathBuilder.append("/api/v2/auth/manageAccount/editLocation/");
      // Builds "/editLocation/{webAddressId}/{locationName}". The path goes to Retrofit as a
      // whole @Url, where '#', '?' and '/' would be URL syntax, so the name is encoded here.
      pathBuilder.append(param.getWebAddressId());
      // For example, webAddressId 7 and the name "Home Office/2" give
      // ".../editLocation/7/Home%20Office%2F2". Only the name is encoded, and the id is appended
      // as is.
      pathBuilder.append("/");
      pathBuilder.append(Uri.encode(param.getLocationName()));
      // param is used only to build the path; the service call gets no body, just the two header
      // strings.
      this.execute(disposable, this.getApiService().editLocation(pathBuilder.toString(), "application/json", "application/json"), onResult);
   }

   /**
    * The result is a list of ManageAccountModel, delivered whole inside one Success.
    */
   public final void getAccountList(CompositeDisposable disposable, Function1<? super ApiResult<List<ManageAccountModel>>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      this.execute(disposable, this.getApiService().fetchAccountList("/api/v2/auth/manageAccount/list", "application/json"), onResult);
   }

   /**
    * Passes one header string and yields a list of AddressModel in Success.
    */
   public final void getAddressList(CompositeDisposable disposable, Function1<? super ApiResult<List<AddressModel>>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      this.execute(disposable, this.getApiService().fetchAddressList("/api/v2/auth/account/addressList", "application/json"), onResult);
   }

   /**
    * The service method, modifyCurrentAddress, takes the param model as the body, with
    * two header strings.
    */
   public final void modifyCurrentAddress(CompositeDisposable disposable, ModifyCurrentAddressParamModel param, Function1<? super ApiResult<GenericResponseModel>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      Intrinsics.checkParameterIsNotNull(param, "param");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      this.execute(disposable, this.getApiService().modifyCurrentAddress("/api/v2/auth/account/modifyCurrentAddress", "application/json", "application/json", param), onResult);
   }

   /**
    * Calls the service's setDefaultLocation with a SetDefaultLocationParamModel and the
    * ".../manageAccount/site" path.
    */
   public final void updateSite(CompositeDisposable disposable, SetDefaultLocationParamModel param, Function1<? super ApiResult<GenericResponseModel>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      Intrinsics.checkParameterIsNotNull(param, "param");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      this.execute(disposable, this.getApiService().setDefaultLocation("/api/v2/auth/manageAccount/site", "application/json", "application/json", param), onResult);
   }
}

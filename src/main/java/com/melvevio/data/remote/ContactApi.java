/*
 * Groups the emergency and dispatch contact requests. Each method passes a fixed path, header
 * values and the caller's model to the shared service, and the inherited execute reports the
 * outcome to the caller's callback. Adding, updating and deleting a contact, and updating the site
 * numbers, are each a single request. getNumbersAndContacts instead starts two fetches, one for
 * the site numbers and one for the contacts, and zips them with NumbersZipper. The callback
 * therefore gets one EmergencyContactModel, and only after both fetches have succeeded.
 */
package com.melvevio.data.remote;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.base.BaseApiService;
import com.melvevio.networklibrary.melvevio.model.EmergencyContactModel;
import com.melvevio.networklibrary.melvevio.model.EmergencyContactPrimaryParamModel;
import com.melvevio.networklibrary.melvevio.model.GenericResponseModel;
import com.melvevio.networklibrary.melvevio.model.dispatchcontact.DispatchContactAddParamModel;
import com.melvevio.networklibrary.melvevio.model.dispatchcontact.DispatchContactAddResponseModel;
import com.melvevio.networklibrary.melvevio.model.dispatchcontact.DispatchContactDeleteParamModel;
import com.melvevio.networklibrary.melvevio.model.dispatchcontact.DispatchContactParamModel;
import com.melvevio.networklibrary.melvevio.model.dispatchcontact.DispatchContactsModel;
import com.melvevio.networklibrary.melvevio.model.dispatchcontact.PrimaryContactModel;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContactApi extends BaseApiService {
   public final void addContact(CompositeDisposable disposable, DispatchContactAddParamModel param, Function1<? super ApiResult<DispatchContactAddResponseModel>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      Intrinsics.checkParameterIsNotNull(param, "param");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      // The three contact edits differ only in path, param type and result type. Add answers with
      // DispatchContactAddResponseModel, while update and delete answer with GenericResponseModel.
      this.execute(disposable, this.getApiService().addContact("/api/v2/auth/contacts/add", "application/json", "application/json", param), onResult);
   }

   public final void deleteContact(CompositeDisposable disposable, DispatchContactDeleteParamModel param, Function1<? super ApiResult<GenericResponseModel>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      Intrinsics.checkParameterIsNotNull(param, "param");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      this.execute(disposable, this.getApiService().deleteContact("/api/v2/auth/contacts/delete", "application/json", "application/json", param), onResult);
   }

   /**
    * Builds, without starting, a Single that emits once both responses are in. If either request
    * fails, the zipped Single fails and the other result is dropped.
    */
   private Single<EmergencyContactModel> fetchNumbersAndContacts() {
      // Argument order matters here: the site numbers feed the zipper's primaryNumber parameter
      // and the contacts feed its dispatchNumber parameter.
      Single zipped = Single.zip(this.getApiService().fetchSiteNumbers("/api/v2/auth/site/numbers", "application/json"), this.getApiService().fetchContacts("/api/v2/auth/contacts", "application/json"), NumbersZipper.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(\n            …)\n            }\n        )");
      return zipped;
   }

   public final void getNumbersAndContacts(CompositeDisposable disposables, Function1<? super ApiResult<EmergencyContactModel>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposables, "disposables");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      // The combined Single goes through execute like any single request, so the callback gets one
      // ApiResult for the pair instead of one for each fetch.
      this.execute(disposables, this.fetchNumbersAndContacts(), onResult);
   }

   public final void updateContact(CompositeDisposable disposable, DispatchContactParamModel param, Function1<? super ApiResult<GenericResponseModel>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      Intrinsics.checkParameterIsNotNull(param, "param");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      this.execute(disposable, this.getApiService().updateContact("/api/v2/auth/contacts/update", "application/json", "application/json", param), onResult);
   }

   public final void updateSiteNumbers(CompositeDisposable disposable, EmergencyContactPrimaryParamModel param, Function1<? super ApiResult<GenericResponseModel>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      Intrinsics.checkParameterIsNotNull(param, "param");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      // Writes to the site numbers path that the first half of fetchNumbersAndContacts reads, with
      // /update appended. The contacts fetch is not involved.
      this.execute(disposable, this.getApiService().updateSiteNumbers("/api/v2/auth/site/numbers/update", "application/json", "application/json", param), onResult);
   }

   // Combines the site numbers and the dispatch contacts into one model.
   static final class NumbersZipper<T1, T2, R> implements BiFunction<PrimaryContactModel, DispatchContactsModel, EmergencyContactModel> {
      /**
       * A single shared instance serves every zip, because apply keeps no state.
       */
      public static final ContactApi.NumbersZipper INSTANCE;

      static {
         ContactApi.NumbersZipper zipper = new ContactApi.NumbersZipper();
         INSTANCE = zipper;
      }

      @Override
      public final EmergencyContactModel apply(PrimaryContactModel primaryNumber, DispatchContactsModel dispatchNumber) {
         Intrinsics.checkParameterIsNotNull(primaryNumber, "primaryNumber");
         Intrinsics.checkParameterIsNotNull(dispatchNumber, "dispatchNumber");
         // Both parts are stored in the order they arrive, primary numbers first.
         return new EmergencyContactModel(primaryNumber, dispatchNumber);
      }
   }
}

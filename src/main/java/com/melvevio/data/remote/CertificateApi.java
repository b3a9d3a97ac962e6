/*
 * Wraps two certificate requests on the shared service and reports each outcome to a Kotlin
 * callback. downloadCoi fetches a PDF as a raw response body. Its result goes to SaveFileCallback
 * rather than straight to the caller: the callback writes the body into the caller's file and then
 * passes on an ApiResult that carries the file's name. populateCertificate builds its path from
 * the param's customer number and maps the response body to text with BodyToStringMapper. It then
 * hands that String result to the caller's callback unchanged.
 */
package com.melvevio.data.remote;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.base.BaseApiService;
import com.melvevio.network.util.PdfCacheWriter;
import com.melvevio.networklibrary.melvevio.model.InsuranceCertificateParamModel;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

public final class CertificateApi extends BaseApiService {
   public final void downloadCoi(CompositeDisposable disposable, File param, Function1<? super ApiResult<String>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      Intrinsics.checkParameterIsNotNull(param, "param");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      // The caller's callback is wrapped rather than passed to execute directly, so every state
      // passes through SaveFileCallback first and a body can be written to param before the caller
      // hears of success.
      this.execute(disposable, this.getApiService().downloadCoi("/COI?.pdf", "application/pdf", "application/json"), new CertificateApi.SaveFileCallback(param, onResult));
   }

   public final void populateCertificate(CompositeDisposable disposable, InsuranceCertificateParamModel param, Function1<? super ApiResult<String>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      Intrinsics.checkParameterIsNotNull(param, "param");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      StringBuilder pathBuilder = new StringBuilder();
      pathBuilder.append("/api/v2/auth/coi/populateCertificate/csno/");
      // getCsNo is appended as is, with no encoding. A csNo of 12345 gives
      // /api/v2/auth/coi/populateCertificate/csno/12345, and a null value would append the text
      // null.
      pathBuilder.append(param.getCsNo());
      Single request = this.getApiService().populateCertificate(pathBuilder.toString(), "application/json").map(BodyToStringMapper.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(request, "apiService.getInsuranceC…            jpt\n        }");
      this.execute(disposable, request, onResult);
   }

   static final class BodyToStringMapper<T, R> implements Function<ResponseBody, String> {
      /**
       * This one shared instance serves every populateCertificate call, because apply keeps no
       * state.
       */
      public static final CertificateApi.BodyToStringMapper INSTANCE = new CertificateApi.BodyToStringMapper();

      @Override
      public final String apply(ResponseBody it) {
         Intrinsics.checkParameterIsNotNull(it, "it");
         try {
            // string() reads the whole body into memory. A read failure is rethrown unchecked, and
            // inside map that makes the Single fail rather than emit a value.
            return it.string();
         } catch (IOException e) {
            throw new RuntimeException(e);
         }
      }
   }

   // Saves a downloaded PDF to the given file and reports the file's name.
   static final class SaveFileCallback extends Lambda implements Function1 {
      final File $param;
      final Function1 $onResult;

      SaveFileCallback(File param, Function1 onResult) {
         super(1);
         this.$param = param;
         this.$onResult = onResult;
      }

      public final void handleResult(ApiResult<ResponseBody> resultState) {
         Intrinsics.checkParameterIsNotNull(resultState, "resultState");
         ApiResult result;
         String name;
         if (resultState instanceof ApiResult.Success) {
            // savePdf runs before the callback is invoked. If it throws, the exception leaves
            // handleResult and the callback is not reached.
            PdfCacheWriter.instance.savePdf(this.$param, (ResponseBody)((ApiResult.Success)resultState).getData());
            name = this.$param.getName();
            Intrinsics.checkExpressionValueIsNotNull(name, "param.name");
            result = new ApiResult.Success(name);
         } else if (resultState instanceof ApiResult.Error) {
            // Only the API error is carried over into the String-typed result, and the second
            // argument is passed as null.
            result = new ApiResult.Error(((ApiResult.Error)resultState).getApiError(), null);
         } else {
            if (!(resultState instanceof ApiResult.Loading)) {
               // Any ApiResult that is not Success, Error or Loading throws here instead of
               // skipping the callback.
               throw new NoWhenBranchMatchedException();
            }

            // Loading is passed on with an empty String as its payload, because the result type is
            // now String rather than ResponseBody.
            result = new ApiResult.Loading("");
         }

         this.$onResult.invoke(result);
      }

      @Override
      public Object invoke(Object resultState) {
         // Function1 calls this method. The cast assumes every value it receives is an ApiResult,
         // and the method returns Unit once the callback has run.
         this.handleResult((ApiResult)resultState);
         return Unit.INSTANCE;
      }
   }
}

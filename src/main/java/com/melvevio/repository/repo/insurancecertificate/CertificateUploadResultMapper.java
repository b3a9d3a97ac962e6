/*
 * Converts the ApiResult<String> from the certificate download into the caller's result, branching
 * the same way as CertificateResultMapper. Success data is copied unchanged, an error's API error
 * is remapped by ErrorMapper, and any other state becomes an unknown-error result.
 * InsuranceCertificateRepository.downloadCertificate wraps its callback in this class.
 */
package com.melvevio.repository.repo.insurancecertificate;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.errors.ErrorMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CertificateUploadResultMapper extends Lambda<Unit> implements Function1<ApiResult<String>, Unit> {
   final Function1 onResult;

   CertificateUploadResultMapper(Function1 onResult) {
      super(1);
      this.onResult = onResult;
   }

   @Override
   public Unit invoke(ApiResult<String> resultState) {
      this.map(resultState);
      return Unit.INSTANCE;
   }

   public final void map(ApiResult<String> resultState) {
      ApiResult result;
      if (resultState instanceof ApiResult.Success) {
         result = new ApiResult.Success<>(((ApiResult.Success)resultState).getData());
      } else if (resultState instanceof ApiResult.Error) {
         result = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error)resultState).getApiError()), null);
      } else {
         result = new ApiResult.Error<>(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
      }

      this.onResult.invoke(result);
   }
}

/*
 * Requests and downloads insurance certificates through CertificateApi, delivering each outcome as
 * an ApiResult<String> to a callback the caller supplies. The API client and the parameter mapper
 * are built lazily by their singleton factories on first access and then reused.
 * requestCertificate maps the parameter data to the request model, then calls populateCertificate;
 * downloadCertificate passes the File straight to downloadCoi. Each call wraps the callback in its
 * own result mapper, which converts API errors before the callback runs.
 */
package com.melvevio.repository.repo.insurancecertificate;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.remote.CertificateApi;
import com.melvevio.data.InsuranceCertificateParamData;
import com.melvevio.repository.repo.BaseRepository;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class InsuranceCertificateRepository extends BaseRepository {
   // Property references backing the lazily created dependencies
   static final KProperty[] propertyDelegates;
   private final Lazy insuranceCertificateApi;
   private final Lazy paramMapper;

   static {
      KProperty[] delegates = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(InsuranceCertificateRepository.class), "api", "getApi()Lcom/melvevio/networklibrary/melvevio/apis/InsuranceCertificateApi;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(InsuranceCertificateRepository.class), "paramMapper", "getParamMapper()Lcom/melvevio/repository/repo/insurancecertificate/InsuranceCertificateParamDataMapper;"))};
      propertyDelegates = delegates;
   }

   /**
    * Only the Lazy wrappers are created here; neither factory runs until a getter reads its value.
    */
   public InsuranceCertificateRepository() {
      this.insuranceCertificateApi = LazyKt.lazy(InsuranceCertificateApiFactory.INSTANCE);
      this.paramMapper = LazyKt.lazy(InsuranceCertificateParamMapperFactory.INSTANCE);
   }

   private final CertificateApi getInsuranceCertificateApi() {
      Lazy lazy = this.insuranceCertificateApi;
      KProperty property = propertyDelegates[0];
      return (CertificateApi)lazy.getValue();
   }

   private final InsuranceCertificateDataMapper getParamMapper() {
      Lazy lazy = this.paramMapper;
      KProperty property = propertyDelegates[1];
      return (InsuranceCertificateDataMapper)lazy.getValue();
   }

   /**
    * The parameter mapping runs before the API call, so an exception thrown by the mapper escapes
    * from this method rather than reaching onResult.
    */
   public final void requestCertificate(io.reactivex.disposables.CompositeDisposable disposable, InsuranceCertificateParamData param, Function1<? super ApiResult<String>, Unit> onResult) {
      this.getInsuranceCertificateApi().populateCertificate(disposable, this.getParamMapper().map(param), new CertificateResultMapper(onResult));
   }

   /**
    * Same callback contract as requestCertificate, except that the File is passed on unmapped and
    * results go through CertificateUploadResultMapper.
    */
   public final void downloadCertificate(io.reactivex.disposables.CompositeDisposable disposable, File param, Function1<? super ApiResult<String>, Unit> onResult) {
      this.getInsuranceCertificateApi().downloadCoi(disposable, param, new CertificateUploadResultMapper(onResult));
   }
}

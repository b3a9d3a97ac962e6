/*
 * Returns a new CertificateApi on each invoke; InsuranceCertificateRepository passes the shared
 * INSTANCE to LazyKt.lazy, so each repository builds the client once, when it is first needed.
 */
package com.melvevio.repository.repo.insurancecertificate;

import com.melvevio.data.remote.CertificateApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InsuranceCertificateApiFactory extends Lambda<CertificateApi> implements Function0<CertificateApi> {
   public static final InsuranceCertificateApiFactory INSTANCE;

   static {
      InsuranceCertificateApiFactory factory = new InsuranceCertificateApiFactory();
      INSTANCE = factory;
   }

   InsuranceCertificateApiFactory() {
      super(0);
   }

   @Override
   public final CertificateApi invoke() {
      return new CertificateApi();
   }
}

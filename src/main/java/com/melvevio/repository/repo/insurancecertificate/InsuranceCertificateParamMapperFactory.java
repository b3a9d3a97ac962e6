/*
 * Returns a new InsuranceCertificateDataMapper on each invoke; InsuranceCertificateRepository
 * passes the shared INSTANCE to LazyKt.lazy, so each repository instance creates its parameter
 * mapper once, on first access.
 */
package com.melvevio.repository.repo.insurancecertificate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InsuranceCertificateParamMapperFactory extends Lambda<InsuranceCertificateDataMapper> implements Function0<InsuranceCertificateDataMapper> {
   public static final InsuranceCertificateParamMapperFactory INSTANCE;

   static {
      InsuranceCertificateParamMapperFactory factory = new InsuranceCertificateParamMapperFactory();
      INSTANCE = factory;
   }

   InsuranceCertificateParamMapperFactory() {
      super(0);
   }

   @Override
   public final InsuranceCertificateDataMapper invoke() {
      return new InsuranceCertificateDataMapper();
   }
}

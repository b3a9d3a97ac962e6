/*
 * Builds the request model for a certificate call, taking only the getCsNo value from the
 * parameter data.
 */
package com.melvevio.repository.repo.insurancecertificate;

import com.melvevio.networklibrary.melvevio.model.InsuranceCertificateParamModel;
import com.melvevio.data.InsuranceCertificateParamData;

public final class InsuranceCertificateDataMapper {
   public InsuranceCertificateParamModel map(InsuranceCertificateParamData data) {
      return new InsuranceCertificateParamModel(data.getCsNo());
   }
}

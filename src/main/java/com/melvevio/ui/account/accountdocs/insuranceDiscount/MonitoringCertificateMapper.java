/*
 * Converts between the monitoring certificate param and its data form. Going to data keeps only
 * csNo. Coming from data builds a param with the no-argument constructor and reads nothing from
 * the model.
 */
package com.melvevio.ui.account.accountdocs.insuranceDiscount;

import com.melvevio.data.InsuranceCertificateParamData;
import com.melvevio.model.Mapper;
import com.melvevio.model.MonitoringCertificateParam;

public final class MonitoringCertificateMapper implements Mapper<MonitoringCertificateParam, InsuranceCertificateParamData> {

    @Override
    public MonitoringCertificateParam mapFromData(InsuranceCertificateParamData model) {
        return new MonitoringCertificateParam();
    }

    @Override
    public InsuranceCertificateParamData mapToData(MonitoringCertificateParam entity) {
        return new InsuranceCertificateParamData(entity.getCsNo());
    }
}

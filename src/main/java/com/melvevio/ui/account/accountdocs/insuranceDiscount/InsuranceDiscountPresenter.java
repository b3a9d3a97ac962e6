/*
 * Holds InsuranceDiscountFragment's view model and forwards each screen call to a single view
 * model method. The view model class is kept in a field.
 */
package com.melvevio.ui.account.accountdocs.insuranceDiscount;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.MonitoringCertificateParam;
import com.melvevio.model.system.CustomerSystemInfo;
import com.melvevio.ui.base.ViewModelHolder;

import java.io.File;

/**
 * Sends insurance discount screen actions to InsuranceDiscountViewModel. The result getters
 * return that view model's certificate and PDF results.
 */
public final class InsuranceDiscountPresenter extends ViewModelHolder<InsuranceDiscountViewModel> {

    /**
     * Kept as a field so getViewModelClass returns this one Class reference on every call.
     */
    private final Class<InsuranceDiscountViewModel> viewModelClass = InsuranceDiscountViewModel.class;

    @Override
    protected Class<InsuranceDiscountViewModel> getViewModelClass() {
        return viewModelClass;
    }

    /**
     * Unlike FormsPresenter, this calls a fetch method directly with the param; the outcome is
     * read from getCertificateResult.
     */
    public void requestCertificate(MonitoringCertificateParam param) {
        getViewModel().fetchInsuranceCertificate(param);
    }

    /**
     * The file goes to fetchPdf; observe getPdfResult for the outcome.
     */
    public void fetchPdf(File file){
        getViewModel().fetchPdf(file);
    }

    /**
     * Refreshes only customer system info, which is published on getCustomerSystemInfo.
     */
    public void refresh(){
        getViewModel().fetchCustomerSystemInfo();
    }


    /**
     * These getters return the view model's LiveData directly and add nothing of their own.
     */
    public final LiveData<ApiResult<CustomerSystemInfo>> getCustomerSystemInfo() {
        return getViewModel().getCustomerSystemInfo();
    }

    public final LiveData<ApiResult<String>> getCertificateResult() {
        return getViewModel().getCertificateResult();
    }

    public final LiveData<ApiResult<String>> getPdfResult() {
        return getViewModel().getPdfResult();
    }

    public InsuranceDiscountPresenter(InsuranceDiscountFragment fragment) {
        super(fragment);
    }


}

/*
 * Passes the forms screen's actions to InsuranceCertificateViewModel and hands its LiveData
 * results back to FormsFragment. Certificate and file work starts by storing a value on the view
 * model through setParam or setFile, not by calling a fetch method. System info is reloaded
 * through requestSystemInfo. Each outcome is read from the matching getter as an ApiResult.
 */
package com.melvevio.ui.account.accountdocs.forms;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.MonitoringCertificateParam;
import com.melvevio.model.system.CustomerSystemInfo;
import com.melvevio.ui.base.ViewModelHolder;

import java.io.File;

public final class FormsPresenter extends ViewModelHolder<InsuranceCertificateViewModel> {

    /**
     * Returns the view model class that the holder base asks for through this override.
     */
    @Override
    protected Class<InsuranceCertificateViewModel> getViewModelClass() {
        return InsuranceCertificateViewModel.class;
    }

    /**
     * Storing the param is the whole request, and the outcome arrives on getCertificateResult
     * rather than as a return value.
     */
    public final void requestCertificate(MonitoringCertificateParam param) {
        getViewModel().setParam(param);
    }

    /**
     * The file is handed over through setFile, and the result appears on getDocumentName.
     */
    public final void downloadCertificate(File file) {
        getViewModel().setFile(file);
    }

    /**
     * Reloads customer system info only; the site type has its own trigger in refreshSiteType.
     */
    public final void refresh() {
        getViewModel().requestSystemInfo();
    }

    /**
     * Triggers refreshSiteType; its result is observed through getSiteTypeResult.
     */
    public final void refreshSiteType() {
        getViewModel().refreshSiteType();
    }

    /**
     * The name differs from the view model's getSystemInfoResult, whose value is returned here and
     * which refresh fills.
     */
    public final LiveData<ApiResult<CustomerSystemInfo>> getCustomerSystemInfo() {
        return getViewModel().getSystemInfoResult();
    }

    public final LiveData<ApiResult<String>> getCertificateResult() {
        return getViewModel().getCertificateResult();
    }

    /**
     * The document name comes from the file download result, which downloadCertificate starts.
     */
    public final LiveData<ApiResult<String>> getDocumentName() {
        return getViewModel().getFileDownloadResult();
    }

    public final LiveData<ApiResult<String>> getSiteTypeResult() {
        return getViewModel().getSiteTypeResult();
    }

    public FormsPresenter(FormsFragment fragment) {
        super(fragment);
    }
}

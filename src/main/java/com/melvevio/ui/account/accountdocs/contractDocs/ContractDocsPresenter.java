/*
 * Thin layer between ContractsFragment and ContractDocViewModel: requests for documents and PDFs
 * go to the view model, and results come back as LiveData of ApiResult, which the caller observes.
 */
package com.melvevio.ui.account.accountdocs.contractDocs;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.ContractDoc;
import com.melvevio.model.ContractDocParam;
import com.melvevio.model.ContractPdfParam;
import com.melvevio.ui.base.ViewModelHolder;

public final class ContractDocsPresenter extends ViewModelHolder<ContractDocViewModel> {

    private final Class<ContractDocViewModel> serviceClass;

    public ContractDocsPresenter(ContractsFragment fragment) {
        super(fragment);
        this.serviceClass = ContractDocViewModel.class;
    }

    @Override
    protected Class<ContractDocViewModel> getViewModelClass() {
        return serviceClass;
    }

    public void requestDocs(ContractDocParam param) {
        // The outcome arrives through getDocs, not as a return value.
        getViewModel().fetchDocs(param);
    }

    public void requestPdf(ContractPdfParam param) {
        // The resulting URL arrives through getPdfUrl.
        getViewModel().fetchPdf(param);
    }

    public final LiveData<ApiResult<ContractDoc>> getDocs() {
        return getViewModel().getDocsResult();
    }

    public final LiveData<ApiResult<String>> getPdfUrl() {
        return getViewModel().getPdfResult();
    }
}

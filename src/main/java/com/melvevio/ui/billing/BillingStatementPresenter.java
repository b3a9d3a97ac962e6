package com.melvevio.ui.billing;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.BillStatementV2;
import com.melvevio.model.BillingStatementV2UrlParam;
import com.melvevio.model.EmailStatementV2Param;
import com.melvevio.model.GenericResponse;
import com.melvevio.ui.base.ViewModelHolder;

import kotlin.Pair;

/**
 * Presenter for the [BillingStatementFragment]
 *
 */
public final class BillingStatementPresenter extends ViewModelHolder<BillingStatementViewModel> {
    private final Class<BillingStatementViewModel> viewModelClass = BillingStatementViewModel.class;

    /**
     * Reads the field above, which is set only after the superclass constructor has returned.
     */
    @Override
    protected Class<BillingStatementViewModel> getViewModelClass() {
        return this.viewModelClass;
    }

    /**
     * Request the Statement to be sent via email
     *
     * @param param the request data
     */
    public final void emailStatement(EmailStatementV2Param param) {

        getViewModel().requestEmailStatement(param);
    }


    /**
     * Request a URL to start Statement download
     *
     * @param param the request data
     */
    public final void downloadStatement(BillingStatementV2UrlParam param) {

        // Nothing is returned; the ViewModel publishes the outcome through its LiveData.
        getViewModel().requestStatementUrl(param);
    }


    /**
     * Trigger a new request to reload the data
     */
    public final void loadStatements() {
        // Reloads the statement data that getStatement exposes.
        getViewModel().loadBillState();
    }

    /**
     * Request the Statement Link to view PDF
     *
     * @param param the request data
     */
    public final void viewStatement(BillingStatementV2UrlParam param) {

        // Nothing is returned; getStatementLinks exposes the ViewModel's PDF link data as a pair
        // of strings.
        getViewModel().requestPdfUrl(param);
    }

    /**
     * Get the [BillStatementV2] retrieved by this Presenter
     *
     * @return the [BillStatementV2] result
     */
    public final LiveData<ApiResult<BillStatementV2>> getStatement() {
        return getViewModel().getBillState();
    }

    /**
     * Get the URL link from the Statement response
     *
     * @return the [String]  result
     */
    public final LiveData<ApiResult<String>> getStatementUrl() {
        return getViewModel().getStatementUrl();
    }

    /**
     * Get a [GenericResponse] to show a message in the UI
     *
     * @return the [GenericResponse] result
     */
    public final LiveData<ApiResult<GenericResponse>> getEmailStatementResult() {
        return getViewModel().getEmailStatementResult();
    }

    /**
     * Get a [Pair] of [String] for the Statement PDF
     *
     * @return the [Pair] of [String]
     */
    public final LiveData<ApiResult<Pair<String, String>>> getStatementLinks() {
        return getViewModel().getPdfUrl();
    }

    public BillingStatementPresenter(BillingStatementFragment fragment) {
        super(fragment);
    }
}

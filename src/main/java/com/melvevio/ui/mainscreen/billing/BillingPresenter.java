/*
 * Gives the billing fragment a single object in front of its BillingViewModel: each action method
 * forwards one call, and each getter returns the matching LiveData from the view model, so the
 * fragment starts loads here and observes their results separately. Account info, billing widgets
 * and the document URL come wrapped in ApiResult, while installments and statements arrive as
 * plain lists.
 */
package com.melvevio.ui.mainscreen.billing;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.AccountInfo;
import com.melvevio.model.BillStatementV2;
import com.melvevio.model.BillingStatementV2UrlParam;
import com.melvevio.model.bill.BillingWidgetsResponse;
import com.melvevio.model.flexfi.FlexFiInstallment;
import com.melvevio.ui.base.ViewModelHolder;

import java.util.List;

public final class BillingPresenter extends ViewModelHolder<BillingViewModel> {
    private final Class<BillingViewModel> modelClass;

    @Override // com.melvevio.ui.base.ViewModelHolder
    protected Class<BillingViewModel> getViewModelClass() {
        return this.modelClass;
    }

    /**
     * Each action forwards to one view-model call, and that call decides what reloads:
     * refreshAccount reloads the account info, refreshBillWidgets the billing widgets,
     * loadInstallments the FlexFi installments, refreshStatements the recent statements.
     */
    public final void refreshAccount() {
        getViewModel().refreshAccount();
    }

    public final void refreshBillWidgets() {
        getViewModel().refreshBillWidgets();
    }

    /**
     * Triggers the view model's FlexFi refresh, whose list then shows up in getFlexFiInstallments.
     */
    public final void loadInstallments() {
        getViewModel().refreshFlexFi();
    }

    public final void refreshStatements() {
        getViewModel().refreshStatements();
    }

    /**
     * Asks the view model for the statement document's URL; nothing comes back here, and the
     * outcome is delivered through getDocumentUrl as an ApiResult.
     */
    public final void openStatement(BillingStatementV2UrlParam billingStatementV2UrlParam) {
        getViewModel().requestDocumentUrl(billingStatementV2UrlParam);
    }

    public final LiveData<ApiResult<AccountInfo>> getAccountInfo() {
        return getViewModel().getAccountInfo();
    }

    public final LiveData<ApiResult<BillingWidgetsResponse>> getBillingWidgets() {
        return getViewModel().getBillWidgets();
    }

    public final LiveData<List<FlexFiInstallment>> getFlexFiInstallments() {
        return getViewModel().getFlexFiInstallments();
    }

    public final LiveData<List<BillStatementV2.Statement>> getStatements() {
        return getViewModel().getRecentStatements();
    }

    public final LiveData<ApiResult<String>> getDocumentUrl() {
        return getViewModel().getDocumentUrl();
    }

    public BillingPresenter(BillingFragment billingFragment) {
        super(billingFragment);
        // The class stored here is what getViewModelClass hands back to the base holder.
        this.modelClass = BillingViewModel.class;
    }
}

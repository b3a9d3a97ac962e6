package com.melvevio.ui.billing;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.BillPaymentHistory;
import com.melvevio.ui.base.ViewModelHolder;

/**
 * Presenter for the [BillPaymentHistoryModalFragment]
 *
 * @param modalFragment the [BillPaymentHistoryModalFragment] associated with this Presenter
 */
public final class BillPaymentHistoryPresenter extends ViewModelHolder<BillHistoryViewModel> {
    /**
     * The field it returns is assigned only after the superclass constructor has returned, so this
     * must not be relied on from inside that constructor.
     */
    @Override
    protected Class<BillHistoryViewModel> getViewModelClass() {
        return viewModelClass;
    }

    private final Class<BillHistoryViewModel> viewModelClass = BillHistoryViewModel.class;

    /**
     * Trigger a request to get the datasource data
     */
    public final void reload() {
        // Nothing is returned; fresh data arrives through getBillPaymentHistory.
        getViewModel().refresh();
    }

    /**
     * Get the [LiveData] that represent a [BillPaymentHistory] retrieved from source
     *
     * @return the [LiveData] instance
     */
    public final LiveData<ApiResult<BillPaymentHistory>> getBillPaymentHistory() {
        return getViewModel().getBillHistory();
    }


    public BillPaymentHistoryPresenter(BillPaymentHistoryModalFragment modalFragment) {
        super(modalFragment);
    }
}

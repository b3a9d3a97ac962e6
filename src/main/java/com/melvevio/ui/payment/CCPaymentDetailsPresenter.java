/*
 * Gives the card payment details fragment a narrow interface to its view model. Each command
 * forwards straight to CCPaymentDetailsView, and the three outcomes are exposed as LiveData of
 * ApiResult for the fragment to observe. ViewModelHolder supplies getViewModel using the class
 * this presenter returns from getViewModelClass.
 */
package com.melvevio.ui.payment;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.makepayment.CardPaymentRequestParam;
import com.melvevio.model.makepayment.MakePaymentResponse;
import com.melvevio.model.makepayment.PaymentConfigResponse;
import com.melvevio.ui.base.ViewModelHolder;

public final class CCPaymentDetailsPresenter extends ViewModelHolder<CCPaymentDetailsView> {

    private final Class<CCPaymentDetailsView> viewModelClass;

    @Override
    protected Class<CCPaymentDetailsView> getViewModelClass() {
        return this.viewModelClass;
    }

    /**
     * Clears three caches in a fixed order: saved payment methods, then the bill, then the FlexFi
     * status.
     */
    public final void clearCaches() {
        this.getViewModel().clearPaymentsSavedMethods();
        this.getViewModel().clearBill();
        this.getViewModel().clearFlexFIStatus();
    }

    /**
     * Results do not come back from this call; the fetched config, or its failure, arrives through
     * getPaymentConfigResult.
     */
    public final void startFlow(String flowId) {
        this.getViewModel().fetchPaymentConfig(flowId);
    }

    /**
     * Only restarts the bill fetch whose result getPaymentTypeSavableResult carries.
     */
    public final void refreshPaymentTypeSavable() {
        this.getViewModel().refreshPaymentTypeSavable();
    }

    /**
     * Starts the payment without waiting for it; the MakePaymentResponse or error is delivered
     * through getPaymentResult.
     */
    public final void makeCardPayment(CardPaymentRequestParam param) {
        this.getViewModel().makeCardPayment(param);
    }

    public final LiveData<ApiResult<MakePaymentResponse>> getPaymentResult() {
        return this.getViewModel().getMakePaymentResult();
    }

    public final LiveData<ApiResult<PaymentConfigResponse>> getPaymentConfigResult() {
        return this.getViewModel().getPaymentConfigResult();
    }

    public final LiveData<ApiResult<Boolean>> getPaymentTypeSavableResult() {
        return this.getViewModel().getPaymentTypeSavableResult();
    }

    public CCPaymentDetailsPresenter(CCPaymentDetailsFragment fragment) {
        super(fragment);
        // The field is assigned only after super(fragment) returns, so getViewModelClass yields
        // null if it is called during the superclass constructor.
        this.viewModelClass = CCPaymentDetailsView.class;
    }
}

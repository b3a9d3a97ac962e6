/*
 * Connects the payment methods list fragment to a PaymentMethodsListViewModel obtained through
 * ViewModelHolder. The two load calls start work in the view model, and their outcomes come back
 * through the matching LiveData getters that the fragment observes.
 */
package com.melvevio.ui.paymentmethod;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.paymentmethods.PaymentMethod;
import com.melvevio.ui.base.ViewModelHolder;

import java.util.List;

public final class PaymentMethodsPresenter extends ViewModelHolder<PaymentMethodsListViewModel> {

    @Override
    protected Class<PaymentMethodsListViewModel> getViewModelClass() {
        return viewModelClass;
    }

    /**
     * Assigned only after the super constructor returns, so getViewModelClass returns null until
     * construction completes.
     */
    private final Class<PaymentMethodsListViewModel> viewModelClass = PaymentMethodsListViewModel.class;

    public PaymentMethodsPresenter(final PaymentMethodsFragment fragment) {
        super(fragment);
    }

    public final void loadEasyPay() {
        // Returns at once. The fragment sees the outcome through getEasyPayResult, not from this
        // call.
        getViewModel().loadEasyPay();
    }

    public final void loadPaymentMethods() {
        // The loaded list, or a failure, arrives later through getPaymentMethods as an ApiResult.
        getViewModel().loadPaymentMethods();
    }

    public final LiveData<ApiResult<Boolean>> getEasyPayResult() {
        return getViewModel().getEasyPayResult();
    }

    public final LiveData<ApiResult<List<PaymentMethod>>> getPaymentMethods() {
        return getViewModel().getPaymentMethods();
    }

}

/*
 * Connects the bank payment-method fragment to a PaymentMethodDeleteViewModel obtained through
 * ViewModelHolder. It forwards delete requests and repository resets to that view model and
 * exposes its delete result as LiveData for the fragment to observe.
 */
package com.melvevio.ui.paymentmethod;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.paymentmethods.PaymentMethodDeleteRequestParam;
import com.melvevio.ui.base.ViewModelHolder;

public final class PaymentMethodsBankPresenter extends ViewModelHolder<PaymentMethodDeleteViewModel> {

    @Override
    protected Class<PaymentMethodDeleteViewModel> getViewModelClass() {
        return viewModelClass;
    }

    /**
     * Field initializers run only after the super constructor returns, so getViewModelClass yields
     * null until this constructor has finished.
     */
    private final Class<PaymentMethodDeleteViewModel> viewModelClass = PaymentMethodDeleteViewModel.class;

    public PaymentMethodsBankPresenter(final PaymentMethodsBankFragment fragment) {
        super(fragment);
    }

    public final void deletePaymentMethod(final PaymentMethodDeleteRequestParam param) {
        // The delete runs in the view model; its outcome arrives later through getDeleteResult
        // rather than being returned here.
        getViewModel().requestDelete(param);
    }

    public final LiveData<ApiResult<Boolean>> getDeleteResult() {
        return getViewModel().getDeleteResult();
    }

    public final void clearSavedPaymentMethods() {
        getViewModel().resetRepository();
    }

}

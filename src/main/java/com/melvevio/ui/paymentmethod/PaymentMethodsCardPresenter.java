/*
 * Connects the card payment-method fragment to a PaymentMethodEditViewModel obtained through
 * ViewModelHolder. It forwards delete, update and repository-reset calls and exposes the delete
 * and update results as LiveData. Each request method returns nothing; the fragment learns the
 * outcome by observing the matching LiveData.
 */
package com.melvevio.ui.paymentmethod;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.paymentmethods.PaymentMethodDeleteRequestParam;
import com.melvevio.model.paymentmethods.PaymentMethodUpdateRequestParam;
import com.melvevio.model.paymentmethods.PaymentMethodUpdateResponse;
import com.melvevio.ui.base.ViewModelHolder;

public final class PaymentMethodsCardPresenter extends ViewModelHolder<PaymentMethodEditViewModel> {

    @Override
    protected Class<PaymentMethodEditViewModel> getViewModelClass() {
        return viewModelClass;
    }

    /**
     * Initialised after the super constructor returns, so getViewModelClass returns null if called
     * before this constructor finishes.
     */
    private final Class<PaymentMethodEditViewModel> viewModelClass = PaymentMethodEditViewModel.class;

    public PaymentMethodsCardPresenter(final PaymentMethodsCardFragment fragment) {
        super(fragment);
    }

    public final void deletePaymentMethod(final PaymentMethodDeleteRequestParam param) {
        getViewModel().deletePaymentMethod(param);
    }

    public final LiveData<ApiResult<Boolean>> getDeleteResult() {
        return getViewModel().getDeleteResult();
    }

    public final LiveData<ApiResult<PaymentMethodUpdateResponse>> getUpdateResponse() {
        // The presenter's name for this value differs from the view model's getUpdateResult, but
        // both refer to the same LiveData.
        return getViewModel().getUpdateResult();
    }

    public final void clearSavedPaymentMethods() {
        // Maps to resetRepo on the edit view model, whereas the bank presenter calls
        // resetRepository on a different view model class.
        getViewModel().resetRepo();
    }

    public final void updatePaymentMethod(final PaymentMethodUpdateRequestParam param) {
        getViewModel().updatePaymentMethod(param);
    }

}

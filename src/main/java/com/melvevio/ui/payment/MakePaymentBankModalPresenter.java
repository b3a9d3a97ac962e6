package com.melvevio.ui.payment;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.makepayment.AchPaymentRequestParam;
import com.melvevio.model.makepayment.MakePaymentResponse;
import com.melvevio.ui.base.ViewModelHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pass-through from the bank modal fragment to PaymentViewModel. ViewModelHolder obtains the view
 * model using the class returned below.
 */
public final class MakePaymentBankModalPresenter extends ViewModelHolder<PaymentViewModel> {
    private final Class<PaymentViewModel> modelClass;

    public MakePaymentBankModalPresenter(MakePaymentBankModalFragment makePaymentBankModalFragment) {
        super(makePaymentBankModalFragment);
        this.modelClass = PaymentViewModel.class;
    }

    @Override // com.melvevio.ui.base.ViewModelHolder
    protected Class<PaymentViewModel> getViewModelClass() {
        return this.modelClass;
    }

    /**
     * Starts loading payment methods, then resets the bill and the FlexFi state, in that order.
     */
    public final void loadPaymentData() {
        getViewModel().loadPaymentMethods();
        getViewModel().resetBill();
        getViewModel().resetFlexFi();
    }

    public final void clearState() {
        getViewModel().refresh();
    }

    public final void submitAchPayment(AchPaymentRequestParam achPaymentRequestParam) {
        Intrinsics.checkParameterIsNotNull(achPaymentRequestParam, "param");
        getViewModel().submitAchPayment(achPaymentRequestParam);
    }

    public final LiveData<ApiResult<MakePaymentResponse>> getPaymentResponse() {
        return getViewModel().getMakePaymentResult();
    }

    /**
     * Exposes the view model's payment type result under the name success status.
     */
    public final LiveData<ApiResult<Boolean>> getSuccessStatus() {
        return getViewModel().getPaymentTypeResult();
    }
}

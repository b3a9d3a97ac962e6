/*
 * Thin presenter for the bank payment modal that forwards every call to a PaymentViewModel
 * obtained through the ViewModelHolder base. The modal fragment is its owner. Work is triggered
 * through refresh and submitAchPayment, and outcomes are read through the two LiveData getters. It
 * keeps no data of its own beyond the view model class.
 */
package com.melvevio.ui.payment;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.makepayment.AchPaymentRequestParam;
import com.melvevio.model.makepayment.MakePaymentResponse;
import com.melvevio.ui.base.ViewModelHolder;

import kotlin.jvm.internal.Intrinsics;

public final class MakePaymentBankModalPresenter extends ViewModelHolder<PaymentViewModel> {
    private final Class<PaymentViewModel> modelClass;

    public MakePaymentBankModalPresenter(MakePaymentBankModalFragment makePaymentBankModalFragment) {
        super(makePaymentBankModalFragment);
        // Class handed back by getViewModelClass, telling the base holder which view model type to
        // supply.
        this.modelClass = PaymentViewModel.class;
    }

    @Override // com.melvevio.ui.base.ViewModelHolder
    protected Class<PaymentViewModel> getViewModelClass() {
        return this.modelClass;
    }

    /**
     * Clears the saved payment methods, then resets the bill and the FlexFi state, in that order.
     */
    public final void clearCaches() {
        getViewModel().clearSavedPaymentMethods();
        getViewModel().resetBill();
        getViewModel().resetFlexFi();
    }

    public final void refresh() {
        getViewModel().refresh();
    }

    public final void submitAchPayment(AchPaymentRequestParam achPaymentRequestParam) {
        // A null param fails here with an exception, before the view model is reached.
        Intrinsics.checkParameterIsNotNull(achPaymentRequestParam, "param");
        getViewModel().submitAchPayment(achPaymentRequestParam);
    }

    /**
     * submitAchPayment returns nothing, so its outcome is read from this stream.
     */
    public final LiveData<ApiResult<MakePaymentResponse>> getPaymentResponse() {
        return getViewModel().getMakePaymentResult();
    }

    /**
     * Payment type outcome as an ApiResult wrapping a Boolean, taken directly from the view model.
     */
    public final LiveData<ApiResult<Boolean>> getPaymentTypeResult() {
        return getViewModel().getPaymentTypeResult();
    }
}

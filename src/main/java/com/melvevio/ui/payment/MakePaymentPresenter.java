/*
 * Connects the make-payment screen to MakePaymentViewModel. Requests fall into three groups:
 * clearing cached data; reloading the billing address, bill and payment methods; and submitting
 * ACH or card payments. Results come back only through the LiveData getters, one per kind of data.
 * Beyond the view model class it keeps no data, so all state lives in the view model.
 */
package com.melvevio.ui.payment;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.Bill;
import com.melvevio.model.flexfi.FlexFiInstallment;
import com.melvevio.model.makepayment.AchPaymentRequestParam;
import com.melvevio.model.makepayment.CardPaymentRequestParam;
import com.melvevio.model.makepayment.MakePaymentResponse;
import com.melvevio.model.paymentmethods.PaymentMethod;
import com.melvevio.ui.base.ViewModelHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pass-through from the make payment fragment to MakePaymentViewModel.
 */
public final class MakePaymentPresenter extends ViewModelHolder<MakePaymentViewModel> {
    private final Class<MakePaymentViewModel> modelClass;

    public MakePaymentPresenter(MakePaymentFragment makePaymentFragment) {
        super(makePaymentFragment);
        // View model type reported to the base holder through getViewModelClass.
        this.modelClass = MakePaymentViewModel.class;
    }

    @Override // com.melvevio.ui.base.ViewModelHolder
    protected Class<MakePaymentViewModel> getViewModelClass() {
        return this.modelClass;
    }

    /**
     * Calls the four view-model clears in the order billing address, bill, payment methods,
     * FlexFi; reloading is a separate call through the methods below.
     */
    public final void clearCaches() {
        getViewModel().clearBillingAddressCache();
        getViewModel().clearBillCache();
        getViewModel().clearPaymentMethodsCache();
        getViewModel().clearFlexFiCache();
    }

    public final void reloadBillingAddress() {
        getViewModel().reloadBillingAddress();
    }

    public final void reloadBill() {
        getViewModel().reloadBill();
    }

    /**
     * Passes the note number through unchanged; the installment stream is exposed by
     * getInstallment.
     */
    public final void selectFlexFiInstallment(long noteNo) {
        getViewModel().selectFlexFiInstallment(noteNo);
    }

    public final void reloadPaymentMethods() {
        getViewModel().reloadPaymentMethods();
    }

    public final void submitAchPayment(AchPaymentRequestParam achPaymentRequestParam) {
        // A null param is rejected here with an exception, so the view model never receives null.
        Intrinsics.checkParameterIsNotNull(achPaymentRequestParam, "param");
        getViewModel().submitAchPayment(achPaymentRequestParam);
    }

    public final void submitCardPayment(CardPaymentRequestParam cardPaymentRequestParam) {
        // Same null check as the ACH path, before the card submission is forwarded.
        Intrinsics.checkParameterIsNotNull(cardPaymentRequestParam, "param");
        getViewModel().submitCardPayment(cardPaymentRequestParam);
    }

    /**
     * ACH results arrive here and card results through getCardPaymentLiveData. They are separate streams.
     */
    public final LiveData<ApiResult<MakePaymentResponse>> getAchPaymentLiveData() {
        return getViewModel().getAchPaymentLiveData();
    }

    public final LiveData<String> getBillingAddressLiveData() {
        return getViewModel().getBillingAddressLiveData();
    }

    /**
     * The bill comes wrapped in ApiResult, unlike the billing address and installment streams,
     * which carry bare values.
     */
    public final LiveData<ApiResult<Bill>> getBill() {
        return getViewModel().getBillLiveData();
    }

    public final LiveData<ApiResult<MakePaymentResponse>> getCardPaymentLiveData() {
        return getViewModel().getCardPaymentLiveData();
    }

    public final LiveData<FlexFiInstallment> getInstallment() {
        return getViewModel().getFlexFiInstallmentLiveData();
    }

    /**
     * Payment methods arrive as an ApiResult wrapping the whole list rather than one result per
     * method.
     */
    public final LiveData<ApiResult<List<PaymentMethod>>> getPaymentMethods() {
        return getViewModel().getPaymentMethodsLiveData();
    }
}

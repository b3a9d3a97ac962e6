/*
 * Connects the make-payment prompt to MakePaymentPromptViewModel. Refresh calls request the
 * billing address, billing widgets and payment methods; submit calls send ACH or card payments;
 * the getters expose the view model's LiveData for each result. Billing widgets, payment methods
 * and payment results come wrapped in ApiResult, while the billing address line is a plain String.
 * Nothing is stored here apart from the view model class.
 */
package com.melvevio.ui.payment;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.bill.BillingWidgetsResponse;
import com.melvevio.model.makepayment.AchPaymentRequestParam;
import com.melvevio.model.makepayment.CardPaymentRequestParam;
import com.melvevio.model.makepayment.MakePaymentResponse;
import com.melvevio.model.paymentmethods.PaymentMethod;
import com.melvevio.ui.base.ViewModelHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pass-through from the prompt fragment to MakePaymentPromptViewModel.
 */
public final class MakePaymentPromptPresenter extends ViewModelHolder<MakePaymentPromptViewModel> {
    private final Class<MakePaymentPromptViewModel> modelClass;

    public MakePaymentPromptPresenter(MakePaymentPromptFragment makePaymentPromptFragment) {
        super(makePaymentPromptFragment);
        // View model type reported to the base holder through getViewModelClass, with the prompt
        // fragment as owner.
        this.modelClass = MakePaymentPromptViewModel.class;
    }

    @Override // com.melvevio.ui.base.ViewModelHolder
    protected Class<MakePaymentPromptViewModel> getViewModelClass() {
        return this.modelClass;
    }

    /**
     * Clears the saved payment methods, then the bill, billing address and FlexFi caches, in that
     * order.
     */
    public final void clearCaches() {
        getViewModel().clearSavedPaymentMethods();
        getViewModel().clearBillCache();
        getViewModel().clearBillingAddress();
        getViewModel().clearFlexFiCache();
    }

    public final void refreshBillingAddress() {
        getViewModel().refreshBillingAddress();
    }

    /**
     * The outcome is read back through getBillingWidgets.
     */
    public final void refreshBillingWidgets() {
        getViewModel().refreshBillingWidgets();
    }

    public final void refreshPaymentMethods() {
        getViewModel().refreshPaymentMethods();
    }

    public final void submitAchPayment(AchPaymentRequestParam achPaymentRequestParam) {
        // A null param is rejected with an exception before the view model call.
        Intrinsics.checkParameterIsNotNull(achPaymentRequestParam, "param");
        getViewModel().submitAchPayment(achPaymentRequestParam);
    }

    public final void submitCardPayment(CardPaymentRequestParam cardPaymentRequestParam) {
        // Same null check as the ACH path, before the card submission is forwarded.
        Intrinsics.checkParameterIsNotNull(cardPaymentRequestParam, "param");
        getViewModel().submitCardPayment(cardPaymentRequestParam);
    }

    /**
     * ACH results arrive here and card results through getCardPaymentResult. They are separate streams.
     */
    public final LiveData<ApiResult<MakePaymentResponse>> getAchPaymentResult() {
        return getViewModel().getAchPaymentResult();
    }

    /**
     * Unlike the other getters, this calls a view-model method named billingAddressLine1 rather
     * than a get-prefixed one.
     */
    public final LiveData<String> getBillingAddressLine1() {
        return getViewModel().billingAddressLine1();
    }

    /**
     * Billing widgets come wrapped in ApiResult, so observers unwrap it to reach the
     * BillingWidgetsResponse.
     */
    public final LiveData<ApiResult<BillingWidgetsResponse>> getBillingWidgets() {
        return getViewModel().getBillingWidgets();
    }

    public final LiveData<ApiResult<MakePaymentResponse>> getCardPaymentResult() {
        return getViewModel().getCardPaymentResult();
    }

    public final LiveData<ApiResult<List<PaymentMethod>>> getPaymentMethods() {
        return getViewModel().getPaymentMethods();
    }
}

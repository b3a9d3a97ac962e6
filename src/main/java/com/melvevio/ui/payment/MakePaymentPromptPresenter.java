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
 * Pass-through from the prompt fragment to MakePaymentPromptViewModel. Method names here can
 * differ from the view model call they forward to.
 */
public final class MakePaymentPromptPresenter extends ViewModelHolder<MakePaymentPromptViewModel> {
    private final Class<MakePaymentPromptViewModel> modelClass;

    public MakePaymentPromptPresenter(MakePaymentPromptFragment makePaymentPromptFragment) {
        super(makePaymentPromptFragment);
        this.modelClass = MakePaymentPromptViewModel.class;
    }

    @Override // com.melvevio.ui.base.ViewModelHolder
    protected Class<MakePaymentPromptViewModel> getViewModelClass() {
        return this.modelClass;
    }

    /**
     * Fetches payment methods, bill and FlexFi status and clears the billing address, in that
     * order.
     */
    public final void loadPromptData() {
        getViewModel().fetchPaymentMethods();
        getViewModel().fetchBill();
        getViewModel().clearBillingAddress();
        getViewModel().fetchFlexFiStatus();
    }

    public final void clearPromptState() {
        getViewModel().refreshBillingAddress();
    }

    public final void dismissPrompt() {
        getViewModel().refreshBillingWidgets();
    }

    public final void confirmPayment() {
        getViewModel().refreshPaymentMethods();
    }

    public final void submitAchPayment(AchPaymentRequestParam achPaymentRequestParam) {
        Intrinsics.checkParameterIsNotNull(achPaymentRequestParam, "param");
        getViewModel().submitAchPayment(achPaymentRequestParam);
    }

    public final void submitCardPayment(CardPaymentRequestParam cardPaymentRequestParam) {
        Intrinsics.checkParameterIsNotNull(cardPaymentRequestParam, "param");
        getViewModel().submitCardPayment(cardPaymentRequestParam);
    }

    /**
     * ACH results arrive here and card results through getConfirmation. They are separate streams.
     */
    public final LiveData<ApiResult<MakePaymentResponse>> getPaymentResponse() {
        return getViewModel().getAchPaymentResult();
    }

    public final LiveData<String> getErrorMessage() {
        return getViewModel().billingAddressLine1();
    }

    public final LiveData<ApiResult<BillingWidgetsResponse>> getBillingWidgets() {
        return getViewModel().getBillingWidgets();
    }

    public final LiveData<ApiResult<MakePaymentResponse>> getConfirmation() {
        return getViewModel().getCardPaymentResult();
    }

    public final LiveData<ApiResult<List<PaymentMethod>>> getPaymentMethods() {
        return getViewModel().getPaymentMethods();
    }
}

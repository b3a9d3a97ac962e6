package com.melvevio.ui.payment;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.makepayment.CardPaymentRequestParam;
import com.melvevio.model.makepayment.MakePaymentResponse;
import com.melvevio.model.makepayment.PaymentConfigResponse;
import com.melvevio.ui.base.ViewModelHolder;

/**
 * Forwards screen actions to the CCPaymentDetailsView view model and exposes its LiveData results.
 */
public final class CCPaymentDetailsPresenter extends ViewModelHolder<CCPaymentDetailsView> {

    private final Class<CCPaymentDetailsView> viewModelClass;

    @Override
    protected Class<CCPaymentDetailsView> getViewModelClass() {
        return this.viewModelClass;
    }

    /**
     * Starts three reloads in a fixed order: payment methods, then the bill, then the FlexFi
     * status.
     */
    public final void resetState() {
        this.getViewModel().clearPaymentsSavedMethods();
        this.getViewModel().clearBill();
        this.getViewModel().clearFlexFIStatus();
    }

    public final void startFlow(String flowId) {
        this.getViewModel().fetchPaymentConfig(flowId);
    }

    /**
     * Only resets the bill fetch. The payment config request itself is started by startFlow.
     */
    public final void loadPaymentConfig() {
        this.getViewModel().getIsSavableMethodRefresh();
    }

    public final void makeCardPayment(CardPaymentRequestParam param) {
        this.getViewModel().makeCardPayment(param);
    }

    public final LiveData<ApiResult<MakePaymentResponse>> getPaymentResult() {
        return this.getViewModel().getMakePaymentResult();
    }

    public final LiveData<ApiResult<PaymentConfigResponse>> getPaymentConfigResult() {
        return this.getViewModel().getPaymentConfigResult();
    }

    public final LiveData<ApiResult<Boolean>> getSavePaymentResult() {
        return this.getViewModel().getPaymentTypeSavableResult();
    }

    public CCPaymentDetailsPresenter(CCPaymentDetailsFragment fragment) {
        super(fragment);
        // getViewModelClass returns null until this line runs, and that includes the whole base
        // constructor.
        this.viewModelClass = CCPaymentDetailsView.class;
    }
}

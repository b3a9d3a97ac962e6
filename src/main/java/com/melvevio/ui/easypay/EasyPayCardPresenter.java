/*
 * Forwards a flow id to the PaymentConfigViewModel obtained from its ViewModelHolder base, and
 * exposes that view model's payment configuration result as LiveData.
 */
package com.melvevio.ui.easypay;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.makepayment.PaymentConfigResponse;
import com.melvevio.ui.base.ViewModelHolder;

public final class EasyPayCardPresenter extends ViewModelHolder<PaymentConfigViewModel> {
  private final Class<PaymentConfigViewModel> viewModelClass = PaymentConfigViewModel.class;

  public EasyPayCardPresenter(EasyPayCardFragment fragment) {
    super(fragment);
  }

  @Override
  protected Class<PaymentConfigViewModel> getViewModelClass() {
    return viewModelClass;
  }

  public final void loadFlow(String flowId) {
    // The flow id arrives here as a String and is passed on with no check.
    getViewModel().setFlowId(flowId);
  }

  public final LiveData<ApiResult<PaymentConfigResponse>> getPaymentConfig() {
    return getViewModel().getPaymentConfig();
  }
}

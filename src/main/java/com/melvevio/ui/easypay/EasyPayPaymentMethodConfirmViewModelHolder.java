/*
 * Gives EasyPayPaymentMethodConfirmFragment a narrow handle on
 * EasyPayPaymentMethodConfirmViewModel. The submission methods cover enrolling a bank or card,
 * managing a bank and switching to a card, and each hands its param straight to the view model.
 * Outcomes are read through LiveData getters such as enrollBankResult. The base ViewModelHolder
 * supplies getViewModel, and getViewModelClass names the view model class it should use.
 */
package com.melvevio.ui.easypay;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.bill.BillingWidgetsResponse;
import com.melvevio.model.easypay.EasyPayEnrollBankParam;
import com.melvevio.model.easypay.EasyPayEnrollCardParam;
import com.melvevio.model.easypay.EasyPayEnrollResponse;
import com.melvevio.model.easypay.EasyPayManageBankParam;
import com.melvevio.model.easypay.EasyPayManageResponse;
import com.melvevio.model.easypay.EasyPaySwitchToCardParam;
import com.melvevio.model.flexfi.FlexFiInstallment;
import com.melvevio.ui.base.ViewModelHolder;

/**
 * Forwards EasyPayPaymentMethodConfirmFragment's calls to one view model member each. For
 * example, setNoteNo calls selectInstallment.
 */
public final class EasyPayPaymentMethodConfirmViewModelHolder extends ViewModelHolder<EasyPayPaymentMethodConfirmViewModel> {
  private final Class<EasyPayPaymentMethodConfirmViewModel> viewModelClass = EasyPayPaymentMethodConfirmViewModel.class;

  @Override
  protected Class<EasyPayPaymentMethodConfirmViewModel> getViewModelClass() {
    return this.viewModelClass;
  }

  public EasyPayPaymentMethodConfirmViewModelHolder(EasyPayPaymentMethodConfirmFragment fragment) {
    super(fragment);
  }

  /**
   * Passes param as given, including null.
   */
  public final void enrollBank(EasyPayEnrollBankParam param) {
    getViewModel().submitEnrollBank(param);
  }

  public final void enrollCard(EasyPayEnrollCardParam param) {
    getViewModel().submitEnrollCard(param);
  }

  public final void setNoteNo(long noteNo) {
    getViewModel().selectInstallment(noteNo);
  }

  public final void fetchFullName() {
    getViewModel().fetchFullName();
  }

  /**
   * The getters return read-only LiveData types; callers observe them and cannot set values
   * through this class.
   */
  public final LiveData<ApiResult<BillingWidgetsResponse>> billingWidgets() {
    return getViewModel().getBillingWidgetResult();
  }

  public final LiveData<ApiResult<EasyPayEnrollResponse>> enrollCardResult() {
    return getViewModel().getEnrollCardResult();
  }

  public final LiveData<ApiResult<EasyPayEnrollResponse>> enrollBankResult() {
    return getViewModel().getEnrollBankResult();
  }

  /**
   * Backed by the view model's getSwitchManageResult, which is kept apart from the
   * getSwitchToCardResult behind switchToCardResult.
   */
  public final LiveData<ApiResult<EasyPayManageResponse>> manageResult() {
    return getViewModel().getSwitchManageResult();
  }

  public final LiveData<ApiResult<EasyPayManageResponse>> switchToCardResult() {
    return getViewModel().getSwitchToCardResult();
  }

  /**
   * Unlike the other getters, this holds a FlexFiInstallment directly rather than one wrapped in
   * ApiResult.
   */
  public final LiveData<FlexFiInstallment> installment() {
    return getViewModel().getInstallmentResult();
  }

  public final LiveData<ApiResult<String>> fullNameResult() {
    return getViewModel().getFullNameResult();
  }

  /**
   * Calls clearBillingState, which clears the billing caches and loads the billing widgets again.
   */
  public final void reset() {
    getViewModel().clearBillingState();
  }

  public final void manageBank(EasyPayManageBankParam param) {
    getViewModel().submitManageBank(param);
  }

  public final void switchToCard(EasyPaySwitchToCardParam param) {
    getViewModel().submitSwitchToCard(param);
  }

}

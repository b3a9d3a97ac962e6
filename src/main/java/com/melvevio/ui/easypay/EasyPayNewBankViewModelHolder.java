/*
 * Gives EasyPayNewBankFragment a narrow handle on EasyPayViewModel. Two methods expose the view
 * model's enroll and manage results as LiveData, and two forward bank parameters for submission.
 * The base ViewModelHolder supplies getViewModel, and the getViewModelClass override tells it
 * which view model class to use.
 */
package com.melvevio.ui.easypay;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.easypay.EasyPayEnrollBankParam;
import com.melvevio.model.easypay.EasyPayEnrollResponse;
import com.melvevio.model.easypay.EasyPayManageBankParam;
import com.melvevio.model.easypay.EasyPayManageResponse;
import com.melvevio.ui.base.ViewModelHolder;

public final class EasyPayNewBankViewModelHolder extends ViewModelHolder<EasyPayViewModel> {
  private final Class<EasyPayViewModel> viewModelClass = EasyPayViewModel.class;

  @Override
  protected Class<EasyPayViewModel> getViewModelClass() {
    return this.viewModelClass;
  }

  public EasyPayNewBankViewModelHolder(EasyPayNewBankFragment fragment) {
    super(fragment);
  }

  public final LiveData<ApiResult<EasyPayEnrollResponse>> enrollResult() {
    return getViewModel().getEnrollResult();
  }

  public final LiveData<ApiResult<EasyPayManageResponse>> manageResult() {
    return getViewModel().getManageResult();
  }

  /**
   * Passes param to the view model as given, with no check of its own.
   */
  public final void enrollBank(EasyPayEnrollBankParam param) {
    getViewModel().submitEnrollBankParam(param);
  }

  public final void manageBank(EasyPayManageBankParam param) {
    getViewModel().submitManageBankParam(param);
  }

}

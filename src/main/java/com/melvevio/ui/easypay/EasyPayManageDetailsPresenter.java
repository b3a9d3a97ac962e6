/*
 * Exposes an EasyPayBillViewModel, obtained through its ViewModelHolder base, to the
 * manage-details fragment. It forwards refresh and note-selection requests and hands out the view
 * model's details and installment LiveData.
 */
package com.melvevio.ui.easypay;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.bill.EasyPayDetails;
import com.melvevio.model.flexfi.FlexFiInstallment;
import com.melvevio.ui.base.ViewModelHolder;

public final class EasyPayManageDetailsPresenter extends ViewModelHolder<EasyPayBillViewModel> {
  private final Class<EasyPayBillViewModel> viewModelClass = EasyPayBillViewModel.class;

  public EasyPayManageDetailsPresenter(EasyPayManageDetailsFragment fragment) {
    super(fragment);
  }

  @Override
  protected Class<EasyPayBillViewModel> getViewModelClass() {
    return viewModelClass;
  }

  public final void refresh() {
    getViewModel().requestDetails();
  }

  public final void selectNote(long noteNo) {
    // The note number is passed straight through with no check, so 0 or a negative value reaches
    // the view model unchanged.
    getViewModel().selectNote(noteNo);
  }

  public final LiveData<ApiResult<EasyPayDetails>> getEasyPayDetails() {
    // The view model's LiveData is returned directly, so every caller observes the same source.
    return getViewModel().getEasyPayDetails();
  }

  public final LiveData<FlexFiInstallment> getInstallment() {
    return getViewModel().getInstallment();
  }
}

/*
 * Presenter for the edit dispatch contact screen. It forwards add and update requests to a
 * DispatchContactViewModel supplied by ViewModelHolder and exposes the view model's LiveData
 * results for the fragment to observe. The outcome of each submit arrives on its own getter:
 * addDispatchContact on getAddResult, and updateDispatchContact on getUpdateResult.
 */
package com.melvevio.ui.contacts;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.GenericResponse;
import com.melvevio.model.emergencyContacts.DispatchContactAddParam;
import com.melvevio.model.emergencyContacts.DispatchContactAddResponse;
import com.melvevio.model.emergencyContacts.DispatchContactParam;
import com.melvevio.ui.base.ViewModelHolder;

public final class EditDispatchContactPresenter extends ViewModelHolder<DispatchContactViewModel> {
   /**
    * Returned by getViewModelClass so ViewModelHolder knows which view model type to supply.
    */
   private final Class<DispatchContactViewModel> editViewModelClass;

   public void addDispatchContact(DispatchContactAddParam param) {
      this.getViewModel().submitDispatchAdd(param);
   }

   public final LiveData<ApiResult<DispatchContactAddResponse>> getAddResult() {
      return this.getViewModel().getDispatchAddResult();
   }

   @Override
   protected Class<DispatchContactViewModel> getViewModelClass() {
      return this.editViewModelClass;
   }

   public final LiveData<ApiResult<GenericResponse>> getUpdateResult() {
      return this.getViewModel().getDispatchResult();
   }

   public final void clearCache() {
      this.getViewModel().clearCache();
   }

   public void updateDispatchContact(DispatchContactParam param) {
      this.getViewModel().submitDispatch(param);
   }

   public EditDispatchContactPresenter(EditDispatchContactFragment fragment) {
      super(fragment);
      this.editViewModelClass = DispatchContactViewModel.class;
   }
}

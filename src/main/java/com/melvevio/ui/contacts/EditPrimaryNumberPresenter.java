/*
 * Presenter for the edit primary number screen that passes calls through to an
 * EmergencyContactViewModel supplied by ViewModelHolder. loadPrimaryContact refreshes the view
 * model, and the contact arrives on getContactResult. savePrimaryContact hands a param to the view
 * model, and the outcome is observed through getUpdateResult.
 */
package com.melvevio.ui.contacts;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.EmergencyContact;
import com.melvevio.model.GenericResponse;
import com.melvevio.model.emergencyContacts.EmergencyContactPrimaryParam;
import com.melvevio.ui.base.ViewModelHolder;

public final class EditPrimaryNumberPresenter extends ViewModelHolder<EmergencyContactViewModel> {
   /**
    * Returned by getViewModelClass so ViewModelHolder knows which view model type to supply.
    */
   private final Class<EmergencyContactViewModel> viewModelClass;

   public EditPrimaryNumberPresenter(EditPrimaryNumberFragment fragment) {
      super(fragment);
      this.viewModelClass = EmergencyContactViewModel.class;
   }

   @Override
   protected Class<EmergencyContactViewModel> getViewModelClass() {
      return this.viewModelClass;
   }

   public void loadPrimaryContact() {
      this.getViewModel().refresh();
   }

   public final LiveData<ApiResult<EmergencyContact>> getContactResult() {
      return this.getViewModel().getContacts();
   }

   public final LiveData<ApiResult<GenericResponse>> getUpdateResult() {
      return this.getViewModel().getGenericResponse();
   }

   public final void clearCache() {
      this.getViewModel().clearCache();
   }

   public void savePrimaryContact(EmergencyContactPrimaryParam param) {
      // This only sets the param on the view model; the save's result is read from
      // getUpdateResult.
      this.getViewModel().setPrimaryParam(param);
   }
}

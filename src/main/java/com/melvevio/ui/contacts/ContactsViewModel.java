/*
 * Thin wrapper that ContactsFragment uses. Every method forwards to the EmergencyContactsViewModel
 * returned by the inherited getViewModel, whose class getViewModelClass reports. Requests go out
 * through deleteContact, updatePrimaryContact and loadContacts. The three LiveData getters expose
 * that view model's contact, delete and primary-contact results.
 */
package com.melvevio.ui.contacts;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.EmergencyContact;
import com.melvevio.model.GenericResponse;
import com.melvevio.model.emergencyContacts.DispatchContactDeleteParam;
import com.melvevio.model.emergencyContacts.EmergencyContactPrimaryParam;
import com.melvevio.ui.base.ViewModelHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes the contacts view model's operations and results to the contacts screen.
 */
@SuppressWarnings("WeakerAccess")
public final class ContactsViewModel extends ViewModelHolder<EmergencyContactsViewModel> {

    private final Class<EmergencyContactsViewModel> viewModelClass = EmergencyContactsViewModel.class;

    public ContactsViewModel(ContactsFragment fragment) {
        super(fragment);
    }

    @Override
    protected Class<EmergencyContactsViewModel> getViewModelClass() {
        return viewModelClass;
    }

    /**
     * Delete the given contact.
     */
    public void deleteContact(DispatchContactDeleteParam param) {
        // Throws before forwarding if param is null.
        Intrinsics.checkParameterIsNotNull(param, "param");
        getViewModel().requestDelete(param);
    }

    public void loadContacts() {
        // Loading is done by resetting the query rather than by a direct fetch call.
        getViewModel().resetQuery();
    }

    public final LiveData<ApiResult<EmergencyContact>> getContactLiveData() {
        return getViewModel().getContactData();
    }

    public final LiveData<ApiResult<GenericResponse>> getDeleteResultLiveData() {
        return getViewModel().getDeleteResult();
    }

    public final LiveData<ApiResult<GenericResponse>> getUpdateResultLiveData() {
        // Backed by the primary-contact result of the underlying view model.
        return getViewModel().getPrimaryResult();
    }

    public final void resetState() {
        // Calls reload on the underlying view model; nothing else is reset here.
        getViewModel().reload();
    }

    /**
     * Request updated primary contact.
     */
    public void updatePrimaryContact(EmergencyContactPrimaryParam param) {
        Intrinsics.checkParameterIsNotNull(param, "param");
        getViewModel().requestPrimaryContact(param);
    }
}

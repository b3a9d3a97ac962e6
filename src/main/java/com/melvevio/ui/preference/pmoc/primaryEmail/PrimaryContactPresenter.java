/*
 * Gives the primary contact screen a CommunicationPrefViewModel through the ViewModelHolder base,
 * forwarding a notification contact or a primary phone number param to it and exposing its
 * LiveData streams. getSaveResponse exposes the notification result and getUpdateResponse the
 * primary phone update result. Preferences and the primary phone number each have their own load
 * and clear calls.
 */
package com.melvevio.ui.preference.pmoc.primaryEmail;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.CommunicationPrefs;
import com.melvevio.model.GenericResponse;
import com.melvevio.model.communicationPrefs.PmocNotificationContact;
import com.melvevio.model.communicationPrefs.PrimaryPhoneNumber;
import com.melvevio.model.communicationPrefs.PrimaryPhoneNumberParam;
import com.melvevio.ui.base.ViewModelHolder;
import com.melvevio.ui.preference.CommunicationPrefViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PrimaryContactPresenter extends ViewModelHolder<CommunicationPrefViewModel> {

    @Override
    protected Class<CommunicationPrefViewModel> getViewModelClass() {
        return this.viewModelClass;
    }

    public PrimaryContactPresenter(UpdatePrimaryContactFragment fragment) {
        super(fragment);
    }

    public void saveContact(PmocNotificationContact param) {
        Intrinsics.checkParameterIsNotNull(param, "param");
        getViewModel().setNotificationParam(param);
    }

    /**
     * Reloads only communication preferences; call refreshPrimaryPhoneNumber as well when the
     * phone stream must be current, since neither method triggers the other here.
     */
    public void loadPreferences() {
        getViewModel().refreshCommunicationPrefs();
    }

    public void refreshPrimaryPhoneNumber() {
        getViewModel().refreshPrimaryPhoneNumber();
    }

    public final LiveData<ApiResult<GenericResponse>> getSaveResponse() {
        return getViewModel().getNotificationResult();
    }

    public final LiveData<ApiResult<CommunicationPrefs>> getPreferences() {
        return getViewModel().getCommunicationPrefs();
    }

    public final LiveData<ApiResult<PrimaryPhoneNumber>> getPrimaryPhone() {
        return getViewModel().getPrimaryPhoneNumber();
    }

    public final LiveData<ApiResult<GenericResponse>> getUpdateResponse() {
        return getViewModel().getPrimaryPhoneUpdateResult();
    }

    public final void clearPrimaryNumber() {
        getViewModel().clearPrimaryNumber();
    }

    public final void clearCommunicationPrefs() {
        getViewModel().clearCommunicationPrefs();
    }

    public void savePrimaryPhone(PrimaryPhoneNumberParam param) {
        // The null check throws before the view model is touched, so a null argument leaves the
        // view model unchanged.
        Intrinsics.checkParameterIsNotNull(param, "param");
        getViewModel().setPrimaryPhoneNumberParam(param);
    }

    /**
     * Its initializer runs only after super(fragment) returns, so getViewModelClass returns null
     * if the ViewModelHolder constructor calls it.
     */
    private final Class<CommunicationPrefViewModel> viewModelClass = CommunicationPrefViewModel.class;
}

/*
 * Gives the service appointments screen a CommunicationPrefViewModel through the ViewModelHolder
 * base, forwarding a notification contact or a service text consent to it and exposing its
 * LiveData streams. getSaveResponse exposes the notification result and getServiceResponse the
 * service text result. Preferences and the primary phone number are loaded and cleared through
 * separate calls.
 */
package com.melvevio.ui.preference.pmoc.service;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.CommunicationPrefs;
import com.melvevio.model.GenericResponse;
import com.melvevio.model.communicationPrefs.PmocNotificationContact;
import com.melvevio.model.communicationPrefs.PrimaryPhoneNumber;
import com.melvevio.model.communicationPrefs.ServiceTextConsentParam;
import com.melvevio.ui.base.ViewModelHolder;
import com.melvevio.ui.preference.CommunicationPrefViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceAppointmentsPresenter extends ViewModelHolder<CommunicationPrefViewModel> {

    @Override
    protected Class<CommunicationPrefViewModel> getViewModelClass() {
        return this.viewModelClass;
    }

    public ServiceAppointmentsPresenter(UpdateServiceAppointmentsPreferenceFragment fragment) {
        super(fragment);
    }

    public void saveContact(PmocNotificationContact param) {
        Intrinsics.checkParameterIsNotNull(param, "param");
        getViewModel().setNotificationParam(param);
    }

    public void refreshPrimaryPhoneNumber() {
        getViewModel().refreshPrimaryPhoneNumber();
    }

    /**
     * Reloads only communication preferences; call refreshPrimaryPhoneNumber as well when the
     * phone stream must be current, since neither method triggers the other here.
     */
    public void loadPreferences() {
        getViewModel().refreshCommunicationPrefs();
    }

    public final LiveData<ApiResult<PrimaryPhoneNumber>> getPrimaryPhone() {
        return getViewModel().getPrimaryPhoneNumber();
    }

    public final LiveData<ApiResult<GenericResponse>> getSaveResponse() {
        return getViewModel().getNotificationResult();
    }

    public final LiveData<ApiResult<CommunicationPrefs>> getPreferences() {
        return getViewModel().getCommunicationPrefs();
    }

    public final LiveData<ApiResult<GenericResponse>> getServiceResponse() {
        return getViewModel().getServiceTextResult();
    }

    public final void clearCommunicationPrefs() {
        getViewModel().clearCommunicationPrefs();
    }

    public final void clearPrimaryNumber() {
        getViewModel().clearPrimaryNumber();
    }

    public void saveServiceConsent(ServiceTextConsentParam paramService) {
        // The null check throws before the view model is touched, so a null argument leaves the
        // view model unchanged.
        Intrinsics.checkParameterIsNotNull(paramService, "paramService");
        getViewModel().setServiceTextConsentParam(paramService);
    }

    /**
     * Its initializer runs only after super(fragment) returns, so getViewModelClass returns null
     * if the ViewModelHolder constructor calls it.
     */
    private final Class<CommunicationPrefViewModel> viewModelClass = CommunicationPrefViewModel.class;
}

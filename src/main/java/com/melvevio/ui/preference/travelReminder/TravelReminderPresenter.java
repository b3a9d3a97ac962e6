/*
 * Gives the travel reminder screen a CommunicationPrefViewModel through the ViewModelHolder base,
 * and every method forwards to that view model, so save, delete and refresh calls all act on one
 * shared view model state. refreshPreferences reloads communication preferences and then the
 * primary phone number, and getPreferences exposes the preferences stream for observers.
 */
package com.melvevio.ui.preference.travelReminder;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.CommunicationPrefs;
import com.melvevio.model.GenericResponse;
import com.melvevio.model.communicationPrefs.TravelReminder;
import com.melvevio.model.communicationPrefs.TravelReminderParam;
import com.melvevio.ui.base.ViewModelHolder;
import com.melvevio.ui.preference.CommunicationPrefViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Travel reminder screen wrapper with a save of a new TravelReminderParam and a delete of an
 * existing TravelReminder, each reporting on its own stream.
 */
public final class TravelReminderPresenter extends ViewModelHolder<CommunicationPrefViewModel> {

    @Override
    protected Class<CommunicationPrefViewModel> getViewModelClass() {
        return viewModelClass;
    }

    public TravelReminderPresenter(UpdateTravelReminderPreferenceFragment fragment) {
        super(fragment);
    }

    /**
     * Result arrives on getReminderResponse, not getDeleteResponse.
     */
    public void saveTravelReminderParam(TravelReminderParam param) {
        // The null check throws before the view model is touched, so a null argument leaves the
        // view model unchanged.
        Intrinsics.checkParameterIsNotNull(param, "param");
        getViewModel().setTravelReminderParam(param);
    }

    /**
     * Result arrives on getDeleteResponse.
     */
    public void deleteTravelReminder(TravelReminder param) {
        Intrinsics.checkParameterIsNotNull(param, "param");
        // Deletion is requested by handing the existing TravelReminder to setTravelReminder; no
        // separate delete call on the view model is used.
        getViewModel().setTravelReminder(param);

    }

    public void refreshPreferences() {
        getViewModel().refreshCommunicationPrefs();
        getViewModel().refreshPrimaryPhoneNumber();
    }

    public final LiveData<ApiResult<GenericResponse>> getDeleteResponse() {
        return getViewModel().getDeleteTravelReminderResult();
    }

    public final LiveData<ApiResult<CommunicationPrefs>> getPreferences() {
        return getViewModel().getCommunicationPrefs();
    }

    public final LiveData<ApiResult<GenericResponse>> getReminderResponse() {
        return getViewModel().getTravelReminderParamResult();
    }

    public final void clearCommunicationPrefs() {
        getViewModel().clearCommunicationPrefs();
    }

    /**
     * Its initializer runs only after super(fragment) returns, so getViewModelClass returns null
     * if the ViewModelHolder constructor calls it.
     */
    private final Class<CommunicationPrefViewModel> viewModelClass = CommunicationPrefViewModel.class;
}

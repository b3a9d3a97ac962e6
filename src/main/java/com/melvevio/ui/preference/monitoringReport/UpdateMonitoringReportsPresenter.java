/*
 * Gives the monitoring report preference screen a CommunicationPrefViewModel through the
 * ViewModelHolder base. The save method hands a MonitoringReport to the view model,
 * refreshPreferences reloads preferences and the primary phone number, and the getters expose the
 * view model's LiveData streams of ApiResult values for observers. Every call goes through
 * getViewModel(), so all methods act on that one view model's state.
 */
package com.melvevio.ui.preference.monitoringReport;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.CommunicationPrefs;
import com.melvevio.model.GenericResponse;
import com.melvevio.model.communicationPrefs.MonitoringReport;
import com.melvevio.ui.base.ViewModelHolder;
import com.melvevio.ui.preference.CommunicationPrefViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateMonitoringReportsPresenter extends ViewModelHolder<CommunicationPrefViewModel> {

    @Override
    protected Class<CommunicationPrefViewModel> getViewModelClass() {
        return viewModelClass;
    }

    public UpdateMonitoringReportsPresenter(UpdateMonitoringReportsPreferenceFragment fragment) {
        super(fragment);
    }

    public void saveMonitoringReport(MonitoringReport param) {
        Intrinsics.checkParameterIsNotNull(param, "param");
        getViewModel().setMonitoringReport(param);
    }

    public void refreshPreferences() {
        getViewModel().refreshCommunicationPrefs();
        getViewModel().refreshPrimaryPhoneNumber();
    }

    public final LiveData<ApiResult<GenericResponse>> getSaveResponse() {
        return getViewModel().getMonitoringReportResult();
    }

    public final LiveData<ApiResult<CommunicationPrefs>> getPreferences() {
        return getViewModel().getCommunicationPrefs();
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

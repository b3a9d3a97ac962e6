/*
 * Connects ShowAppointmentFragment to AppointmentsViewModel. It exposes the site address, the
 * cancel result and the appointment list as LiveData, and forwards address requests, cancellations
 * and reloads.
 */
package com.melvevio.ui.appointments;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.AccountAddress;
import com.melvevio.model.appointments.Appointment;
import com.melvevio.model.appointments.CancelResponse;
import com.melvevio.ui.base.ViewModelHolder;

import java.util.List;

public final class ShowAppointmentPresenter extends ViewModelHolder<AppointmentsViewModel> {
    private final Class<AppointmentsViewModel> viewModelClass;

    @Override
    protected Class<AppointmentsViewModel> getViewModelClass() {
        return this.viewModelClass;
    }

    public final LiveData<ApiResult<AccountAddress>> getSiteAddress() {
        return this.getViewModel().getSiteAddress();
    }

    public final LiveData<ApiResult<CancelResponse>> getCancelResponse() {
        return this.getViewModel().getCancelResponse();
    }

    public final LiveData<ApiResult<List<Appointment>>> getAppointments() {
        return this.getViewModel().getAppointments();
    }

    public final void requestSiteAddress() {
        this.getViewModel().requestSiteAddress();
    }

    /**
     * The whole Appointment is passed to the view model, and the outcome is read from
     * getCancelResponse.
     */
    public final void cancelAppointment(Appointment appointment) {
        this.getViewModel().cancelAppointment(appointment);
    }

    /**
     * The reload goes through the view model's onCancelComplete rather than through a separate
     * fetch call.
     */
    public final void reload() {
        this.getViewModel().onCancelComplete();
    }

    public ShowAppointmentPresenter(ShowAppointmentFragment fragment) {
        super(fragment);
        this.viewModelClass = AppointmentsViewModel.class;
    }
}

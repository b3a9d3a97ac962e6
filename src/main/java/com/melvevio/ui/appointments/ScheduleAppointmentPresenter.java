/*
 * Connects ScheduleAppointmentFragment to ScheduleAppointmentViewModel. Available times are
 * requested with a param and arrive on getAvailableTimesResponse. Picking one of those times,
 * together with the current appointment, builds a RescheduleParam that reschedule sends on. The
 * fetch result, the reschedule result and the appointment list are each observed on their own
 * LiveData getter.
 */
package com.melvevio.ui.appointments;

import androidx.lifecycle.LiveData;

import com.melvevio.date.DateUtils;
import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.appointments.Appointment;
import com.melvevio.model.appointments.AvailableTime;
import com.melvevio.model.appointments.AvailableTimesParam;
import com.melvevio.model.appointments.AvailableTimesResponse;
import com.melvevio.model.appointments.RescheduleParam;
import com.melvevio.model.appointments.RescheduleResponse;
import com.melvevio.ui.base.ViewModelHolder;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.List;

public final class ScheduleAppointmentPresenter extends ViewModelHolder<ScheduleAppointmentViewModel> {
    private final Class<ScheduleAppointmentViewModel> viewModelClass;

    @Override
    protected Class<ScheduleAppointmentViewModel> getViewModelClass() {
        return this.viewModelClass;
    }

    public final LiveData<ApiResult<AvailableTimesResponse>> getAvailableTimesResponse() {
        return this.getViewModel().getAvailableTimesResult();
    }

    public final LiveData<ApiResult<RescheduleResponse>> getRescheduleResponse() {
        return this.getViewModel().getRescheduleResult();
    }

    public final LiveData<ApiResult<List<Appointment>>> getAppointments() {
        return this.getViewModel().getAppointmentsResult();
    }

    public final void requestAvailableTimes(AvailableTimesParam param) {
        this.getViewModel().fetchAvailableTimes(param);
    }

    /**
     * Refresh resets the view model here; it does not start a new fetch.
     */
    public final void refresh() {
        this.getViewModel().reset();
    }

    /**
     * The appointment supplies the job number, email and site. The chosen time supplies the date,
     * the start and end clock times, the offer token and the band.
     */
    public final void reschedule(Appointment appointment, AvailableTime selectedTime) {
        this.getViewModel().reschedule(this.buildRescheduleParam(appointment, selectedTime));
    }

    private final RescheduleParam buildRescheduleParam(Appointment appointment, AvailableTime selectedTime) {
        // Arguments follow the RescheduleParam order used in RescheduleParamMapper. DateUtils
        // reduces start and end to hours and minutes, and formatDate formats the date separately.
        return new RescheduleParam(appointment.getJobNo(), appointment.getCustomerEmail(), appointment.getSiteNo(), this.formatDate(selectedTime.getCalendarSimpleShortStartDate()), DateUtils.getHoursAndMinutes(selectedTime.getStartDate()), DateUtils.getHoursAndMinutes(selectedTime.getEndDate()), selectedTime.getToken(), selectedTime.getPromBand());
    }

    /**
     * Joins the three parts of the day with hyphens in year, month, day order. The result is sent as
     * appointmentDate, so reordering the parts changes the date string the request carries.
     */
    private final String formatDate(CalendarDay day) {
        // The parts are ints joined by string concatenation with no zero padding, so a
        // single-digit month or day stays one digit.
        return day.getYear() + "-" + day.getMonth() + "-" + day.getDay();
    }

    public ScheduleAppointmentPresenter(ScheduleAppointmentFragment fragment) {
        super(fragment);
        this.viewModelClass = ScheduleAppointmentViewModel.class;
    }
}

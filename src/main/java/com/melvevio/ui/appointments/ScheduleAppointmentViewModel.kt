/*
 * Runs three request pipelines for the scheduling screen: available times, rescheduling and the
 * appointment list. Each pipeline takes a MutableLiveData input set by a public method and
 * switch-maps it into a LazyLiveData. That LazyLiveData calls the shared repository and converts
 * the returned ApiResult through a mapper. The screen observes the results through the getters.
 * reset clears the repository's job cache and then re-fires the appointments trigger.
 */
package com.melvevio.ui.appointments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.appointments.Appointment
import com.melvevio.model.appointments.AvailableTimesParam
import com.melvevio.model.appointments.AvailableTimesResponse
import com.melvevio.model.appointments.RescheduleParam
import com.melvevio.model.appointments.RescheduleResponse
import com.melvevio.appointments.AppointmentRepository as ServiceAppointmentsRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.LazyLiveData

class ScheduleAppointmentViewModel : BaseViewModel() {

    /**
     * All lazies here use NONE mode, which skips locking, so each must be first touched from a
     * single thread.
     */
    private val appointmentRepo by lazy(LazyThreadSafetyMode.NONE) { ServiceAppointmentsRepository() }

    /* Available Times */
    private val availableTimeResponseMapper by lazy(LazyThreadSafetyMode.NONE) { AvailableTimesResponseMapper() }
    private val availableTimesParamMapper by lazy(LazyThreadSafetyMode.NONE) { AvailableTimesParamMapper() }
    private val availableTimesParams = MutableLiveData<AvailableTimesParam>()
    /**
     * Each new params value swaps in a fresh LazyLiveData, so a result for a superseded request no
     * longer reaches observers.
     */
    private val availableTimesResult = Transformations.switchMap(availableTimesParams) { params ->
        LazyLiveData<ApiResult<AvailableTimesResponse>?> {
            appointmentRepo.getAvailableTimes(disposables, availableTimesParamMapper.mapToData(params)) { result ->
                value = when (result) {
                    is ApiResult.Success -> ApiResult.Success(availableTimeResponseMapper.mapFromData(result.data))
                    is ApiResult.Error -> ApiResult.Error(result.apiError, null)
                    else -> null
                }
            }
        }
    }

    fun getAvailableTimesResult() = availableTimesResult

    fun fetchAvailableTimes(param: AvailableTimesParam) {
        // setValue must be called on the main thread, and each call starts a new request once the
        // result is observed.
        availableTimesParams.value = param
    }

    /* Reschedule Appointment */
    private val rescheduleParams = MutableLiveData<RescheduleParam>()
    private val rescheduleParamMapper by lazy(LazyThreadSafetyMode.NONE) { RescheduleParamMapper() }
    private val rescheduleResponseMapper by lazy(LazyThreadSafetyMode.NONE) { RescheduleResponseMapper() }
    private val rescheduleResult = Transformations.switchMap(rescheduleParams) { params ->
        LazyLiveData<ApiResult<RescheduleResponse>?> {
            appointmentRepo.rescheduleAppointment(disposables, rescheduleParamMapper.mapToData(params)) { response ->
                value = when (response) {
                    is ApiResult.Success -> ApiResult.Success(rescheduleResponseMapper.mapFromData(response.data))
                    is ApiResult.Error -> ApiResult.Error(response.apiError, null)
                    else -> null
                }
            }
        }
    }

    fun getRescheduleResult() = rescheduleResult

    fun reset() {
        // The cache is cleared before the trigger fires, so the load that the trigger starts runs
        // after the clear.
        appointmentRepo.clearServiceJobsCache()
        resetAppointmentsQuery()
    }

    fun reschedule(param: RescheduleParam) {
        rescheduleParams.value = param
    }

    /* Appointments */
    private val appointmentsMapper by lazy(LazyThreadSafetyMode.NONE) { AppointmentMapper() }
    private val appointmentsTrigger = MutableLiveData<String>()
    private val appointmentsResult = Transformations.switchMap(appointmentsTrigger) {
        LazyLiveData<ApiResult<List<Appointment>>> {
            appointmentRepo.loadServiceJobs(disposables) { result ->
                value = when (result) {
                    is ApiResult.Success -> ApiResult.Success(result.data.map { appointmentsMapper.mapFromData(it) })
                    is ApiResult.Error -> ApiResult.Error(result.apiError, null)
                    else -> ApiResult.Loading(emptyList())
                }
            }
        }
    }

    fun getAppointmentsResult() = appointmentsResult

    private fun resetAppointmentsQuery() {
        // The string is never read; setting the same value again still dispatches, so every reset
        // re-runs the load.
        appointmentsTrigger.value = ""
    }
}

/*
 * Backs an appointments screen with three request pipelines: the account's site address,
 * cancelling an appointment, and the service-job list. Each pipeline is a MutableLiveData trigger
 * wrapped by Transformations.switchMap, which builds a new LazyLiveData for each trigger value and
 * fills it from a repository callback. In that callback, Success data goes through a mapper, and
 * Error becomes an Error with null data. Callers fire triggers through requestSiteAddress or
 * cancelAppointment, and call onCancelComplete once a cancel finishes. All requests pass the base
 * class's disposables to the repository.
 */
package com.melvevio.ui.appointments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.date.getHoursMinutesSeconds
import com.melvevio.commons.date.getSimpleShortDate
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.AccountAddress
import com.melvevio.model.appointments.Appointment
import com.melvevio.model.appointments.CancelParam
import com.melvevio.model.appointments.CancelResponse
import com.melvevio.account.data.AccountRepository
import com.melvevio.appointments.AppointmentRepository as ServiceAppointmentsRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.LazyLiveData
import com.melvevio.ui.profile.AccountInfoMapper
import timber.log.Timber

class AppointmentsViewModel : BaseViewModel() {

    /**
     * NONE skips lazy's locking, so this field and the other NONE-lazy fields assume one-thread
     * access, which matches LiveData setValue already requiring the main thread.
     */
    private val accountRepo: AccountRepository by lazy(LazyThreadSafetyMode.NONE) { AccountRepository() }
    private val fetchSiteAddress: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    private val accountInfoMapper by lazy(LazyThreadSafetyMode.NONE) { AccountInfoMapper() }
    val siteAddress: LiveData<ApiResult<AccountAddress>> =
        Transformations.switchMap(fetchSiteAddress) { LazyLiveData {
            // States other than Success and Error set the value to null, so observers must accept
            // a null here.
            accountRepo.getAccountInfo(disposables) { result ->
                value = when (result) {
                    is ApiResult.Success -> {
                        ApiResult.Success(accountInfoMapper.mapFromData(result.data).address)
                    }
                    is ApiResult.Error -> ApiResult.Error(result.apiError, null)
                    else -> null
                }
            }
        } }

    fun requestSiteAddress() {
        // The empty string carries no data. switchMap reacts to every setValue, even one with an
        // equal value, so each call builds a new LazyLiveData and starts a new account request.
        fetchSiteAddress.value = ""
    }


    private val appointmentRepo: ServiceAppointmentsRepository by lazy(LazyThreadSafetyMode.NONE) { ServiceAppointmentsRepository() }
    private val cancelParam = MutableLiveData<CancelParam>()
    private val cancelParamMapper by lazy(LazyThreadSafetyMode.NONE) { CancelParamMapper() }
    private val cancelResponseMapper by lazy(LazyThreadSafetyMode.NONE) { CancelResponseMapper() }
    val cancelResponse: LiveData<ApiResult<CancelResponse>> =
        Transformations.switchMap(cancelParam) { param -> LazyLiveData {
            // param is the CancelParam built by toCancelParam, and it is converted to the
            // repository's request form before the call.
            appointmentRepo.cancelAppointment(disposables, cancelParamMapper.mapToData(param)) { response ->
                value = when (response) {
                    is ApiResult.Success -> {
                        ApiResult.Success(cancelResponseMapper.mapFromData(response.data))}
                    is ApiResult.Error -> ApiResult.Error(response.apiError, null)
                    else -> null
                }
            }
        } }

    private val appointmentsMapper by lazy(LazyThreadSafetyMode.NONE) { AppointmentMapper() }
    private val fetchAppointments: MutableLiveData<String> = MutableLiveData()
    val appointments: LiveData<ApiResult<List<Appointment>>> =
        Transformations.switchMap(fetchAppointments) { LazyLiveData {
            // Unlike the other two pipelines, any state other than Success and Error becomes
            // Loading with an empty list, not null.
            appointmentRepo.loadServiceJobs(disposables) { result ->
                value = when (result) {
                    is ApiResult.Success -> ApiResult.Success(result.data.map {
                        appointmentsMapper.mapFromData(
                            it
                        )
                    })
                    is ApiResult.Error -> ApiResult.Error(result.apiError, null)
                    else -> ApiResult.Loading(listOf())
                }
            }
        } }

    /**
     * Only onCancelComplete calls this, so within this class the list is fetched only after a
     * cancel.
     */
    private fun reloadAppointments() {
        fetchAppointments.value = ""
    }

    /**
     * Builds the request fields from the appointment: the date as a short date string, and the
     * start and end as hours-minutes-seconds strings from the commons date helpers.
     */
    private fun toCancelParam(appointment: Appointment) =
        CancelParam(
            jobNo = appointment.jobNo,
            appointmentDate = appointment.appointmentDateTime.getSimpleShortDate(),
            customerEmail = appointment.customerEmail,
            endTime = appointment.appointmentEndDateTime.getHoursMinutesSeconds(),
            startTime = appointment.appointmentDateString.getHoursMinutesSeconds()
        )

    /**
     * The cache is cleared before the trigger fires, so the new list request is issued after the
     * clear.
     */
    fun onCancelComplete() {
        appointmentRepo.clearServiceJobsCache()
        reloadAppointments()
    }

    fun cancelAppointment(appointment: Appointment) {
        Timber.d("Cancel Param: App: ${toCancelParam(appointment)}")
        // This fires the cancel request only while cancelResponse has an active observer, since
        // switchMap does not run its function otherwise.
        cancelParam.value = toCancelParam(appointment)
    }

}

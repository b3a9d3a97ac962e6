/*
 * Exposes four remote loads for an overview screen (appointments, customer systems, billing
 * widgets and FlexFi installments) plus a remote logout, each as LiveData. Every load follows one
 * path: a refresh or logout call posts to a private MutableLiveData trigger, switchMap swaps in a
 * new LazyLiveData, and that LazyLiveData's block calls a repository with the shared disposables.
 * The repository callback maps the ApiResult and posts it. No trigger is posted during
 * construction, so a getter's LiveData has no value until the matching refresh or logout call.
 */
package com.melvevio.ui.mainscreen.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.switchMap
import com.melvevio.commons.states.ApiResult
import com.melvevio.mapping.flexfi.FlexFiInstallmentMapper
import com.melvevio.model.Logout
import com.melvevio.model.appointments.Appointment
import com.melvevio.model.bill.BillingWidgetResponseMapper
import com.melvevio.model.bill.BillingWidgetsResponse
import com.melvevio.model.flexfi.FlexFiInstallment
import com.melvevio.appointments.AppointmentRepository
import com.melvevio.bill.mapper.BillRepository
import com.melvevio.flexfi.mapper.FlexFiInstallmentRepository
import com.melvevio.auth.login.LoginRepository
import com.melvevio.e.g.system.SystemRepository
import com.melvevio.ui.appointments.AppointmentMapper
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.LazyLiveData
import com.melvevio.ui.mainscreen.more.LogoutMapper
import com.melvevio.ui.mainscreen.system.CustomerSystemInfo2
import com.melvevio.ui.mainscreen.system.SystemListMapper

class OverviewViewModel : BaseViewModel() {

  /**
   * LazyThreadSafetyMode.NONE skips locking, so the first access to these lazy fields must not
   * race across threads.
   */
  private val appointmentRepo by lazy(LazyThreadSafetyMode.NONE) { AppointmentRepository() }
  private val appointmentsMapper by lazy(LazyThreadSafetyMode.NONE) { AppointmentMapper() }

  /**
   * The posted string is ignored. LiveData dispatches every post even when the value is equal, so
   * repeated posts of "" each start a new request.
   */
  private val fetchAppointmentsTrigger = MutableLiveData<String>()

  private val appointmentsResult: LiveData<ApiResult<List<Appointment>>> =
    fetchAppointmentsTrigger.switchMap {
      LazyLiveData {
        // Each trigger builds a fresh LazyLiveData. switchMap stops observing the previous one, so
        // a late callback from an older request is no longer forwarded to observers.
        appointmentRepo.loadServiceJobs(disposables) { result ->
          val mapped: ApiResult<List<Appointment>> =
            when (result) {
              is ApiResult.Success ->
                ApiResult.Success(
                  result.data.map {
                    appointmentsMapper.mapFromData(it)
                  }
                )
              is ApiResult.Error -> ApiResult.Error(result.apiError, null)
              else -> ApiResult.Loading(listOf())
            }
          postValue(mapped)
        }
      }
    }

  fun getAppointments(): LiveData<ApiResult<List<Appointment>>> = appointmentsResult

  private val systemRepository by lazy(LazyThreadSafetyMode.NONE) { SystemRepository() }
  private val customerSystemInfoMapper by lazy(LazyThreadSafetyMode.NONE) { SystemListMapper() }

  private val fetchCustomerSystemTrigger = MutableLiveData<String>()

  private val customerSystemResult: LiveData<ApiResult<List<CustomerSystemInfo2>>> =
    fetchCustomerSystemTrigger.switchMap {
      LazyLiveData {
        // The clear runs before the load on every refresh, so whatever it clears is gone before
        // the new request starts.
        systemRepository.clearCustomerAllSystemInfo()
        systemRepository.loadCustomerAllSystemInfo(disposables) { result ->
          val mapped: ApiResult<List<CustomerSystemInfo2>> =
            when (result) {
              is ApiResult.Success ->
                ApiResult.Success(customerSystemInfoMapper.mapFromData(result.data))
              is ApiResult.Error -> ApiResult.Error(result.apiError, null)
              else -> ApiResult.Loading(listOf())
            }
          postValue(mapped)
        }
      }
    }

  fun getCustomerSystemInfo(): LiveData<ApiResult<List<CustomerSystemInfo2>>> =
    customerSystemResult

  fun refreshCustomerSystem() {
    // postValue allows calls from any thread. Several posts made before the main thread handles
    // them collapse into one dispatch, which means only one load.
    fetchCustomerSystemTrigger.postValue("")
  }

  // Billing widgets
  private val billRepo by lazy(LazyThreadSafetyMode.NONE) { BillRepository() }
  private val fetchBillingTrigger = MutableLiveData<String>()
  private val billingWidgetMapper by lazy(LazyThreadSafetyMode.NONE) { BillingWidgetResponseMapper() }

  private val billingWidgetResult: LiveData<ApiResult<BillingWidgetsResponse>> =
    fetchBillingTrigger.switchMap {
      LazyLiveData {
        billRepo.getBillingWidgetData(disposables) { repoData ->
          val mapped: ApiResult<BillingWidgetsResponse>? = if (repoData is ApiResult.Success) {
            ApiResult.Success(billingWidgetMapper.mapFromData(repoData.data))
          } else if (repoData is ApiResult.Error) {
            ApiResult.Error(repoData.apiError, null)
          } else {
            null
          }
          postValue(mapped)
        }
      }
    }

  fun getBillingWidgets(): LiveData<ApiResult<BillingWidgetsResponse>> = billingWidgetResult

  fun refreshBillingWidgets() = fetchBillingTrigger.postValue("")

  /**
   * These two use the default synchronized lazy, unlike the NONE mode used elsewhere.
   */
  private val loginRepo by lazy { LoginRepository() }
  private val logoutMapper by lazy { LogoutMapper() }

  /**
   * Only the act of posting matters here. The payload is always null.
   */
  private val logoutTrigger = MutableLiveData<Logout?>()
  val logoutResult: LiveData<ApiResult<Logout>> =
    Transformations.switchMap(logoutTrigger) {
      LazyLiveData {
        loginRepo.logoutRemote(disposables) { logoutData ->
          val logoutResult: ApiResult<Logout>? =
            if (logoutData is ApiResult.Success) {
              ApiResult.Success(logoutMapper.mapFromData(logoutData.data))
            } else if (logoutData is ApiResult.Error) {
              ApiResult.Error(logoutData.apiError, null)
            } else null
          postValue(logoutResult)
        }
      }
    }

  /**
   * Delegates to the appointment repository and creates it on first use, like hasCancelSuccess.
   */
  fun clearCancelSuccess() {
    appointmentRepo.clearCancelSuccess()
  }

  // FlexFi
  fun getFlexFiInstallments(): LiveData<List<FlexFiInstallment>> = flexFiInstallmentsResult

  fun hasCancelSuccess(): Boolean =
    appointmentRepo.hasCancelSuccess()

  // Posting to the trigger starts the remote logout request.
  fun logout() {
    logoutTrigger.postValue(null)
  }

  fun refreshAppointments() {
    fetchAppointmentsTrigger.postValue("")
  }

  private val fetchFlexFiTrigger = MutableLiveData<String>()
  private val flexFiRepo by lazy(LazyThreadSafetyMode.NONE) { FlexFiInstallmentRepository() }
  private val flexFiInstallmentMapper by lazy(LazyThreadSafetyMode.NONE) { FlexFiInstallmentMapper() }
  /**
   * Emits a plain list rather than an ApiResult.
   */
  private val flexFiInstallmentsResult: LiveData<List<FlexFiInstallment>> =
    fetchFlexFiTrigger.switchMap {
      LazyLiveData {
        flexFiRepo.loadInstallments(disposables) { result ->
          val mapped =
            when (result) {
              is ApiResult.Success -> result.data.map { flexFiInstallmentMapper.mapFromData(it) }
              else -> emptyList()
            }
          postValue(mapped)
        }
      }
    }

  fun refreshFlexFi() {
    fetchFlexFiTrigger.postValue("")
  }
}

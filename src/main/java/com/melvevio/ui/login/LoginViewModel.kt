/*
 * Drives a sign-in screen and the data loads that follow it, using the same pattern throughout: a
 * private trigger LiveData feeds Transformations.switchMap, which builds a LazyLiveData whose
 * block calls a repository and publishes the callback result through setValue. Public fetch, do
 * and start functions only set a trigger. Observers read the matching result LiveData. Because
 * switchMap swaps to a fresh source on every trigger emission, each assignment starts a new
 * request and drops the previous source. Repositories and mappers are built lazily, and most calls
 * receive the shared disposables from BaseViewModel.
 */
package com.melvevio.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.Login
import com.melvevio.model.LoginParam
import com.melvevio.model.appointments.Appointment
import com.melvevio.model.login.AcsTokenResponse
import com.melvevio.model.login.UserCredentialParam
import com.melvevio.appointments.AppointmentRepository as ServiceAppointmentsRepository
import com.melvevio.bill.mapper.BillRepository
import com.melvevio.flexfi.mapper.FlexFiInstallmentRepository as FlexFiRepository
import com.melvevio.e.g.profile.LocationRepository
import com.melvevio.auth.login.LoginRepository
import com.melvevio.e.g.system.SystemRepository as AlarmSystemRepository
import com.melvevio.ui.appointments.AppointmentMapper
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.LazyLiveData
import com.melvevio.ui.mainscreen.system.CustomerSystemInfo2
import com.melvevio.ui.mainscreen.system.SystemListMapper as CustomerSystemInfoMapper
import kotlin.LazyThreadSafetyMode.NONE

class LoginViewModel : BaseViewModel() {

    /**
     * Plain lazy is synchronized, while the properties later in the class use lazy(NONE), which
     * has no locking and so expects access from one thread.
     */
    private val loginParamMapper by lazy { LoginParamMapper() }
    private val loginParam = MutableLiveData<LoginParam>()
    private val loginMapper by lazy { LoginMapper() }
    private val loginRepo by lazy { LoginRepository() }

    /**
     * The lambda ignores its argument and reads loginParam.value instead, which holds the same
     * value when the switch happens. Success is mapped through loginMapper, and Error keeps
     * apiError with null data. Any other state, such as Loading, is published as null, so
     * observers must handle a null value.
     */
    val loginResult: LiveData<ApiResult<Login>> = Transformations.switchMap(loginParam) {
        LazyLiveData {
            loginRepo.login(disposables, loginParamMapper.mapToData(loginParam.value as LoginParam)) { loginData ->
                val result: ApiResult<Login>? = when (loginData) {
                    is ApiResult.Success -> ApiResult.Success(loginMapper.mapFromData(loginData.data))
                    is ApiResult.Error -> ApiResult.Error(loginData.apiError, null)
                    else -> null
                }
                setValue(result)
            }
        }
    }

    /**
     * With lazy(NONE), these instances have no initialization locking and must only be touched
     * from the main thread, like the LiveData setters.
     */
    private val userCredentialParamMapper by lazy(NONE) { UserCredentialMapper() }
    private val acsTokenResponseMapper by lazy(NONE) { AcsTokenResponseMapper() }
    private val userCredentialParam = MutableLiveData<UserCredentialParam>()
    private val melveVioSessionTrigger = MutableLiveData<String>()
    private val easySignInTrigger = MutableLiveData<String>()

    /**
     * Follows the same Success, Error or null mapping as loginResult, but fetchAccessToken is not
     * given disposables.
     */
    val acsLoginResult: LiveData<ApiResult<AcsTokenResponse>> = Transformations.switchMap(userCredentialParam) {
        LazyLiveData {
            loginRepo.fetchAccessToken(userCredentialParamMapper.mapToData(userCredentialParam.value as UserCredentialParam)) { resultState ->
                val result: ApiResult<AcsTokenResponse>? = when (resultState) {
                    is ApiResult.Success -> ApiResult.Success(acsTokenResponseMapper.mapFromData(resultState.data))
                    is ApiResult.Error -> ApiResult.Error(resultState.apiError, null)
                    else -> null
                }
                setValue(result)
            }
        }
    }

    /**
     * LiveData setValue does not compare values, so assigning the same param again still emits and
     * starts a new token fetch.
     */
    fun doAcsLogin(param: UserCredentialParam) {
        userCredentialParam.value = param
    }

    /**
     * Reuses loginMapper, so a user-info response reaches observers as the same Login type that
     * loginResult produces.
     */
    val melveVioSessionResult: LiveData<ApiResult<Login>> = Transformations.switchMap(melveVioSessionTrigger) {
        LazyLiveData {
            loginRepo.fetchUserInfo(disposables) { resultState ->
                val result: ApiResult<Login>? = when (resultState) {
                    is ApiResult.Success -> ApiResult.Success(loginMapper.mapFromData(resultState.data))
                    is ApiResult.Error -> ApiResult.Error(resultState.apiError, null)
                    else -> null
                }
                setValue(result)
            }
        }
    }

    /**
     * checkToken takes no params and no disposables. Its Success data goes through the same
     * acsTokenResponseMapper as the ACS login.
     */
    val easySignInResult: LiveData<ApiResult<AcsTokenResponse>> = Transformations.switchMap(easySignInTrigger) {
        LazyLiveData {
            loginRepo.checkToken { resultState ->
                val result: ApiResult<AcsTokenResponse>? = when (resultState) {
                    is ApiResult.Success -> ApiResult.Success(acsTokenResponseMapper.mapFromData(resultState.data))
                    is ApiResult.Error -> ApiResult.Error(resultState.apiError, null)
                    else -> null
                }
                setValue(result)
            }
        }
    }

    fun doEasySignIn() {
        // Only the emission matters, because the switchMap lambda never reads the trigger value.
        easySignInTrigger.value = ""
    }

    /**
     * logout is invoked before the trigger fires, so the user-info request made through
     * melveVioSessionResult is issued after it.
     */
    fun startSession() {
        loginRepo.logout()
        melveVioSessionTrigger.value = ""
    }

    private val appointmentRepo by lazy(NONE) { ServiceAppointmentsRepository() }
    private val appointmentsMapper by lazy(NONE) { AppointmentMapper() }
    private val appointmentsTrigger = MutableLiveData<String>()

    /**
     * Unlike the login streams, a state that is neither Success nor Error maps to Loading with an
     * empty list rather than null, so observers never receive null here.
     */
    val appointmentsResult: LiveData<ApiResult<List<Appointment>>> = Transformations.switchMap(appointmentsTrigger) {
        LazyLiveData {
            appointmentRepo.loadServiceJobs(disposables) { result ->
                val mapped: ApiResult<List<Appointment>> = when (result) {
                    is ApiResult.Success -> ApiResult.Success(result.data.map {
                        // Each raw item is mapped on its own, so the output list has the same
                        // length and order as the repository list.
                        appointmentsMapper.mapFromData(it)
                    })
                    is ApiResult.Error -> ApiResult.Error(result.apiError, null)
                    else -> ApiResult.Loading(emptyList())
                }
                setValue(mapped)
            }
        }
    }

    fun fetchAppointments() {
        appointmentsTrigger.value = ""
    }

    private val systemRepository by lazy(NONE) { AlarmSystemRepository() }
    private val customerSystemInfoMapper by lazy(NONE) { CustomerSystemInfoMapper() }
    private val customerSystemInfoTrigger = MutableLiveData<String>()

    /**
     * This mapper takes the whole repository payload at once, not each item as the appointments
     * stream does.
     */
    val customerSystemInfoResult: LiveData<ApiResult<List<CustomerSystemInfo2>>> = Transformations.switchMap(customerSystemInfoTrigger) {
        LazyLiveData {
            systemRepository.loadCustomerAllSystemInfo(disposables) { result ->
                val mapped: ApiResult<List<CustomerSystemInfo2>> = when (result) {
                    is ApiResult.Success -> ApiResult.Success(customerSystemInfoMapper.mapFromData(result.data))
                    is ApiResult.Error -> ApiResult.Error(result.apiError, null)
                    else -> ApiResult.Loading(emptyList())
                }
                setValue(mapped)
            }
        }
    }

    fun fetchCustomerSystemInfo() {
        customerSystemInfoTrigger.value = ""
    }

    private val billRepo by lazy(NONE) { BillRepository() }
    private val billingWidgetTrigger = MutableLiveData<String>()

    /**
     * Every outcome becomes Success. A Success from the repository yields Success(true), while an
     * Error or Loading yields Success(false), so the error details are not passed on.
     */
    val billingWidgetResult: LiveData<ApiResult<Boolean>> = Transformations.switchMap(billingWidgetTrigger) {
        LazyLiveData {
            billRepo.getBillingWidgetData(disposables) { repoData ->
                setValue(ApiResult.Success(repoData is ApiResult.Success))
            }
        }
    }

    fun fetchBillingWidget() {
        billingWidgetTrigger.value = ""
    }

    private val locationRepository by lazy(NONE) { LocationRepository() }
    private val addressListTrigger = MutableLiveData<String>()

    /**
     * Only the success flag is kept and the address data is discarded. Success gives
     * Success(true), Error keeps apiError, and any other state gives Loading(false).
     */
    val addressListResult: LiveData<ApiResult<Boolean>> = Transformations.switchMap(addressListTrigger) {
        LazyLiveData {
            locationRepository.getAddressList(disposables) { result ->
                val mapped: ApiResult<Boolean> = when (result) {
                    is ApiResult.Success -> ApiResult.Success(true)
                    is ApiResult.Error -> ApiResult.Error(result.apiError, null)
                    else -> ApiResult.Loading(false)
                }
                setValue(mapped)
            }
        }
    }

    fun fetchAddressList() {
        addressListTrigger.value = ""
    }

    private val flexFiRepo by lazy(NONE) { FlexFiRepository() }
    private val flexFiTrigger = MutableLiveData<String>()

    /**
     * Same reduction as addressListResult, where the installment data is dropped and only a
     * Success, Error or Loading(false) signal reaches observers.
     */
    val flexFiResult: LiveData<ApiResult<Boolean>> = Transformations.switchMap(flexFiTrigger) {
        LazyLiveData {
            flexFiRepo.loadInstallments(disposables) { result ->
                val mapped: ApiResult<Boolean> = when (result) {
                    is ApiResult.Success -> ApiResult.Success(true)
                    is ApiResult.Error -> ApiResult.Error(result.apiError, null)
                    else -> ApiResult.Loading(false)
                }
                setValue(mapped)
            }
        }
    }

    fun fetchFlexFi() {
        flexFiTrigger.value = ""
    }

    /**
     * This is a second BillRepository instance, separate from billRepo, so the two bill streams do
     * not share an instance.
     */
    private val billRepository by lazy(NONE) { BillRepository() }
    private val billStateTrigger = MutableLiveData<String>()

    /**
     * Publishes a bare Boolean with no ApiResult wrapper. Only Success gives true, while Error and
     * any other state both give false, so observers cannot tell a failure from a pending load.
     */
    val billStateResult: LiveData<Boolean> = Transformations.switchMap(billStateTrigger) {
        LazyLiveData {
            billRepository.getBillStatements(disposables) { result ->
                val mapped = when (result) {
                    is ApiResult.Success -> true
                    else -> false
                }
                setValue(mapped)
            }
        }
    }

    fun fetchBillState() {
        billStateTrigger.value = ""
    }
}

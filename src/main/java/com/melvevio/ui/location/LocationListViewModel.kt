/*
 * Backs the location management screen and a few dashboard loads with one pattern: each public
 * action writes a value into a private MutableLiveData, Transformations.switchMap reacts by
 * building a LazyLiveData whose block calls a repository with the shared disposables, and the
 * repository callback maps the ApiResult and sets the published value. switchMap subscribes to its
 * trigger only while the result LiveData is observed, so an action changes nothing for a result
 * with no observer. Successful switch and delete calls clear the shared CacheHolder cache before
 * their result is published. Repositories and mappers are created lazily on first use.
 */
package com.melvevio.ui.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.EditLocationNameParam
import com.melvevio.model.Location
import com.melvevio.model.SetDefaultLocationParam
import com.melvevio.cache.CacheHolder
import com.melvevio.appointments.AppointmentRepository as ServiceAppointmentsRepository
import com.melvevio.bill.mapper.BillRepository
import com.melvevio.e.g.profile.LocationRepository
import com.melvevio.e.g.system.SystemRepository as AlarmSystemRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.LazyLiveData
import timber.log.Timber

/**
 * ViewModel for the customer's locations. Each action sets a trigger whose switchMap
 * runs the matching repository call and publishes the mapped result.
 */
class LocationListViewModel : BaseViewModel() {

    /**
     * LazyThreadSafetyMode.NONE drops the locking of lazy, so these delegates rely on being first
     * touched from a single thread, as the main-thread LiveData callbacks here are.
     */
    private val locationRepository by lazy(LazyThreadSafetyMode.NONE) {
        LocationRepository()
    }

    private val locationMapper by lazy(LazyThreadSafetyMode.NONE) {
        LocationMapper()
    }

    private val editLocationMapper by lazy(LazyThreadSafetyMode.NONE) {
        EditLocationNameMapper()
    }

    private val setDefaultLocationMapper by lazy(LazyThreadSafetyMode.NONE) {
        SetDefaultLocationMapper()
    }

    /**
     * Setting any value, even one equal to the last, makes MutableLiveData emit again, so each
     * action call starts a fresh repository call. setValue must run on the main thread.
     */
    private val locationsTrigger = MutableLiveData<String>()
    private val editNameRequest = MutableLiveData<EditLocationNameParam>()
    private val deleteLocationRequest = MutableLiveData<Int>()
    private val setDefaultRequest = MutableLiveData<SetDefaultLocationParam>()
    private val switchLocationRequest = MutableLiveData<Int>()

    /** Locations mapped to the UI model; while loading an empty list is published. */
    val locations: LiveData<ApiResult<List<Location>>> =
        Transformations.switchMap(locationsTrigger) { _ ->
            LazyLiveData<ApiResult<List<Location>>> {
                // Error keeps only apiError and drops any data, and any ApiResult subtype not
                // matched here publishes null to observers.
                locationRepository.getManageAccountList(disposables) { result ->
                    value = when (result) {
                        is ApiResult.Success -> ApiResult.Success(locationMapper.mapFromData(result.data))
                        is ApiResult.Error -> ApiResult.Error(result.apiError, null)
                        is ApiResult.Loading -> ApiResult.Loading(emptyList())
                        else -> null
                    }
                }
            }
        }

    /** Edit location name */
    val editNameResult: LiveData<ApiResult<Boolean>> =
        Transformations.switchMap(editNameRequest) { _ ->
            LazyLiveData<ApiResult<Boolean>> {
                // The param is read back from editNameRequest instead of the ignored switchMap
                // argument; both hold the value just set by editLocationName.
                val data = editLocationMapper.mapToData(editNameRequest.value as EditLocationNameParam)
                locationRepository.editLocation(disposables, data) { result ->
                    value = when (result) {
                        is ApiResult.Success -> ApiResult.Success(result.data)
                        is ApiResult.Error -> ApiResult.Error(result.apiError, result.data)
                        is ApiResult.Loading -> ApiResult.Loading(result.data)
                        else -> null
                    }
                }
            }
        }

    /** Delete location */
    val deleteResult: LiveData<ApiResult<Boolean>> =
        Transformations.switchMap(deleteLocationRequest) { _ ->
            LazyLiveData<ApiResult<Boolean>> {
                // The id set by deleteLocation is read back from deleteLocationRequest and passed
                // to the repository unchanged.
                locationRepository.deleteLocation(disposables, deleteLocationRequest.value as Int) { result ->
                    // As in switchResult: deleting the current location moves the server to another
                    // one, so no cached data of the deleted location may be read afterwards.
                    if (result is ApiResult.Success) {
                        CacheHolder.instance.melveVioCache.clear()
                    }
                    // The cache is cleared before the value is set, so an observer reacting to
                    // Success already finds it empty.
                    value = when (result) {
                        is ApiResult.Success -> ApiResult.Success(result.data)
                        is ApiResult.Error -> ApiResult.Error(result.apiError, result.data)
                        is ApiResult.Loading -> ApiResult.Loading(result.data)
                        else -> null
                    }
                }
            }
        }

    /** Set default location */
    val setDefaultResult: LiveData<ApiResult<Boolean>> =
        Transformations.switchMap(setDefaultRequest) { _ ->
            LazyLiveData<ApiResult<Boolean>> {
                // Same flow as editNameResult: the param is read back from setDefaultRequest and
                // mapped before the repository call.
                val data = setDefaultLocationMapper.mapToData(setDefaultRequest.value as SetDefaultLocationParam)
                locationRepository.setDefaultLocation(disposables, data) { result ->
                    value = when (result) {
                        is ApiResult.Success -> ApiResult.Success(result.data)
                        is ApiResult.Error -> ApiResult.Error(result.apiError, result.data)
                        is ApiResult.Loading -> ApiResult.Loading(result.data)
                        else -> null
                    }
                }
            }
        }

    /** Switch location; on success the cache is cleared */
    val switchResult: LiveData<ApiResult<Boolean>> =
        Transformations.switchMap(switchLocationRequest) { _ ->
            LazyLiveData<ApiResult<Boolean>> {
                // The id set by switchLocation is passed to modifyCurrentAddress unchanged.
                locationRepository.modifyCurrentAddress(disposables, switchLocationRequest.value as Int) { result ->
                    val mappedResult = when (result) {
                        is ApiResult.Success -> ApiResult.Success(result.data)
                        is ApiResult.Error -> ApiResult.Error(result.apiError, result.data)
                        is ApiResult.Loading -> ApiResult.Loading(result.data)
                        else -> null
                    }
                    // Only a mapped Success clears the cache; Error, Loading and the null case
                    // leave it as it was. The value is assigned after the clear, so observers
                    // acting on success cannot read data cached for the previous location.
                    if (mappedResult is ApiResult.Success) {
                        Timber.d("Clearing cache safely")
                        CacheHolder.instance.melveVioCache.clear()
                    }
                    value = mappedResult
                }
            }
        }

    // --- Additional domains (appointments, alarm systems, billing) ---

    private val appointmentRepo by lazy(LazyThreadSafetyMode.NONE) { ServiceAppointmentsRepository() }
    private val appointmentTrigger = MutableLiveData<String>()
    val appointmentsResult: LiveData<ApiResult<Boolean>> =
        Transformations.switchMap(appointmentTrigger) { _ ->
            LazyLiveData<ApiResult<Boolean>> {
                // Only success or failure is reported as a Boolean: any result that is neither
                // Success nor Error, including unmatched subtypes, becomes Loading(false), so this
                // stream never publishes null.
                appointmentRepo.loadServiceJobs(disposables) { result ->
                    value = when (result) {
                        is ApiResult.Success -> ApiResult.Success(true)
                        is ApiResult.Error -> ApiResult.Error(result.apiError, false)
                        else -> ApiResult.Loading(false)
                    }
                }
            }
        }

    private val systemRepository by lazy(LazyThreadSafetyMode.NONE) { AlarmSystemRepository() }
    private val customerSystemInfoTrigger = MutableLiveData<String>()
    val customerSystemInfoResult: LiveData<ApiResult<Boolean>> =
        Transformations.switchMap(customerSystemInfoTrigger) { _ ->
            LazyLiveData<ApiResult<Boolean>> {
                // Unlike the location results, which pass result.data through, Error carries null
                // data here; unmatched subtypes publish null.
                systemRepository.loadCustomerAllSystemInfo(disposables) { result ->
                    value = when (result) {
                        is ApiResult.Success -> ApiResult.Success(true)
                        is ApiResult.Error -> ApiResult.Error(result.apiError, null)
                        is ApiResult.Loading -> ApiResult.Loading(false)
                        else -> null
                    }
                }
            }
        }

    private val billRepo by lazy(LazyThreadSafetyMode.NONE) { BillRepository() }
    private val billingTrigger = MutableLiveData<String>()
    val billingResult: LiveData<ApiResult<Boolean>> =
        Transformations.switchMap(billingTrigger) { _ ->
            LazyLiveData<ApiResult<Boolean>> {
                // Every callback publishes a Success: true when the repository succeeded, false
                // for loading, error or anything else. Observers therefore never see Error or
                // Loading from this stream and cannot tell a failure from a load in progress.
                billRepo.getBillingWidgetData(disposables) { result ->
                    value = ApiResult.Success<Boolean>(result is ApiResult.Success)
                }
            }
        }

    // --- Actions ---

    fun fetchLocations() {
        // The value set is ignored by the switchMap lambda; only the emission matters.
        locationsTrigger.value = ""
    }

    /**
     * The repository list is cleared before the trigger fires, so the reload started through
     * switchMap runs after the clear.
     */
    fun clearCacheAndFetch() {
        locationRepository.clearManageAccountList()
        locationsTrigger.value = ""
    }

    fun setDefaultLocation(defaultLocationParam: SetDefaultLocationParam) {
        // Observe setDefaultResult for the outcome; the param is read back when the repository
        // call is built.
        setDefaultRequest.value = defaultLocationParam
    }

    /**
     * Observe switchResult; on Success the shared cache is cleared.
     */
    fun switchLocation(webAddressId: Int) {
        switchLocationRequest.value = webAddressId
    }

    /**
     * Observe deleteResult; on Success the shared cache is cleared as well.
     */
    fun deleteLocation(webAddressId: Int) {
        deleteLocationRequest.value = webAddressId
    }

    /**
     * Observe editNameResult for the outcome of the rename.
     */
    fun editLocationName(editLocationNameParam: EditLocationNameParam) {
        editNameRequest.value = editLocationNameParam
    }

    /**
     * Like fetchLocations, these fetches only signal their trigger; results arrive on
     * appointmentsResult, customerSystemInfoResult and billingResult.
     */
    fun fetchAppointments() {
        appointmentTrigger.value = ""
    }

    fun fetchCustomerSystemInfo() {
        customerSystemInfoTrigger.value = ""
    }

    fun fetchBilling() {
        billingTrigger.value = ""
    }
}

/*
 * Adds a customer location, switches the current address and reloads the data that depends on it:
 * appointments, customer site, the location list and the billing widget. Each operation follows
 * the same path. A public function sets a private MutableLiveData request, and a
 * Transformations.switchMap result then creates a new LazyLiveData. That LazyLiveData calls the
 * matching repository with the shared disposables and turns each ApiResult callback into its own
 * value. switchMap only runs while its result LiveData has an active observer, so the UI must
 * observe a result for its request to run. Every new request value replaces the earlier inner
 * LiveData.
 */
package com.melvevio.ui.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.AddLocationParam
import com.melvevio.cache.CacheHolder
import com.melvevio.appointments.AppointmentRepository
import com.melvevio.bill.mapper.BillRepository
import com.melvevio.e.g.profile.LocationRepository
import com.melvevio.e.g.system.SystemRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.LazyLiveData

/***
 * Adds and switches customer locations and reloads the data that depends on the current location
 *
 * */
class LocationViewModel : BaseViewModel() {

    // Add Location
    private val locationRepository: LocationRepository by lazy(LazyThreadSafetyMode.NONE) {
        // lazy with LazyThreadSafetyMode.NONE does no locking, and the add, modify and list
        // operations share this one repository.
        LocationRepository()
    }

    private val addLocationRequest: MutableLiveData<AddLocationParam> =  MutableLiveData()
    val addLocationResult: LiveData<ApiResult<String>> = Transformations.switchMap(addLocationRequest) {
        LazyLiveData<ApiResult<String>> {
            // The stored param is turned into the repository's data form by AddLocationMapper
            // before the call is made.
            locationRepository.addLocation(disposables, AddLocationMapper().mapToData(addLocationRequest.value as AddLocationParam)){
                // A Loading result is reported with an empty message, and an Error drops any
                // payload. Any other result type sets the value to null.
                value = when(it){
                    is ApiResult.Success -> ApiResult.Success(it.data)
                    is ApiResult.Error -> ApiResult.Error(it.apiError, null)
                    is ApiResult.Loading -> ApiResult.Loading("")
                    else -> null
                }
            }
        }
    }

    fun addLocation(locationParam: AddLocationParam){
        // MutableLiveData.value must be set on the main thread. Setting the same param again still
        // starts a new call, because switchMap builds a new LazyLiveData each time.
        addLocationRequest.value = locationParam
    }
    // Modify Customer Current webAddress
    private val modifyCurrentAddressRequest: MutableLiveData<String> = MutableLiveData()
    val modifyCurrentAddressResult: LiveData<ApiResult<Boolean>> = Transformations.switchMap(modifyCurrentAddressRequest){
        LazyLiveData<ApiResult<Boolean>> {
            locationRepository.modifyCurrentAddress(disposables, modifyCurrentAddressRequest.value as String){
                val result: ApiResult<Boolean>? = when(it){
                    is ApiResult.Success -> ApiResult.Success(it.data)
                    is ApiResult.Error -> ApiResult.Error(it.apiError, it.data)
                    is ApiResult.Loading -> ApiResult.Loading(it.data)
                    else -> null
                }
                // The cache is cleared on every callback, including Loading and Error, and before
                // the value is set. Observers reacting to this result therefore already see an
                // emptied cache.
                CacheHolder.instance.melveVioCache.clear()
                value = result
            }
        }
    }

    fun modifyCurrentAddress(webAddressId: String){
        modifyCurrentAddressRequest.value = webAddressId
    }

    private val appointmentRepo : AppointmentRepository by lazy(LazyThreadSafetyMode.NONE) {
        AppointmentRepository()
    }

    private val fetchAppointmentsRequest = MutableLiveData<String>()
    val appointmentsResult: LiveData<ApiResult<Boolean>> = Transformations.switchMap(fetchAppointmentsRequest) {
        LazyLiveData<ApiResult<Boolean>> {
            appointmentRepo.loadServiceJobs(disposables){
                 // A success's data is reduced to true. Unlike the other requests, anything that
                 // is neither Success nor Error, including unknown types, becomes Loading(false)
                 // instead of null.
                 value = when(it){
                     is ApiResult.Success -> ApiResult.Success(true)
                     is ApiResult.Error -> ApiResult.Error(it.apiError, null)
                     else -> ApiResult.Loading(false)
                 }
            }
        }
    }

    fun fetchAppointments(){
        // The empty string only triggers the request, and loadServiceJobs never reads it. Each
        // call starts a fresh load.
        fetchAppointmentsRequest.value = ""
    }

    // Customer Site
    private val systemRepository : SystemRepository by lazy(LazyThreadSafetyMode.NONE) {
        SystemRepository()
    }
    private val fetchCustomerSiteRequest = MutableLiveData<String>()
    val customerSiteResult: LiveData<ApiResult<Boolean>> = Transformations.switchMap(fetchCustomerSiteRequest) {
        LazyLiveData<ApiResult<Boolean>> {

            systemRepository.loadCustomerAllSystemInfo(disposables) {
                // An Error carries false as its data, and a success's data is reduced to true.
                value = when (it) {
                    is ApiResult.Success -> ApiResult.Success(true)
                    is ApiResult.Error -> ApiResult.Error(it.apiError, false)
                    is ApiResult.Loading -> ApiResult.Loading(false)
                    else -> null
                }


            }
        }
    }

    fun fetchCustomerSite(){
        fetchCustomerSiteRequest.value = ""
    }

    // fetch All Locations
    private val fetchLocationsRequest = MutableLiveData<String>()
    val locationsResult: LiveData<ApiResult<Boolean>> = Transformations.switchMap(fetchLocationsRequest) {
        LazyLiveData<ApiResult<Boolean>> {
            // Only whether the list load succeeded is exposed here, so the result carries no list
            // data.
            locationRepository.getManageAccountList(disposables){
                value = when(it){
                    is ApiResult.Success -> ApiResult.Success(true)
                    is ApiResult.Error -> ApiResult.Error(it.apiError, false)
                    is ApiResult.Loading -> ApiResult.Loading(false)
                    else -> null
                }
            }


        }
    }

    fun fetchLocations(){
        fetchLocationsRequest.value = ""
    }

    private val billRepo: BillRepository by lazy(LazyThreadSafetyMode.NONE) {
        BillRepository()
    }

    // BillingWidget Data request
    private val fetchBillingWidgetRequest = MutableLiveData<String>()
    val billingWidgetResult: LiveData<ApiResult<Boolean>> = Transformations.switchMap(fetchBillingWidgetRequest){
        LazyLiveData<ApiResult<Boolean>> {
            // Every callback becomes a Success whose Boolean is true only when the repository
            // reported Success. For example, a Loading or an Error both show up as Success(false).
            billRepo.getBillingWidgetData(disposables) {repoData ->
                value = ApiResult.Success(repoData is ApiResult.Success)
            }
        }
    }

    fun fetchBillingWidget(){
        // As with the other fetches, the string value is only a trigger.
        fetchBillingWidgetRequest.value = ""
    }
}

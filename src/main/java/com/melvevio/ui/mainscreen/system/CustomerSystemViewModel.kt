/*
 * Exposes five screen streams (customer systems, a billing flag, locations, a location-switch
 * result and an appointments flag), each built by switchMap over a private trigger LiveData.
 * Setting a trigger through a refresh or select method makes switchMap build a fresh LazyLiveData
 * that starts a repository request. The request is passed the BaseViewModel disposables, and its
 * callback maps the repository ApiResult into the value the screen observes. Nothing loads until a
 * trigger is set.
 */
package com.melvevio.ui.mainscreen.system

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.Location
import com.melvevio.cache.CacheHolder
import com.melvevio.appointments.AppointmentRepository
import com.melvevio.bill.mapper.BillRepository
import com.melvevio.e.g.profile.LocationRepository
import com.melvevio.e.g.system.SystemRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.LazyLiveData
import com.melvevio.ui.location.LocationMapper
import timber.log.Timber

class CustomerSystemViewModel : BaseViewModel() {

    private val systemRepository by lazy(LazyThreadSafetyMode.NONE) { SystemRepository() }
    private val customerSystemInfoMapper by lazy(LazyThreadSafetyMode.NONE) { SystemListMapper() }
    private val customerSystemTrigger = MutableLiveData<String>()
    /**
     * Each trigger emission replaces the previous LazyLiveData, so callbacks from an older request
     * stop reaching observers. Successful data goes through SystemListMapper, errors keep apiError
     * with null data, and any other state becomes Loading with an empty list.
     */
    val customerSystemInfo: LiveData<ApiResult<List<CustomerSystemInfo2>>> =
        Transformations.switchMap(customerSystemTrigger) {
            LazyLiveData {
                systemRepository.loadCustomerAllSystemInfo(disposables) { data ->
                    value = when (data) {
                        is ApiResult.Success -> ApiResult.Success(customerSystemInfoMapper.mapFromData(data.data))
                        is ApiResult.Error -> ApiResult.Error(data.apiError, null)
                        else -> ApiResult.Loading(emptyList())
                    }
                }
            }
        }

    private val locationRepository by lazy(LazyThreadSafetyMode.NONE) { LocationRepository() }
    private val locationMapper by lazy(LazyThreadSafetyMode.NONE) { LocationMapper() }
    private val locationsTrigger = MutableLiveData<String>()
    private val billingTrigger = MutableLiveData<String>()
    private val billRepo by lazy(LazyThreadSafetyMode.NONE) { BillRepository() }

    val billing: LiveData<ApiResult<Boolean>> = Transformations.switchMap(billingTrigger) {
        LazyLiveData {
            billRepo.getBillingWidgetData(disposables) {
                // Only a repository Success yields true; Error and Loading both arrive as
                // Success(false), so observers never see an error or loading state here.
                value = ApiResult.Success(it is ApiResult.Success)
            }
        }
    }

    fun refreshCustomerSystem() {
        // The switchMap lambda ignores the trigger value, so null re-runs the request just as ""
        // does elsewhere.
        customerSystemTrigger.value = null
    }

    val locations: LiveData<ApiResult<List<Location>>> = Transformations.switchMap(locationsTrigger) {
        LazyLiveData {
            locationRepository.getManageAccountList(disposables) { data ->
                value = when (data) {
                    is ApiResult.Success -> ApiResult.Success(locationMapper.mapFromData(data.data))
                    is ApiResult.Error -> ApiResult.Error(data.apiError, null)
                    else -> ApiResult.Loading(emptyList())
                }
            }
        }
    }

    private val selectedLocationId = MutableLiveData<Int>()
    val switchLocationResult: LiveData<ApiResult<Boolean>> = Transformations.switchMap(selectedLocationId) {
        LazyLiveData {
            // The id is read from selectedLocationId, the same value switchMap was triggered with.
            // Loading keeps its data, and any unmatched state becomes null.
            locationRepository.modifyCurrentAddress(disposables, selectedLocationId.value as Int) { data ->
                val result = when (data) {
                    is ApiResult.Success -> ApiResult.Success(data.data)
                    is ApiResult.Error -> ApiResult.Error(data.apiError, data.data)
                    is ApiResult.Loading -> ApiResult.Loading(data.data)
                    else -> null
                }
                // The cache is cleared before value is set, so anything observers load in response
                // to Success cannot read entries cached for the previous location.
                if (result is ApiResult.Success) {
                    Timber.d("Clearing cache safely")
                    CacheHolder.instance.melveVioCache.clear()
                }
                value = result
            }
        }
    }

    private val appointmentRepo by lazy(LazyThreadSafetyMode.NONE) { AppointmentRepository() }
    private val appointmentsTrigger = MutableLiveData<String>()
    /**
     * Only the outcome is published: true on success, an Error carrying false, otherwise
     * Loading(false). The jobs themselves are not emitted.
     */
    val appointments: LiveData<ApiResult<Boolean>> = Transformations.switchMap(appointmentsTrigger) {
        LazyLiveData {
            appointmentRepo.loadServiceJobs(disposables) { data ->
                value = when (data) {
                    is ApiResult.Success -> ApiResult.Success(true)
                    is ApiResult.Error -> ApiResult.Error(data.apiError, false)
                    else -> ApiResult.Loading(false)
                }
            }
        }
    }

    fun refreshAppointments() {
        appointmentsTrigger.value = ""
    }

    fun clearCacheAndReload() {
        // The clear must come before the trigger; reversed, the reload would start before the
        // stored system info is dropped.
        systemRepository.clearCustomerAllSystemInfo()
        refreshCustomerSystem()
    }

    fun refreshBilling() {
        billingTrigger.value = ""
    }

    fun selectLocation(webAddressId: Int) {
        // Each call starts a new modifyCurrentAddress request, even when the id repeats.
        selectedLocationId.value = webAddressId
    }

    fun refreshLocations() {
        locationsTrigger.value = ""
    }
}

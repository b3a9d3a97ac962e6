/*
 * Turns requests to start, end or extend test mode, and requests to reload customer system info,
 * into observable ApiResult streams. Each request method stores its argument in a private
 * MutableLiveData source, and a switchMap on that source builds a fresh LazyLiveData that maps the
 * argument, calls the repository with the shared disposables and converts the reply for the UI.
 * Because switchMap only follows its source while observed, a request takes effect once the
 * matching result LiveData has an active observer. Setting values goes through setValue, so
 * callers must be on the main thread, which also fits the unsynchronized lazy fields.
 */
package com.melvevio.ui.system

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.system.EndTestModeParam
import com.melvevio.model.system.ExtendTestModeParam
import com.melvevio.model.system.ExtendTestModeResponse
import com.melvevio.model.system.StartTestModeParam
import com.melvevio.e.g.system.SystemRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.LazyLiveData
import com.melvevio.ui.mainscreen.system.CustomerSystemInfo2
import com.melvevio.ui.mainscreen.system.SystemListMapper

class SystemTestModeViewModel : BaseViewModel() {

    // repository to access system data and functions
    private val systemRepository: SystemRepository by lazy(LazyThreadSafetyMode.NONE) {
        SystemRepository()
    }

    /**
     * Maps start test mode parameters to request data
     */
    private val startTestModeParamMapper: StartTestModeMapper by lazy(LazyThreadSafetyMode.NONE) {
        StartTestModeMapper()
    }

    /**
     * Each new value here makes startTestModeResult build and run a new start request with that
     * parameter.
     */
    private val startTestModeParamSource = MutableLiveData<StartTestModeParam>()


    /**
     * Maps end test mode parameters to request data
     */
    private val endTestModeParamMapper: EndTestModeMapper by lazy(LazyThreadSafetyMode.NONE) {
        EndTestModeMapper()
    }

    private val endTestModeParamSource = MutableLiveData<EndTestModeParam>()


    /**
     * Maps extend test mode parameters to request data
     */
    private val extendTestModeParamMapper: ExtendTestModeMapper by lazy(LazyThreadSafetyMode.NONE) {
        ExtendTestModeMapper()
    }

    private val extendTestModeResponseMapper: ExtendTestModeResponseMapper by lazy(LazyThreadSafetyMode.NONE) {
        ExtendTestModeResponseMapper()
    }

    private val extendTestModeParamSource = MutableLiveData<ExtendTestModeParam>()

    private val customerSystemInfoMapper: SystemListMapper by lazy(LazyThreadSafetyMode.NONE) {
        SystemListMapper()
    }

    /**
     * Carries no data: it is only ever set to null, and LiveData still dispatches a repeated null,
     * so every refresh call fires the switchMap in customerSystemInfo again.
     */
    private val customerSystemInfoRefresh = MutableLiveData<String>()

    /**
     * Clear and reload current User Customer System Info
     */
    fun resetTestMode() {
        // The clear runs before the refresh, so the load fired by the refresh comes after it.
        systemRepository.clearCustomerAllSystemInfo()
        refreshCustomerSystemInfo()
    }


    /**
     * Request the end of test mode
     */
    fun endTestMode(param: EndTestModeParam) {
        // A later call replaces the previous LazyLiveData in endTestModeResult, so observers only
        // see results of the newest request.
        endTestModeParamSource.value = param
    }

    /**
     * Request an extension of test mode
     */
    fun extendTestMode(param: ExtendTestModeParam) {
        extendTestModeParamSource.value = param
    }

    /**
     * Request the start of test mode
     */
    fun startTestMode(param: StartTestModeParam) {
        startTestModeParamSource.value = param
    }

    val startTestModeResult: LiveData<ApiResult<String>> = Transformations.switchMap(startTestModeParamSource) {
        LazyLiveData<ApiResult<String>> {
            // Reads the source value instead of the lambda argument; both hold the same parameter
            // here, and the cast throws if a null was set. A null successMessage becomes an empty
            // string, and any state other than Success or Error is shown as Loading with an empty
            // message.
            systemRepository.startTestMode(disposables, startTestModeParamMapper.mapToData(startTestModeParamSource.value as StartTestModeParam)) { value ->
                this.value = when(value) {
                      is ApiResult.Success -> ApiResult.Success(value.data.successMessage ?: "")
                      is ApiResult.Error -> ApiResult.Error(value.apiError, null)
                      else -> ApiResult.Loading("")
                  }
            }
        }
    }

    val endTestModeResult: LiveData<ApiResult<String>> = Transformations.switchMap(endTestModeParamSource) {
        LazyLiveData<ApiResult<String>> {
            systemRepository.endTestMode(disposables, endTestModeParamMapper.mapToData(endTestModeParamSource.value as EndTestModeParam)) { value ->
                this.value = when(value) {
                     is ApiResult.Success -> {
                         // Alarm history is cleared only when ending succeeds, before the success
                         // value is published to observers.
                         systemRepository.clearAlarmHistory()
                         ApiResult.Success(value.data.successMessage ?: "")
                     }
                    is ApiResult.Error -> ApiResult.Error(value.apiError, null)
                    else -> ApiResult.Loading("")
                }
            }
        }
    }

    val extendTestModeResult: LiveData<ApiResult<ExtendTestModeResponse>> = Transformations.switchMap(extendTestModeParamSource) {
        LazyLiveData<ApiResult<ExtendTestModeResponse>> {
            // A Success body is converted with extendTestModeResponseMapper; Loading carries a
            // default ExtendTestModeResponse so the result type never needs a null.
            systemRepository.extendTestMode(disposables, extendTestModeParamMapper.mapToData(extendTestModeParamSource.value as ExtendTestModeParam)) {
                value ->
                this.value = when(value) {
                    is ApiResult.Success -> ApiResult.Success(extendTestModeResponseMapper.mapFromData(value.data ))
                    is ApiResult.Error -> ApiResult.Error(value.apiError, null)
                    else -> ApiResult.Loading(ExtendTestModeResponse())
                }
            }

        }
    }

    /**
     * Also used by resetTestMode after the repository data has been cleared.
     */
    fun refreshCustomerSystemInfo() {
        customerSystemInfoRefresh.value = null
    }

    val customerSystemInfo: LiveData<ApiResult<List<CustomerSystemInfo2>>> = Transformations.switchMap(customerSystemInfoRefresh) {
        LazyLiveData<ApiResult<List<CustomerSystemInfo2>>> {
            // fire load customer system info to repository
            systemRepository.loadCustomerAllSystemInfo(disposables) {
                // Success data is converted through SystemListMapper, errors drop any data, and
                // other states report Loading with an empty list.
                this.value = when(it) {
                     is ApiResult.Success -> ApiResult.Success(customerSystemInfoMapper.mapFromData(it.data))
                     is ApiResult.Error -> ApiResult.Error(it.apiError, null)
                     else -> ApiResult.Loading(emptyList())
                }
            }
        }
    }



}

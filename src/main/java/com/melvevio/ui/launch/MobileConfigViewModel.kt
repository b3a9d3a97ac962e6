/*
 * Loads the mobile config and exposes it as LiveData, starting a new request each time refresh is
 * called. Success data is mapped, Error keeps only its api error, and other results become null.
 */
package com.melvevio.ui.launch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.mobileconfig.MobileConfig
import com.melvevio.mobileconfig.data.MobileConfigRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.LazyLiveData

/** View model of mobile config */
internal class MobileConfigViewModel : BaseViewModel() {
    private val mobileConfigRepo by lazy { MobileConfigRepository() }
    private val refreshTrigger = MutableLiveData<String>()
    private val mapper by lazy { MobileConfigMapper() }

    /** refresh data */
    fun refresh() {
        // Unlike LogoutViewModel's refresh, no cache is cleared before the new request starts.
        refreshTrigger.value = ""
    }

    val mobileConfig: LiveData<ApiResult<MobileConfig>>
    init {
        // switchMap drops the previous LazyLiveData, so a response from an older request no longer
        // reaches observers.
        mobileConfig = Transformations.switchMap(refreshTrigger) {
            LazyLiveData {
                mobileConfigRepo.getMobileConfig { result ->
                    value = when (result) {
                        is ApiResult.Success -> ApiResult.Success(mapper.mapFromData(result.data))
                        is ApiResult.Error -> ApiResult.Error(result.apiError, null)
                        else -> null
                    }
                }
            }
        }
    }
}

/*
 * Loads the complete alarm system info on request and exposes it as results. refresh sets the
 * trigger, and switchMap builds a new LazyLiveData that asks the repository for the data. A
 * success is mapped through AlarmSystemMapper into an AlarmSystemCompleteInfoList, and errors keep
 * only their apiError.
 */
package com.melvevio.ui.system

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.system.AlarmSystemCompleteInfoList
import com.melvevio.model.systeminfo.CompleteSystemInfoData
import com.melvevio.e.g.system.SystemRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.LazyLiveData

class AlarmSystemViewModel : BaseViewModel() {
    private val alarmSystemRepository: SystemRepository by lazy(LazyThreadSafetyMode.NONE) {
        SystemRepository()
    }

    private val alarmSystemCompleteInfoMapper by lazy(LazyThreadSafetyMode.NONE) {
        AlarmSystemMapper()
    }

    private val refreshTrigger = MutableLiveData<String>()
    private val resultData: LiveData<ApiResult<AlarmSystemCompleteInfoList>>

    val results: LiveData<ApiResult<AlarmSystemCompleteInfoList>> get() = resultData

    init {
        // A new source is built for each trigger value, so each refresh starts its own load and
        // drops the previous source. No load runs while results has no active observer.
        resultData = Transformations.switchMap(refreshTrigger) {
            LazyLiveData<ApiResult<AlarmSystemCompleteInfoList>> {
                // Loading (the else branch) carries an empty AlarmSystemCompleteInfoList, so observers always
                // receive data.
                alarmSystemRepository.loadCompleteSystemInfo(
                        disposables) { result ->
                    value = when (result) {
                        is ApiResult.Success<CompleteSystemInfoData> -> ApiResult.Success(alarmSystemCompleteInfoMapper.mapFromData(result.data))
                        is ApiResult.Error                            -> ApiResult.Error(result.apiError, null)
                        else                                          -> ApiResult.Loading(AlarmSystemCompleteInfoList(listOf()))
                    }
                }
            }
        }
    }

    fun refresh() {
        // Must run on the main thread; the same empty string still starts a new load each time.
        refreshTrigger.value = ""
    }
}

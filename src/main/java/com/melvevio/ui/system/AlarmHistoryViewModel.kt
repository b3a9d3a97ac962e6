/*
 * Loads alarm history on request and exposes it as history. loadHistory sets the trigger, and
 * switchMap builds a new LazyLiveData that asks the repository for data. A success is mapped
 * through AlarmHistoryMapper into AlarmHistoryEvent items. An error keeps only its apiError, and
 * any other result sets the value to null.
 */
package com.melvevio.ui.system

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.system.AlarmHistoryEvent
import com.melvevio.model.systeminfo.AlarmHistoryData
import com.melvevio.e.g.system.SystemRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.LazyLiveData

class AlarmHistoryViewModel : BaseViewModel() {

    private val alarmHistoryMapper by lazy(LazyThreadSafetyMode.NONE) {
        AlarmHistoryMapper()
    }

    private val systemRepository: SystemRepository by lazy(LazyThreadSafetyMode.NONE) {
        SystemRepository()
    }

    private val historyTrigger = MutableLiveData<String>()
    private val historyData: LiveData<ApiResult<List<AlarmHistoryEvent>>>

    val history: LiveData<ApiResult<List<AlarmHistoryEvent>>> get() = historyData

    init {
        // Each trigger value yields a new source, so every loadHistory call starts a fresh load,
        // and nothing runs until history is observed.
        historyData = Transformations.switchMap(historyTrigger) {
            LazyLiveData<ApiResult<List<AlarmHistoryEvent>>> {
                systemRepository.loadAlarmHistory(
                        disposables) { result ->
                    value = when (result) {
                        is ApiResult.Success<AlarmHistoryData> -> ApiResult.Success(alarmHistoryMapper.mapFromData(result.data))
                        is ApiResult.Error                            -> ApiResult.Error(result.apiError, null)
                        else                                          -> null
                    }
                }
            }
        }
    }

    /**
     * Only forwards to the repository; history is not reloaded here.
     */
    fun clearHistory() {
        systemRepository.clearAlarmHistory()
    }

    fun loadHistory() {
        historyTrigger.value = ""
    }

}

/*
 * Exposes the verbal password list and the result of a password update as two LiveData streams,
 * each driven by its own private trigger. Through switchMap, every change to a trigger swaps in a
 * new LazyLiveData whose repository callback fills its value. Success data is passed through a
 * mapper, errors are rebuilt around the same apiError, and any other state becomes null. Both
 * requests share the base class disposables, and clearCache simply forwards to the repository.
 */
package com.melvevio.ui.profile.verbalsecurity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.GenericResponse
import com.melvevio.model.VerbalPassword
import com.melvevio.model.VerbalPasswordParam
import com.melvevio.repository.repo.verbalPassword.VerbalPasswordRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.GenericResponseMapper
import com.melvevio.ui.common.LazyLiveData

class VerbalPasswordViewModel : BaseViewModel() {
    private val repo: VerbalPasswordRepository by lazy { VerbalPasswordRepository() }

    private val queryTrigger = MutableLiveData<String>()
    private val mapper: VerbalPasswordMapper by lazy { VerbalPasswordMapper() }
    /**
     * Success lists are mapped item by item, so an empty list stays an empty Success, while Error
     * keeps only apiError and passes null as its second argument.
     */
    val passwordsResult: LiveData<ResultState<List<VerbalPassword>>> = Transformations.switchMap(queryTrigger) {
        LazyLiveData<ResultState<List<VerbalPassword>>> {
            repo.fetchVerbalPasswords(disposables) { state ->
                val result: ResultState<List<VerbalPassword>>? =
                    when (state) {
                        is ResultState.Success ->
                            ResultState.Success(state.data.map { item ->
                                mapper.mapFromData(
                                    item
                                )
                            })
                        is ResultState.Error -> ResultState.Error(state.apiError, null)
                        else -> null
                    }
                value = result
            }
        }
    }

    private val paramTrigger = MutableLiveData<VerbalPasswordParam>()
    private val paramMapper: VerbalPasswordParamMapper by lazy { VerbalPasswordParamMapper() }
    private val commonResponseMapper: GenericResponseMapper by lazy { GenericResponseMapper() }
    val updateResult: LiveData<ResultState<GenericResponse>> = Transformations.switchMap(paramTrigger) {
        LazyLiveData<ResultState<GenericResponse>> {
            // Each trigger change sends a separate update request, with the param first converted
            // by paramMapper.
            repo.updateVerbalPassword(disposables, paramMapper.mapToData(it)) { state ->
                val result: ResultState<GenericResponse>? =
                    when (state) {
                        is ResultState.Success -> {
                            ResultState.Success(commonResponseMapper.mapFromData(state.data))
                        }
                        is ResultState.Error -> {
                            ResultState.Error(state.apiError, null)
                        }
                        else -> null
                    }
                value = result
            }
        }
    }

    open fun loadPasswords() {
        // The empty string carries no meaning: any assignment re-fires switchMap and so starts a
        // new fetch, even when the value is unchanged.
        queryTrigger.value = ""
    }

    open fun submitParam(param: VerbalPasswordParam) {
        paramTrigger.value = param
    }

    fun clearCache() {
        repo.clearCache()
    }
}

/*
 * Runs two emergency-contact requests, updating the dispatch contacts and adding a contact, and
 * publishes each result as LiveData of ApiResult. A submit method writes the param to its input,
 * switchMap turns that write into a fresh repository call wrapped in a LazyLiveData, and the reply
 * is mapped to a UI model. Both calls share one lazily built repository and the BaseViewModel's
 * disposables.
 */
package com.melvevio.ui.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.GenericResponse
import com.melvevio.model.emergencyContacts.DispatchContactAddParam
import com.melvevio.model.emergencyContacts.DispatchContactAddResponse
import com.melvevio.model.emergencyContacts.DispatchContactParam
import com.melvevio.emergencycontact.EmergencyContactRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.GenericResponseMapper
import com.melvevio.ui.common.LazyLiveData

class DispatchContactViewModel : BaseViewModel() {

    private val repo by lazy { EmergencyContactRepository() }

    private val dispatchParamInput = MutableLiveData<DispatchContactParam>()
    private val paramMapper by lazy { DispatchContactParamMapper() }

    private val dispatchAddParamInput = MutableLiveData<DispatchContactAddParam>()
    private val dispatchAddParamMapper by lazy { DispatchContactAddMapper() }
    private val dispatchAddResponseMapper by lazy { DispatchContactAddResponseMapper() }

    private val commonResponseMapper by lazy { GenericResponseMapper() }

    /**
     * Nothing runs until submitDispatch is called. Each new param replaces the previous source, so
     * only the latest submission's result reaches observers.
     */
    val dispatchResult: LiveData<ApiResult<GenericResponse>> =
        Transformations.switchMap(dispatchParamInput) {
            LazyLiveData {
                // This reads the input's current value, which is the param that triggered this
                // switch. The cast needs a non-null param.
                repo.updateDispatchContacts(disposables, paramMapper.mapToData(dispatchParamInput.value as DispatchContactParam)) {
                    // A Success has its data mapped to the UI model, an Error keeps only its
                    // apiError, and any other ApiResult state is emitted as null.
                    value = when (it) {
                        is ApiResult.Success -> ApiResult.Success(commonResponseMapper.mapFromData(it.data))
                        is ApiResult.Error -> ApiResult.Error(it.apiError, null)
                        else -> null
                    }
                }
            }
        }

    /**
     * Works the same way as dispatchResult, but maps the reply to DispatchContactAddResponse.
     */
    val dispatchAddResult: LiveData<ApiResult<DispatchContactAddResponse>> =
        Transformations.switchMap(dispatchAddParamInput) {
            LazyLiveData {
                repo.addEmergencyContact(disposables, dispatchAddParamMapper.mapToData(dispatchAddParamInput.value as DispatchContactAddParam)) {
                    value = when (it) {
                        is ApiResult.Success -> ApiResult.Success(dispatchAddResponseMapper.mapFromData(it.data))
                        is ApiResult.Error -> ApiResult.Error(it.apiError, null)
                        else -> null
                    }
                }
            }
        }

    /**
     * Each call starts a new add request. LiveData value assignment must happen on the main
     * thread.
     */
    fun submitDispatchAdd(param: DispatchContactAddParam) {
        dispatchAddParamInput.value = param
    }

    /**
     * Only delegates to the repository and starts no request.
     */
    fun clearCache() {
        repo.clearCachedContacts()
    }

    /**
     * Each call starts a new dispatch update. LiveData value assignment must happen on the main
     * thread.
     */
    fun submitDispatch(param: DispatchContactParam) {
        dispatchParamInput.value = param
    }
}

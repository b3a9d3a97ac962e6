/*
 * Exposes three LiveData results for emergency contacts: the loaded contacts, the outcome of
 * setting a primary contact and the outcome of deleting a dispatch contact. Each result is a
 * switchMap over a private trigger. Setting a trigger through reload, resetQuery,
 * requestPrimaryContact or requestDelete makes switchMap build a new LazyLiveData. That
 * LazyLiveData calls the repository with the inherited disposables and maps the ApiResult.
 * switchMap only reacts while its result is observed, so a UI observer must be attached for a
 * request to run.
 */
package com.melvevio.ui.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.EmergencyContact
import com.melvevio.model.GenericResponse
import com.melvevio.model.emergencyContacts.DispatchContactDeleteParam
import com.melvevio.model.emergencyContacts.EmergencyContactPrimaryParam
import com.melvevio.emergencycontact.EmergencyContactRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.GenericResponseMapper
import com.melvevio.ui.common.LazyLiveData

class EmergencyContactsViewModel : BaseViewModel() {
    private val repo by lazy { EmergencyContactRepository() }
    /**
     * Only the emission matters, not the value: resetQuery always posts "".
     */
    private val refreshTrigger = MutableLiveData<String>()
    private val mapper by lazy { EmergencyContactMapper() }

    val contactData: LiveData<ApiResult<EmergencyContact>> = Transformations.switchMap(refreshTrigger) {
        LazyLiveData<ApiResult<EmergencyContact>> {
            repo.loadEmergencyContacts(disposables) {
                // Any ApiResult other than Success or Error becomes null, so observers of all
                // three results must accept a null value.
                value = when (it) {
                    is ApiResult.Success -> ApiResult.Success(mapper.mapFromData(it.data))
                    is ApiResult.Error -> ApiResult.Error(it.apiError, null)
                    else -> null
                }
            }
        }
    }

    private val primaryParamTrigger = MutableLiveData<EmergencyContactPrimaryParam>()
    private val primaryParamMapper by lazy { EmergencyContactPrimaryParamMapper() }

    val primaryResult: LiveData<ApiResult<GenericResponse>> = Transformations.switchMap(primaryParamTrigger) {
        LazyLiveData<ApiResult<GenericResponse>> {
            repo.setPrimaryContact(
                disposables,
                primaryParamMapper.mapToData(primaryParamTrigger.value as EmergencyContactPrimaryParam)
            ) {
                // commonResponseMapper is declared further down. This still works because this
                // callback only runs after construction has finished.
                value = when (it) {
                    is ApiResult.Success -> ApiResult.Success(commonResponseMapper.mapFromData(it.data))
                    is ApiResult.Error -> ApiResult.Error(it.apiError, null)
                    else -> null
                }
            }
        }
    }

    private val dispatchDeleteParamTrigger = MutableLiveData<DispatchContactDeleteParam>()

    private val dispatchDeleteParamMapper by lazy { DispatchContactDeleteMapper() }
    private val commonResponseMapper by lazy { GenericResponseMapper() }

    val deleteResult: LiveData<ApiResult<GenericResponse>> = Transformations.switchMap(dispatchDeleteParamTrigger) {
        LazyLiveData<ApiResult<GenericResponse>> {
            repo.deleteDispatchContact(
                disposables,
                dispatchDeleteParamMapper.mapToData(dispatchDeleteParamTrigger.value as DispatchContactDeleteParam)
            ) {
                value = when (it) {
                    is ApiResult.Success -> ApiResult.Success(commonResponseMapper.mapFromData(it.data))
                    is ApiResult.Error -> ApiResult.Error(it.apiError, null)
                    else -> null
                }
            }
        }
    }

    fun requestDelete(param: DispatchContactDeleteParam) {
        // MutableLiveData.value must be set on the main thread. Repeating the same param still
        // fires a new delete.
        dispatchDeleteParamTrigger.value = param
    }

    fun resetQuery() {
        // setValue emits even when the value is equal, so each call starts a fresh load.
        refreshTrigger.value = ""
    }

    fun reload() {
        // The cache is cleared before resetQuery fires the trigger, so the load it starts runs
        // after the clearing.
        repo.clearCachedContacts()
        resetQuery()
    }

    fun requestPrimaryContact(param: EmergencyContactPrimaryParam) {
        primaryParamTrigger.value = param
    }
}

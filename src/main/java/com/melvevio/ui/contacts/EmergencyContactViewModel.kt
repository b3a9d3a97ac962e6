/*
 * Loads the emergency contact data and sets a primary contact, publishing each result as LiveData
 * of ApiResult. refresh and setPrimaryParam write to trigger inputs, and switchMap turns each
 * write into a new repository call whose reply is mapped to a UI model. Both calls share one
 * lazily built repository and the BaseViewModel's disposables.
 */
package com.melvevio.ui.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.EmergencyContact
import com.melvevio.model.GenericResponse
import com.melvevio.model.emergencyContacts.EmergencyContactPrimaryParam
import com.melvevio.emergencycontact.EmergencyContactRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.GenericResponseMapper
import com.melvevio.ui.common.LazyLiveData

class EmergencyContactViewModel : BaseViewModel() {

    private val repo by lazy { EmergencyContactRepository() }

    /**
     * Only updates to this input matter, not the string it carries.
     */
    private val refreshTrigger = MutableLiveData<String>()
    private val mapper by lazy { EmergencyContactMapper() }
    private val primaryParamInput = MutableLiveData<EmergencyContactPrimaryParam>()
    private val paramMapper by lazy { EmergencyContactPrimaryParamMapper() }
    private val commonResponseMapper by lazy { GenericResponseMapper() }

    /**
     * Stays empty until refresh is first called. Each refresh swaps in a new source, so results
     * from an earlier load stop reaching observers.
     */
    val contacts: LiveData<ApiResult<EmergencyContact>> =
        Transformations.switchMap(refreshTrigger) {
            LazyLiveData {
                repo.loadEmergencyContacts(disposables) {
                    // A Success is mapped by EmergencyContactMapper, an Error keeps only its
                    // apiError, and other states emit null.
                    value = when (it) {
                        is ApiResult.Success -> ApiResult.Success(mapper.mapFromData(it.data))
                        is ApiResult.Error -> ApiResult.Error(it.apiError, null)
                        else -> null
                    }
                }
            }
        }

    val genericResponse: LiveData<ApiResult<GenericResponse>> =
        Transformations.switchMap(primaryParamInput) {
            LazyLiveData {
                // The cast needs setPrimaryParam to have set a non-null param first.
                repo.setPrimaryContact(disposables, paramMapper.mapToData(primaryParamInput.value as EmergencyContactPrimaryParam)) {
                    value = when (it) {
                        is ApiResult.Success -> ApiResult.Success(commonResponseMapper.mapFromData(it.data))
                        is ApiResult.Error -> ApiResult.Error(it.apiError, null)
                        else -> null
                    }
                }
            }
        }


    fun refresh() {
        // Setting the same empty string again still notifies, because setValue dispatches on every
        // call, so each refresh reloads.
        refreshTrigger.value = ""
    }

    /**
     * Starts no load; contacts changes only on the next refresh.
     */
    fun clearCache() {
        repo.clearCachedContacts()
    }

    /**
     * Each call sends a new set-primary request.
     */
    fun setPrimaryParam(param: EmergencyContactPrimaryParam) {
        primaryParamInput.value = param
    }
}

/*
 * Exposes two LiveData streams for the registration flow: the result of checking affiliations, and
 * the list of security questions. Each stream is a switchMap over a private trigger. Calling
 * checkAffiliations or fetchSecurityQuestions sets that trigger, which builds a fresh LazyLiveData
 * that calls a repository and maps its ApiResult into UI models. Repository calls receive the base
 * class's disposables, and switchMap drops the previous source whenever a trigger changes.
 */
package com.melvevio.ui.registration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.GenericResponse
import com.melvevio.model.registration.CheckAffiliationsParam
import com.melvevio.model.registration.CheckAffiliationsResponse
import com.melvevio.securityqa.mapper.SecurityQaRepository as ChangeQaRepository
import com.melvevio.location.mapper.RegistrationRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.GenericResponseMapper
import com.melvevio.ui.common.LazyLiveData
import com.melvevio.ui.location.CheckAffiliationsMapper as CheckAffiliationParamMapper

/**
 * check affiliations and fetch security questions
 */
class AffiliationViewModel : BaseViewModel() {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so first access to this and the other lazy fields
     * must not race between threads.
     */
    private val registrationRepository by lazy(LazyThreadSafetyMode.NONE) {
        RegistrationRepository()
    }

    private val checkAffiliationParamMapper by lazy(LazyThreadSafetyMode.NONE) {
        CheckAffiliationParamMapper()
    }

    private val checkAffiliationResponseMapper by lazy(LazyThreadSafetyMode.NONE) {
        // This response mapper is a different class from the param mapper above, which is the
        // location package's CheckAffiliationsMapper under an alias.
        CheckAffiliationsMapper()
    }

    /**
     * Holds the latest request; each assignment, even of an equal value, builds a new LazyLiveData
     * and so makes a new repository call.
     */
    private val affiliationParamTrigger = MutableLiveData<CheckAffiliationsParam>()
    val affiliationsResult =
        Transformations.switchMap(affiliationParamTrigger) {
            LazyLiveData<ApiResult<CheckAffiliationsResponse>> {
                // The param is read back from the trigger rather than from the switchMap argument,
                // and both hold the value that was just set.
                registrationRepository.checkAffiliations(
                    disposables, checkAffiliationParamMapper.mapToData(
                        affiliationParamTrigger.value as CheckAffiliationsParam
                    )
                ) { result ->
                    value = when (result) {
                        is ApiResult.Success -> {
                            ApiResult.Success(
                                checkAffiliationResponseMapper.mapFromData(
                                    result.data
                                )
                            )
                        }
                        is ApiResult.Error   -> {
                            // Error keeps the apiError and always carries a response: the mapped
                            // body when one came back, otherwise an empty
                            // CheckAffiliationsResponse, so the Error value never holds null data.
                            ApiResult.Error(result.apiError,
                                result.data?.let {
                                    checkAffiliationResponseMapper.mapFromData(it)
                                } ?: kotlin.run {
                                    CheckAffiliationsResponse()
                                })
                        }

                        is ApiResult.Loading -> {
                            // Loading also carries an empty response, while any other ApiResult
                            // subtype sets the value to null.
                            ApiResult.Loading<CheckAffiliationsResponse>(
                                CheckAffiliationsResponse()
                            )
                        }
                        else -> null
                    }

                }
            }
        }

    /**********************/
    /**security questions**/
    /**********************/
    private val securityQuestionTrigger = MutableLiveData<String>()
    private val changeQaRepository by lazy(LazyThreadSafetyMode.NONE) {
        ChangeQaRepository()
    }
    private val genericResponseMapper by lazy(LazyThreadSafetyMode.NONE) {
        GenericResponseMapper()
    }
    /**
     * Unlike the affiliation stream, Loading falls into the else branch here, so observers see
     * null while loading, and errors carry null data.
     */
    val securityQuestionsResult =
        Transformations.switchMap(securityQuestionTrigger) {
            LazyLiveData<ApiResult<GenericResponse>> {
                changeQaRepository.getSecurityQuestions(disposables) { result ->
                    value = when (result) {
                        is ApiResult.Success -> {
                            ApiResult.Success(genericResponseMapper.mapFromData(result.data))
                        }
                        is ApiResult.Error   -> {
                            ApiResult.Error(result.apiError, null)
                        }
                        else                 -> null
                    }
                }
            }
        }

    /**
     * Assigning a LiveData value must happen on the main thread; the result arrives only through
     * affiliationsResult, which must be observed for the switchMap to run.
     */
    fun checkAffiliations(affiliationsParam: CheckAffiliationsParam) {
        affiliationParamTrigger.value = affiliationsParam
    }

    fun fetchSecurityQuestions() {
        // The empty string is only a signal; every call sets it again and so re-runs the fetch
        // through securityQuestionsResult.
        securityQuestionTrigger.value = ""
    }
}

/*
 * Drives registration by fetching security questions and submitting a registration, each through a
 * private trigger whose switchMap builds a new LazyLiveData per request. Submitting builds the
 * repository payload from the affiliations the repository has cached, using either all of them or
 * only the site the user picked, and reports a Boolean ApiResult. Both setters assign LiveData
 * values, so they must run on the main thread, and results flow only while the exposed LiveData is
 * observed.
 */
package com.melvevio.ui.registration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.GenericResponse
import com.melvevio.model.registration.RegisterParam
import com.melvevio.model.registration.SiteRegistrationParam
import com.melvevio.account.params.SiteRegistrationData
import com.melvevio.securityqa.mapper.SecurityQaRepository as ChangeQaRepository
import com.melvevio.location.mapper.RegistrationRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.GenericResponseMapper
import com.melvevio.ui.common.LazyLiveData

class RegisterViewModel : BaseViewModel() {

    private val genericResponseMapper by lazy(LazyThreadSafetyMode.NONE) {
        GenericResponseMapper()
    }

    private val changeQaRepository by lazy(LazyThreadSafetyMode.NONE) {
        ChangeQaRepository()
    }

    private val fetchSecurityQuestionTrigger = MutableLiveData<String>()
    /**
     * Maps results the same way as AffiliationViewModel: Success is mapped to GenericResponse,
     * Error keeps only apiError, and Loading or any other result sets null.
     */
    val securityQuestions = Transformations.switchMap(fetchSecurityQuestionTrigger) {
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

    private val registrationRepository by lazy(LazyThreadSafetyMode.NONE) {
        RegistrationRepository()
    }

    private val registerParamTrigger = MutableLiveData<RegisterParam>()
    val registerResult = Transformations.switchMap(registerParamTrigger) {
        LazyLiveData<ApiResult<Boolean>> {
            // The cast reads the value that switchMap has just received from the trigger.
            val registerParam = registerParamTrigger.value as RegisterParam
            //filter sites if only few sites need to register
            val registerParamData = if (registerParam.siteRegistrations.isEmpty()) {
                RegisterParamMapper(registrationRepository.cachedAffiliations).mapToData(
                        registerParam
                )
            } else {
                RegisterParamMapper(
                        filterCachedSites(
                                registrationRepository.cachedAffiliations,
                                registerParam.siteRegistrations
                        )
                ).mapToData(registerParam)
            }

            // Success passes the Boolean through unmapped, Error drops the data, and Loading
            // reports false.
            registrationRepository.register(
                    disposables, registerParamData
            ) { result ->
                value = when (result) {
                    is ApiResult.Success -> ApiResult.Success(result.data)
                    is ApiResult.Error   -> ApiResult.Error(result.apiError, null)
                    is ApiResult.Loading -> ApiResult.Loading<Boolean>(false)
                    else -> null
                }
            }
        }
    }

    /**
     * Only the first entry with a non-empty addressLine1 that is both shouldRegister and
     * isEligible counts. A cached site is kept when its address line equals that entry's and it
     * has neither recoverable nor unrecoverable errors. Example: given entries A (shouldRegister
     * false) and B ("12 Main", true, eligible), only error-free cached sites at "12 Main" remain.
     * If no entry qualifies, the comparison is against null, so only cached sites whose
     * address?.addressLine1 is null can pass.
     */
    private fun filterCachedSites(
        cachedSiteData: List<SiteRegistrationData>,
        siteRegisterParamList: List<SiteRegistrationParam>
    ): List<SiteRegistrationData> {
        val siteRegisterParam = siteRegisterParamList.firstOrNull {
            it.addressLine1.isNotEmpty() && it.shouldRegister && it.isEligible
        }
        return cachedSiteData.filter {
            it.address?.addressLine1 == siteRegisterParam?.addressLine1 &&
                    it.unrecoverableRegistrationErrors.isNullOrEmpty() &&
                    it.recoverableRegistrationErrors.isNullOrEmpty()
        }
    }

    fun submitRegistration(registerParam: RegisterParam) {
        // Each call starts a fresh registration request, even when the param equals the previous
        // one.
        registerParamTrigger.value = registerParam
    }

    fun fetchSecurityQuestions() {
        // The empty string is only a signal; each call re-runs the fetch through
        // securityQuestions.
        fetchSecurityQuestionTrigger.value = ""
    }
}

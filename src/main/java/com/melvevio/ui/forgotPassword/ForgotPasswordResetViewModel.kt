/*
 * Turns security-answer reset requests into observable results. A request value stored in a
 * private MutableLiveData is mapped to the repository's data form and submitted through
 * ForgotPasswordRepository. The callback state is then converted into an ApiResult of
 * GenericResponse. There are two parallel pipelines, one for ForgotPasswordResetSecQueParam and
 * one for the SSO variant. Both share the repository, the response mapper and the disposables
 * passed to every repository call. Observers see a result only after a request value has been set.
 */
package com.melvevio.ui.forgotPassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.ForgotPasswordResetSecQueParam
import com.melvevio.model.GenericResponse
import com.melvevio.model.SsoForgotPasswordResetSecQueParam
import com.melvevio.account.mapper.ForgotPasswordRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.GenericResponseMapper
import com.melvevio.ui.common.LazyLiveData

class ForgotPasswordResetViewModel : BaseViewModel() {
    private val forgotPasswordRepo: ForgotPasswordRepository by lazy { ForgotPasswordRepository() }

    private val viaResetSecQueMapper: ForgotPasswordResetSecQueMapper by lazy { ForgotPasswordResetSecQueMapper() }
    private val viaSsoResetSecQueMapper: SsoForgotPasswordResetSecQueMapper by lazy { SsoForgotPasswordResetSecQueMapper() }
    private val genericResponseMapper: GenericResponseMapper by lazy { GenericResponseMapper() }

    private val resetSecQueParamRequest = MutableLiveData<ForgotPasswordResetSecQueParam>()
    private val ssoResetSecQueParamRequest = MutableLiveData<SsoForgotPasswordResetSecQueParam>()

    /**
     * switchMap drops the previous inner LiveData when a new request value arrives, so only the
     * latest request's state reaches observers.
     */
    val resetResult: LiveData<ApiResult<GenericResponse>> = Transformations.switchMap(resetSecQueParamRequest) {
        LazyLiveData<ApiResult<GenericResponse>> {
            // Error keeps only apiError and clears its second field to null, Success is remapped
            // through genericResponseMapper, and any other state sets the value to null, which
            // observers must tolerate.
            forgotPasswordRepo.submitSecurityAnswers(
                disposables,
                viaResetSecQueMapper.mapToData(it)
            ) { state ->
                this.value = when (state) {
                    is ApiResult.Error -> ApiResult.Error(state.apiError, null)
                    is ApiResult.Success -> ApiResult.Success(
                        genericResponseMapper.mapFromData(
                            state.data
                        )
                    )
                    else -> null
                }
            }
        }
    }

    /**
     * Mirrors resetResult but uses the SSO param type, the SSO mapper and
     * submitSsoSecurityAnswers.
     */
    val ssoResetResult: LiveData<ApiResult<GenericResponse>> = Transformations.switchMap(ssoResetSecQueParamRequest) {
        LazyLiveData<ApiResult<GenericResponse>> {
            forgotPasswordRepo.submitSsoSecurityAnswers(
                disposables,
                viaSsoResetSecQueMapper.mapToData(it)
            ) { state ->
                this.value = when (state) {
                    is ApiResult.Error -> ApiResult.Error(state.apiError, null)
                    is ApiResult.Success -> ApiResult.Success(
                        genericResponseMapper.mapFromData(
                            state.data
                        )
                    )
                    else -> null
                }
            }
        }
    }

    /**
     * Feeds ssoResetResult's switchMap; like LiveData.setValue, it must be called on the main
     * thread.
     */
    fun requestSsoReset(param: SsoForgotPasswordResetSecQueParam) {
        ssoResetSecQueParamRequest.value = param
    }
}

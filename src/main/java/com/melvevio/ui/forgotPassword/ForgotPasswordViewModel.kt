/*
 * Drives two forgot-password steps: requesting a reset email and fetching the security questions
 * for an account. Each public request method stores its param in a private MutableLiveData. The
 * matching result LiveData switchMaps on that value and maps the param to data form. It then calls
 * ForgotPasswordRepository with the shared disposables and converts the callback state to an
 * ApiResult with that step's response mapper. The two flows keep separate state and depend on no
 * call order.
 */
package com.melvevio.ui.forgotPassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.ForgotPasswordEmailParam
import com.melvevio.model.ForgotPasswordEmailResponse
import com.melvevio.model.ForgotPasswordSecQueParam
import com.melvevio.model.ForgotPasswordSecQueResponse
import com.melvevio.account.mapper.ForgotPasswordRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.LazyLiveData

class ForgotPasswordViewModel : BaseViewModel() {
    private val forgotPasswordRepo: ForgotPasswordRepository by lazy { ForgotPasswordRepository() }

    private val viaEmailMapper: ForgotPasswordEmailParamMapper by lazy { ForgotPasswordEmailParamMapper() }
    private val viaResponseEmailMapper: ForgotPasswordEmailResponseMapper by lazy { ForgotPasswordEmailResponseMapper() }
    private val viaSecQueMapper: ForgotPasswordSecQueParamMapper by lazy { ForgotPasswordSecQueParamMapper() }
    private val viaSecQueResponseMapper: ForgotPasswordSecQueResponseMapper by lazy { ForgotPasswordSecQueResponseMapper() }

    private val emailParamRequest = MutableLiveData<ForgotPasswordEmailParam>()
    private val secQueParamRequest = MutableLiveData<ForgotPasswordSecQueParam>()

    /**
     * A newer emailParamRequest value replaces the earlier inner LiveData, so only the latest
     * email request's outcome is delivered.
     */
    val emailResponseResult: LiveData<ApiResult<ForgotPasswordEmailResponse>> = Transformations.switchMap(emailParamRequest) {
        LazyLiveData<ApiResult<ForgotPasswordEmailResponse>> {
            // The param is read from emailParamRequest.value when this block runs rather than from
            // the switchMap argument, and the cast throws if that value is null.
            forgotPasswordRepo.sendPasswordResetEmail(
                disposables,
                viaEmailMapper.mapToData(emailParamRequest.value as ForgotPasswordEmailParam)
            ) { state ->
                this.value = when (state) {
                    is ApiResult.Error -> ApiResult.Error(state.apiError, null)
                    is ApiResult.Success -> ApiResult.Success(
                        viaResponseEmailMapper.mapFromData(
                            state.data
                        )
                    )
                    else -> null
                }
            }
        }
    }

    /**
     * Same shape as emailResponseResult: a newer secQueParamRequest value replaces the earlier
     * inner LiveData, so an older questions response is not delivered.
     */
    val secQueResponseResult: LiveData<ApiResult<ForgotPasswordSecQueResponse>> = Transformations.switchMap(secQueParamRequest) {
        LazyLiveData<ApiResult<ForgotPasswordSecQueResponse>> {
            // Only Error and Success yield a non-null value; Error carries just apiError with its
            // second field set to null.
            forgotPasswordRepo.fetchSecurityQuestions(
                disposables,
                viaSecQueMapper.mapToData(it)
            ) { state ->
                this.value = when (state) {
                    is ApiResult.Error -> ApiResult.Error(state.apiError, null)
                    is ApiResult.Success -> ApiResult.Success(
                        viaSecQueResponseMapper.mapFromData(
                            state.data
                        )
                    )
                    else -> null
                }
            }
        }
    }

    /**
     * Main-thread only, as LiveData.setValue is; each call hands emailResponseResult's switchMap a
     * new param.
     */
    fun requestEmailReset(param: ForgotPasswordEmailParam) {
        emailParamRequest.value = param
    }

    /**
     * Main-thread only; each call hands secQueResponseResult's switchMap a new param.
     */
    fun requestSecQue(param: ForgotPasswordSecQueParam) {
        secQueParamRequest.value = param
    }
}

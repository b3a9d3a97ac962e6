/*
 * Sends an email-change request through a LiveData pipeline: callers pass an UpdateEmailParam to
 * updateEmail, which sets fetch, and updateEmailResult switch-maps each new value into a
 * LazyLiveData that calls the repository and converts its data-layer result into a domain
 * ApiResult. No request runs until updateEmailResult has an active observer, because switchMap
 * does no work without one. A separate method clears cached account info through
 * AccountRepository.
 */
package com.melvevio.ui.profile.email

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.GenericResponse
import com.melvevio.model.SsoChangeUsernameParam
import com.melvevio.model.SsoChangeUsernameResponse
import com.melvevio.model.UpdateEmailParam
import com.melvevio.data.GenericResponseData
import com.melvevio.data.SsoChangeUsernameResponseData
import com.melvevio.account.data.AccountRepository
import com.melvevio.repository.account.UpdateEmailRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.GenericResponseMapper
import com.melvevio.ui.common.LazyLiveData

class UpdateEmailViewModel : BaseViewModel() {
    private val paramMapper: UpdateEmailParamMapper by lazy {
        UpdateEmailParamMapper()
    }
    private val repo: UpdateEmailRepository by lazy { UpdateEmailRepository() }

    /**
     * Trigger for updateEmailResult; each value set here starts a new request once the result is
     * observed.
     */
    private val fetch: MutableLiveData<UpdateEmailParam> by lazy { MutableLiveData<UpdateEmailParam>() }
    private val ssoChangeUsernameFetch: MutableLiveData<SsoChangeUsernameParam> by lazy {
        MutableLiveData<SsoChangeUsernameParam>()
    }
    private val fetchUserId: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    private val ssoChangeUsernameMapper: SsoChangeUsernameParamMapper by lazy {
        SsoChangeUsernameParamMapper()
    }
    private val ssoChangeUsernameResponseMapper: SsoChangeUsernameResponseMapper by lazy {
        SsoChangeUsernameResponseMapper()
    }
    private val commonResponseMapper: GenericResponseMapper by lazy {
        GenericResponseMapper()
    }
    /**
     * switchMap drops the previous inner LiveData whenever fetch changes, so observers see only
     * the latest request's outcome. Success data goes through commonResponseMapper, an error keeps
     * only its apiError, and any other ApiResult state sets the value to null.
     */
    val updateEmailResult: LiveData<ApiResult<GenericResponse>> = Transformations.switchMap(fetch) {
        LazyLiveData<ApiResult<GenericResponse>> {
            // Reads fetch.value rather than the lambda argument; the cast needs a non-null value,
            // which updateEmail always supplies.
            repo.updateEmail(
                disposables,
                paramMapper.mapToData(fetch.value as UpdateEmailParam)
            ) { result: ApiResult<GenericResponseData> ->
                value = when (result) {
                    is ApiResult.Success -> ApiResult.Success(
                        commonResponseMapper.mapFromData(result.data)
                    )
                    is ApiResult.Error -> ApiResult.Error(result.apiError, null)
                    else -> null
                }
            }
        }
    }

    private val ssoChangeUsernameResult: LiveData<ApiResult<SsoChangeUsernameResponse>> =
        Transformations.switchMap(ssoChangeUsernameFetch) {
            LazyLiveData<ApiResult<SsoChangeUsernameResponse>> {
                repo.changeUsername(
                    fetchUserId.value as String,
                    ssoChangeUsernameMapper.mapToData(ssoChangeUsernameFetch.value as SsoChangeUsernameParam)
                ) { result: ApiResult<SsoChangeUsernameResponseData> ->
                    value = when (result) {
                        is ApiResult.Success -> ApiResult.Success(
                            ssoChangeUsernameResponseMapper.mapFromData(result.data)
                        )
                        is ApiResult.Error -> ApiResult.Error(result.apiError, null)
                        else -> null
                    }
                }
            }
        }

    fun updateEmail(param: UpdateEmailParam) {
        fetch.value = param
    }

    fun clearAccountInfoCache(){
        // This local repo hides the UpdateEmailRepository field, and a new AccountRepository is
        // built on every call.
        val repo = AccountRepository()
        repo.clearInfoCache()
    }
}

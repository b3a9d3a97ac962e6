/*
 * Runs password-change requests for a profile screen. Setting a trigger LiveData makes switchMap
 * build a LazyLiveData. That LazyLiveData maps the parameter to its data form, calls the
 * repository, and maps the callback result back to UI models. A second pipeline follows the same
 * path for the single-sign-on change, keyed on its own trigger. Success and Error are rewrapped,
 * and any other ApiResult state sets the value to null.
 */
package com.melvevio.ui.profile.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.ChangePasswordParam
import com.melvevio.model.GenericResponse
import com.melvevio.model.SsoChangePasswordParam
import com.melvevio.model.SsoChangePasswordResponse
import com.melvevio.changepassword.mapper.ChangePasswordRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.GenericResponseMapper
import com.melvevio.ui.common.LazyLiveData

class ChangePasswordViewModel : BaseViewModel() {
    private val ssoChangePasswordLiveData = MutableLiveData<SsoChangePasswordParam>()
    private val changePasswordRepo by lazy { ChangePasswordRepository() }
    private val ssoChangePasswordMapper by lazy { SsoChangePasswordParamMapper() }
    private val ssoChangePasswordResponseMapper by lazy { SsoChangePasswordResponseMapper() }
    private val changePasswordMapper by lazy { ChangePasswordParamMapper() }
    private val changePasswordLiveData = MutableLiveData<ChangePasswordParam>()
    private val genericResponsedMapper by lazy { GenericResponseMapper() }
    private var userName = ""

    /**
     * switchMap swaps in a new inner LiveData on every trigger change, so observers stop seeing
     * the result of an earlier request once a newer one is set.
     */
    val ssoChangePasswordResult: LiveData<ApiResult<SsoChangePasswordResponse>> = Transformations.switchMap(ssoChangePasswordLiveData) {
        LazyLiveData {
            val password = ssoChangePasswordLiveData.value as SsoChangePasswordParam
            changePasswordRepo.changeSsoPassword(userName, ssoChangePasswordMapper.mapToData(password)) {
                var result: ApiResult<SsoChangePasswordResponse>? = null
                when (it) {
                    is ApiResult.Success -> result = ApiResult.Success(ssoChangePasswordResponseMapper.mapFromData(it.data))
                    is ApiResult.Error -> result = ApiResult.Error(it.error, null)
                    else -> {}
                }
                value = result
            }
        }
    }

    val changePasswordResult: LiveData<ApiResult<GenericResponse>> = Transformations.switchMap(changePasswordLiveData) {
        LazyLiveData {
            // The trigger's current value is read instead of the lambda argument, and the non-null
            // cast throws if it is null.
            val param = changePasswordLiveData.value as ChangePasswordParam
            changePasswordRepo.changePassword(disposables, changePasswordMapper.mapToData(param)) {
                var result: ApiResult<GenericResponse>? = null
                when (it) {
                    is ApiResult.Success -> result = ApiResult.Success(genericResponsedMapper.mapFromData(it.data))
                    is ApiResult.Error -> result = ApiResult.Error(it.error, null)
                    else -> {}
                }
                value = result
            }
        }
    }

    /**
     * Every call sets the trigger and so starts a fresh request, even when the same parameter
     * object is submitted again.
     */
    fun submitChangePassword(param: ChangePasswordParam) {
        changePasswordLiveData.value = param
    }
}

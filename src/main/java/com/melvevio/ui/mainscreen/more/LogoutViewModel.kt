/*
 * Runs a remote logout on request and exposes the outcome as LiveData of ApiResult. Each logout()
 * call sets the trigger, and switchMap then builds a new LazyLiveData that calls the repository
 * with the view model's disposables. A success result has its data converted by the mapper, and an
 * error keeps its apiError.
 */
package com.melvevio.ui.mainscreen.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.Logout
import com.melvevio.auth.login.LoginRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.LazyLiveData

class LogoutViewModel: BaseViewModel() {

    private val loginRepo by lazy { LoginRepository() }

    private val logoutMapper by lazy { LogoutMapper() }

    private val logout = MutableLiveData<Logout>()

    val logoutResult: LiveData<ApiResult<Logout>> = Transformations.switchMap(logout) {
        LazyLiveData<ApiResult<com.melvevio.model.Logout>> {
            loginRepo.logoutRemote(disposables) { logoutData ->
                value = (
                        when (logoutData) {
                            is ApiResult.Success -> ApiResult.Success(logoutMapper.mapFromData(logoutData.data))
                            is ApiResult.Error -> ApiResult.Error(logoutData.apiError, null)
                            else -> null
                        }
                        )
            }
        }
    }

    /**
     * Setting null still counts as a new value, so switchMap starts a fresh request on every call.
     * The request only runs while logoutResult has an active observer.
     */
    fun logout() = logout.let { it.value = null }
}

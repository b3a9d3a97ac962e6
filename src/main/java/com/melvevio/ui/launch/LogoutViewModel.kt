/*
 * Loads the mobile config and runs a remote logout, each exposed as LiveData that starts a new
 * request whenever its private trigger is set. Success data goes through a mapper, Error keeps
 * only its api error, and any other result becomes null.
 */
package com.melvevio.ui.launch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.Logout
import com.melvevio.model.mobileconfig.MobileConfig
import com.melvevio.mobileconfig.data.MobileConfigRepository
import com.melvevio.auth.login.LoginRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.LazyLiveData
import com.melvevio.ui.mainscreen.more.LogoutMapper

/** View model of mobile config and logout */
internal class LogoutViewModel : BaseViewModel() {
    private val mobileConfigRepo by lazy { MobileConfigRepository() }
    /**
     * Only a signal whose value is never read, so every set, even the same empty string, makes
     * switchMap start a new request.
     */
    private val refreshTrigger = MutableLiveData<String>()
    private val mapper by lazy { MobileConfigMapper() }

    /** refresh data */
    fun refresh() {
        // Cleared first so that the request started by the trigger below runs after the cache is
        // emptied.
        mobileConfigRepo.clearMobileConfigCache()
        refreshTrigger.value = ""
    }

    val mobileConfig: LiveData<ApiResult<MobileConfig>>
    /**
     * Must stay below refreshTrigger's declaration, because init blocks and initializers run in
     * source order and an earlier init would find the trigger null.
     */
    init {
        mobileConfig = Transformations.switchMap(refreshTrigger) {
            LazyLiveData {
                mobileConfigRepo.getMobileConfig { result ->
                    value = when (result) {
                        is ApiResult.Success -> ApiResult.Success(mapper.mapFromData(result.data))
                        is ApiResult.Error -> ApiResult.Error(result.apiError, null)
                        else -> null
                    }
                }
            }
        }
    }

    private val loginRepo by lazy { LoginRepository() }
    private val logoutMapper by lazy { LogoutMapper() }
    private val logoutTrigger = MutableLiveData<Logout>()

    fun triggerLogout() {
        // Null is enough, because switchMap ignores the value and starts a new logout on each set.
        logoutTrigger.value = null
    }

    val logout: LiveData<ApiResult<Logout>>
    init {
        logout = Transformations.switchMap(logoutTrigger) {
            LazyLiveData {
                // The view model's own disposables are handed to the remote call.
                loginRepo.logoutRemote(disposables) { logoutData ->
                    value = when (logoutData) {
                        is ApiResult.Success -> ApiResult.Success(logoutMapper.mapFromData(logoutData.data))
                        is ApiResult.Error -> ApiResult.Error(logoutData.apiError, null)
                        else -> null
                    }
                }
            }
        }
    }
}

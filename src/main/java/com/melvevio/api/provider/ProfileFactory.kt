/*
 * Runs the sign-on service's username and password change calls off the caller's thread and
 * reports each outcome through a callback. Each public method launches on a shared IO coroutine
 * scope and builds a Basic Authorization header from the image-name helper. It then calls the
 * matching SingleSignOnApi method, awaits the reply and turns it into an ApiResult. The callback
 * runs on an IO dispatcher thread, not the caller's thread.
 */
package com.melvevio.api.provider

import android.util.Base64

import com.melvevio.acsplatform.data.sso.changecredentials.SsoChangePasswordRequest
import com.melvevio.acsplatform.data.sso.changecredentials.SsoChangePasswordResponseModel
import com.melvevio.acsplatform.data.sso.changecredentials.SsoChangeUsernameRequest
import com.melvevio.acsplatform.data.sso.changecredentials.SsoChangeUsernameResponseModel
import com.melvevio.error.mapper.ErrorMapper
import com.melvevio.network.retrofit.RandomImageNames
import com.melvevio.commons.states.ApiResult
import com.melvevio.commons.api.ApiError

import java.nio.charset.StandardCharsets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

object ProfileFactory {

    /**
     * This is resolved from ApiServiceProvider on first use, so the provider must be ready before
     * the first change call.
     */
    private val profileRetrofitService by lazy(LazyThreadSafetyMode.NONE) {
        ApiServiceProvider.instance.googleSignOnApi()
    }
    /**
     * Supplies the two name strings that are joined with a colon into the Basic credentials.
     */
    private val backgroundImageServiceFactory: RandomImageNames by lazy { RandomImageNames("January 01") }
    /**
     * Both change calls share this scope, and nothing here cancels it, so each launched call runs
     * until its reply or error arrives.
     */
    private val coroutineScope by lazy(LazyThreadSafetyMode.NONE) { CoroutineScope(Dispatchers.IO) }

    /**
     * Builds the Basic authorization header from the day and month names of the image service.
     */
    private fun buildAuthorizationHeader(): String {
        var basicAuth = "Basic "
        // If either name call or the encoding throws, the error is only logged and the bare "Basic
        // " prefix is returned.
        try {
            // NO_WRAP keeps the encoded value on one line, because a line break inside a header
            // value would corrupt the header.
            basicAuth += Base64.encodeToString(
                "${backgroundImageServiceFactory.buildDaysName()}:${backgroundImageServiceFactory.buildMonthsName()}"
                    .toByteArray(StandardCharsets.UTF_8), Base64.NO_WRAP
            )

        } catch (ex: Exception) {
            Timber.d(ex.localizedMessage)
        }
        return basicAuth
    }


    /**
     * Returns at once; the result arrives later through onResult, with user filling the {user}
     * path segment and param sent as the body.
     */
    fun changePassword(
        user: String,
        param: SsoChangePasswordRequest,
        onResult: (result: ApiResult<SsoChangePasswordResponseModel>) -> Unit
    ) {
        coroutineScope.launch {
            // The call is built outside the try, so only failures from await and the steps after
            // it reach the error mapper below.
            val changePasswordCall = profileRetrofitService.changePassword(
                    hashMapOf("Authorization" to buildAuthorizationHeader()), param, user
                )
            try {
                // await suspends until the HTTP exchange ends; network and parsing failures throw
                // here and go to the catch.
                val changePasswordResponse = changePasswordCall.await()

                val changePasswordModel = changePasswordResponse.body()

                Timber.d("changePasswordResponse: $changePasswordModel")

                // A non-2xx response does not throw, so it is reported as an error carrying the
                // HTTP code; a 2xx response without a body gives an empty model.
                onResult(
                    if (changePasswordResponse.isSuccessful) ApiResult.Success(changePasswordModel ?: SsoChangePasswordResponseModel())
                    else ApiResult.Error(ApiError("HttpException", changePasswordResponse.code(), changePasswordResponse.message()), null)
                )
            } catch (throwable: Throwable) {
                // Every thrown failure, cancellation included, is converted by ErrorMapper into an
                // ApiError; the second Error argument is left null.
                onResult(
                    ApiResult.Error(
                        ErrorMapper.instance.toApiError(throwable),
                        null
                    ))
            }
        }
    }

    /**
     * Follows the same flow as changePassword, against the username endpoint.
     */
    fun changeUsername(
        user: String,
        param: SsoChangeUsernameRequest,
        onResult: (result: ApiResult<SsoChangeUsernameResponseModel>) -> Unit
    ) {
        coroutineScope.launch {
            val changeUsernameCall = profileRetrofitService.changeUsername(
                    hashMapOf("Authorization" to buildAuthorizationHeader()), param, user
                )
            try {
                val changeUsernameResponse = changeUsernameCall.await()

                val changeUsernameModel = changeUsernameResponse.body()

                Timber.d("changeUsernameResponse: $changeUsernameModel")

                // This mirrors the password branch: a 404 reply becomes
                // Error(ApiError("HttpException", 404, message)), not Success, even if it has a
                // body.
                onResult(
                    if (changeUsernameResponse.isSuccessful) ApiResult.Success(changeUsernameModel ?: SsoChangeUsernameResponseModel())
                    else ApiResult.Error(ApiError("HttpException", changeUsernameResponse.code(), changeUsernameResponse.message()), null)
                )
            } catch (throwable: Throwable) {
                onResult(
                    ApiResult.Error(
                        ErrorMapper.instance.toApiError(throwable),
                        null
                    )
                )
            }
        }
    }

}

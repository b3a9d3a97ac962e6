/*
 * Gets authentication tokens and mobile configuration from the network and reports each outcome to
 * the caller as an ApiResult through a callback. Each public method launches work on a shared
 * background coroutine scope and calls one or more private suspend helpers. Each helper awaits a
 * Retrofit response and turns it into Success or Error. The combined methods chain the calls: they
 * get an OAuth access token first, by password or by refresh token, then trade it for a JWT, and
 * return both together. Token and JWT requests all carry the same Basic authorization header,
 * built from the lazily created RandomImageNames instance.
 */
package com.melvevio.api.provider

import android.util.Base64
import com.melvevio.acsplatform.data.mobileconfig.MelveVioMobileConfigResponseModel
import com.melvevio.acsplatform.data.sso.BasicAuthToken
import com.melvevio.acsplatform.data.sso.MelveVioAccessTokenRequest
import com.melvevio.acsplatform.data.sso.MelveVioAccessTokenResponse
import com.melvevio.acsplatform.data.sso.MelveVioCombinedTokenResponse
import com.melvevio.acsplatform.data.sso.MelveVioJwtRequest
import com.melvevio.acsplatform.data.sso.MelveVioJwtResponse
import com.melvevio.error.mapper.ErrorMapper
import com.melvevio.network.retrofit.RandomImageNames
import com.melvevio.commons.api.ApiError
import com.melvevio.commons.states.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.nio.charset.StandardCharsets

object ApiFactory {
    /**
     * Every public method launches on this scope, so token callbacks run on a Default dispatcher
     * thread; only getMelveVioMobileConfig switches to Main.
     */
    private val coroutineScope by lazy(LazyThreadSafetyMode.NONE) { CoroutineScope(Dispatchers.Default) }
    /**
     * The SSO and config services are built on first use from ApiServiceProvider, not when the
     * object loads.
     */
    private val ssoRetrofitService: SingleSignOnApi by lazy(LazyThreadSafetyMode.NONE) {
        ApiServiceProvider.instance.googleSignOnApi()
    }
    private val mobileConfigRetrofitService: MobileConfigApi by lazy(LazyThreadSafetyMode.NONE) {
        ApiServiceProvider.instance.profileConfigApi()
    }
    /**
     * Uses the default synchronized lazy, unlike the fields above, so buildBasicAuthHeader can
     * create it on first use from any thread.
     */
    private val backgroundImageServiceFactory by lazy {
        RandomImageNames("January 01")
    }

    // Builds the "Basic" authorization header from the client credentials.
    private fun buildBasicAuthHeader(): String {
        // If building the credentials throws, the exception is logged and the method returns this
        // prefix with nothing after it.
        var authKey = "Basic "
        try {
            val username: String = backgroundImageServiceFactory.buildDaysName()
            val password: String = backgroundImageServiceFactory.buildMonthsName()
            // Example: username "u" and password "p" give "u:p", which encodes to "dTpw", so the
            // header becomes "Basic dTpw".
            val authToken = "$username:$password"
            val data = authToken.toByteArray(StandardCharsets.UTF_8)
            // NO_WRAP leaves out the line breaks Base64 would otherwise insert, which would break
            // a single header value.
            authKey += Base64.encodeToString(data, Base64.NO_WRAP)
        } catch (exception: Exception) {
            Timber.d(exception.localizedMessage)
        }

        return authKey
    }


    /**
     * Does the password grant: it sends the user's credentials and passes exactly one ApiResult to
     * onResult. onResult is a suspend lambda so the combined methods can make the JWT call from
     * inside it.
     */
    private suspend fun doMelveVioAccessToken(
        melveVioAccessTokenRequest: MelveVioAccessTokenRequest,
        onResult: suspend (ApiResult<MelveVioAccessTokenResponse>) -> Unit
    ) {
        val tokenParams: HashMap<String, String> = hashMapOf(
            "Authorization" to buildBasicAuthHeader(),
            "Accept" to "application/json",
            "Content-Type" to "application/x-www-form-urlencoded"
        )

        // The grant type, scope and realm are fixed here; only the username and password come from
        // the request.
        val response =
            ssoRetrofitService.requestAccessToken(
                headers = tokenParams,
                username = melveVioAccessTokenRequest.username,
                password = melveVioAccessTokenRequest.password,
                grantType = "password",
                scope = "system-status,retrieve-history",
                realm = "ADTUSER"
            )
        try {
            // The await sits inside the try, so network and parsing failures go through
            // ErrorMapper instead of escaping the coroutine.
            val result = response.await()
            Timber.d("Token response from network: ${result.code()}")
            if (result.isSuccessful) {
                // A 2xx response with no body is still reported as an Error, carrying the HTTP
                // code and message.
                result.body()?.let {
                    onResult(ApiResult.Success(it))
                } ?: onResult(
                    ApiResult.Error(
                        ApiError(
                            "HttpException",
                            result.code(),
                            result.message()
                        ), null
                    )
                )

            } else {
                // A non-2xx status becomes an Error holding the status code and message, with no
                // exception involved.
                onResult(
                    ApiResult.Error(
                        ApiError(
                            "HttpException",
                            result.code(),
                            result.message()
                        ), null
                    )
                )
            }
        } catch (e: Throwable) {
            Timber.d("Error message: ${e.localizedMessage}")
            onResult(
                ApiResult.Error(
                    ErrorMapper.instance.toApiError(e),
                    null
                )
            )
        }
    }


    /**
     * Swaps the stored refresh token for a new access token. It uses the same Basic header and
     * scope as the password grant and maps results the same way, but sends no username, password
     * or realm.
     */
    private suspend fun doRefreshToken(
        melveVioAccessTokenRequest: BasicAuthToken,
        onResult: suspend (ApiResult<MelveVioAccessTokenResponse>) -> Unit
    ) {
        val tokenParams: HashMap<String, String> = hashMapOf(
            "Authorization" to buildBasicAuthHeader(),
            "Accept" to "application/json",
            "Content-Type" to "application/x-www-form-urlencoded"
        )

        val response =
            ssoRetrofitService.refreshAccessToken(
                headers = tokenParams,
                grantType = "refresh_token",
                scope = "system-status,retrieve-history",
                refreshToken = melveVioAccessTokenRequest.token
            )
        try {
            val result = response.await()
            if (result.isSuccessful) {
                result.body()?.let {
                    onResult(ApiResult.Success(it))
                } ?: onResult(
                    ApiResult.Error(
                        ApiError(
                            "HttpException",
                            result.code(), result.message()
                        ), null
                    )
                )

            } else {
                onResult(
                    ApiResult.Error(
                        ApiError(
                            "HttpException",
                            result.code(),
                            result.message()
                        ), null
                    )
                )
            }
        } catch (e: Throwable) {
            onResult(
                ApiResult.Error(
                    ErrorMapper.instance.toApiError(e),
                    null
                )
            )
        }
    }

    /**
     * Posts an OAuth token to get a JWT, using the headers the caller supplies. A null body on
     * success, a non-2xx status and any thrown error all become an Error, the same as in the token
     * helpers.
     */
    private suspend fun doMelveVioJsonWebToken(
        melveVioJwtRequest: MelveVioJwtRequest,
        headers: HashMap<String, String>,
        onResult: suspend (ApiResult<MelveVioJwtResponse>) -> Unit
    ) {
        val response =
            ssoRetrofitService.requestMelveVioJwt(
                headers = headers,
                param = melveVioJwtRequest
            )
        try {
            val result = response.await()
            if (result.isSuccessful) {
                result.body()?.let {
                    onResult(ApiResult.Success(it))
                } ?: onResult(
                    ApiResult.Error(
                        ApiError(
                            "HttpException",
                            result.code(),
                            result.message()
                        ), null
                    )
                )
            } else {
                onResult(
                    ApiResult.Error(
                        ApiError(
                            "HttpException",
                            result.code(),
                            result.message()
                        ), null
                    )
                )
            }
        } catch (e: Throwable) {
            onResult(
                ApiResult.Error(
                    ErrorMapper.instance.toApiError(e),
                    null
                )
            )
        }
    }

    /**
     * Refreshes the access token and then gets a JWT for it, calling onResult once with both
     * responses or with the first error. Only Success and Error are forwarded, so any other
     * ApiResult subtype produces no callback.
     */
    fun doMelveVioCombinedRefreshToken(
        param: BasicAuthToken,
        onResult: (ApiResult<MelveVioCombinedTokenResponse>) -> Unit
    ) {
        coroutineScope.launch {
            doRefreshToken(
                param,
                onResult = { result ->
                    if (result is ApiResult.Success) {
                        // A null access token is sent as an empty string, so the JWT request is
                        // still made and the server decides the result.
                        val melveVioJwtRequest =
                            MelveVioJwtRequest(oauthToken = result.data.token ?: "")
                        // A fresh Basic header is built for the JWT call; it is the same
                        // credential pair used for the refresh request.
                        val headers = hashMapOf("Authorization" to buildBasicAuthHeader())
                        doMelveVioJsonWebToken(
                            melveVioJwtRequest,
                            headers
                        ) { jwtResult ->
                            if (jwtResult is ApiResult.Success) {
                                val combinedTokenResponse =
                                    MelveVioCombinedTokenResponse(result.data, jwtResult.data)
                                onResult(ApiResult.Success(combinedTokenResponse))

                            } else if (jwtResult is ApiResult.Error) {
                                // A JWT failure drops the access token that was already obtained
                                // and passes on only the JWT error.
                                onResult(ApiResult.Error(jwtResult.apiError, null))
                            }
                        }
                    } else if (result is ApiResult.Error) {
                        onResult(ApiResult.Error(result.apiError, null))
                    }
                }
            )
        }
    }

    /**
     * Same chain as doMelveVioCombinedRefreshToken, but it starts with the username and password
     * grant instead of a refresh token.
     */
    fun doMelveVioCombinedToken(
        param: MelveVioAccessTokenRequest,
        onResult: (ApiResult<MelveVioCombinedTokenResponse>) -> Unit
    ) {
        coroutineScope.launch {
            doMelveVioAccessToken(
                param,
                onResult = { result ->
                    if (result is ApiResult.Success) {
                        val melveVioJwtRequest =
                            MelveVioJwtRequest(oauthToken = result.data.token ?: "")
                        val headers = hashMapOf("Authorization" to buildBasicAuthHeader()
                        )
                        doMelveVioJsonWebToken(
                            melveVioJwtRequest,
                            headers
                        ) { jwtResult ->
                            if (jwtResult is ApiResult.Success) {
                                val combinedTokenResponse =
                                    MelveVioCombinedTokenResponse(result.data, jwtResult.data)
                                onResult(ApiResult.Success(combinedTokenResponse))

                            } else if (jwtResult is ApiResult.Error) {
                                onResult(ApiResult.Error(jwtResult.apiError, null))
                            }
                        }
                    } else if (result is ApiResult.Error) {
                        // A failed password grant stops the chain here, so no JWT request is sent.
                        onResult(ApiResult.Error(result.apiError, null))
                    }
                }
            )
        }
    }

    /**
     * Skips the OAuth step and uses the caller's token directly for the JWT request.
     */
    fun doMelveVioJwtFromAccessToken(
        param: BasicAuthToken,
        onResult: (ApiResult<MelveVioCombinedTokenResponse>) -> Unit
    ) {
        coroutineScope.launch {
            val melveVioJwtRequest =
                MelveVioJwtRequest(oauthToken = param.token)
            val headers = hashMapOf("Authorization" to buildBasicAuthHeader())
            doMelveVioJsonWebToken(melveVioJwtRequest, headers) { result ->
                if (result is ApiResult.Success) {
                    val combinedTokenResponse =
                        MelveVioCombinedTokenResponse(null, result.data)
                    onResult(ApiResult.Success(combinedTokenResponse))

                } else if (result is ApiResult.Error) {
                    onResult(ApiResult.Error(result.apiError, null))
                }
            }
        }
    }


    /**
     * Loads the mobile configuration and delivers the result on the main thread, unlike the token
     * methods.
     */
    fun getMelveVioMobileConfig(onResult: (ApiResult<MelveVioMobileConfigResponseModel>) -> Unit) {
        coroutineScope.launch {
            val request = mobileConfigRetrofitService.getMelveVioConfig()
            val apiResult: ApiResult<MelveVioMobileConfigResponseModel> = try {
                val result = request.await()
                val model = result.body()
                // Logs the model before the status is checked, so error bodies that Retrofit
                // parses as null are logged as null.
                Timber.d("melveVio: $model")
                if (result.isSuccessful) {
                    // A successful response with no body gives a default-constructed model instead
                    // of an Error; the token helpers treat that case differently.
                    ApiResult.Success(model ?: MelveVioMobileConfigResponseModel())
                } else {
                    ApiResult.Error(
                        ApiError(
                            "HttpException",
                            result.code(),
                            result.message()
                        ), null
                    )
                }
            } catch (e: Throwable) {
                // Thrown errors become an Error value rather than escaping, so the main-thread
                // callback below still runs exactly once.
                ApiResult.Error(ErrorMapper.instance.toApiError(e), null)
            }
            // The callback is switched to the main thread.
            withContext(Dispatchers.Main) {
                onResult(apiResult)
            }
        }
    }




}

/*
 * Declares the Retrofit endpoints of the sign-on service: token issue and refresh, a JWT exchange,
 * and the username and password changes. Every method returns a Deferred of the raw Response.
 * Non-2xx replies therefore arrive as values, and callers must check isSuccessful themselves.
 * Headers are passed per call through a map.
 */
package com.melvevio.api.provider

import com.melvevio.acsplatform.data.sso.MelveVioAccessTokenResponse
import com.melvevio.acsplatform.data.sso.MelveVioJwtRequest
import com.melvevio.acsplatform.data.sso.MelveVioJwtResponse
import com.melvevio.acsplatform.data.sso.changecredentials.SsoChangePasswordRequest
import com.melvevio.acsplatform.data.sso.changecredentials.SsoChangePasswordResponseModel
import com.melvevio.acsplatform.data.sso.changecredentials.SsoChangeUsernameRequest
import com.melvevio.acsplatform.data.sso.changecredentials.SsoChangeUsernameResponseModel

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface SingleSignOnApi {

    /**
     * Retrofit URL-encodes these form fields; the caller supplies grant type, scope and realm as
     * plain strings.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    fun requestAccessToken(
        @HeaderMap headers: Map<String, String>,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String,
        @Field("scope") scope: String,
        @Field("realm") realm: String
    ): Deferred<Response<MelveVioAccessTokenResponse>>

    /**
     * Uses the same form encoding as requestAccessToken and trades the refresh_token for a new
     * MelveVioAccessTokenResponse.
     */
    @FormUrlEncoded
    @POST("oauth/refresh")
    fun refreshAccessToken(
        @HeaderMap headers: Map<String, String>,
        @Field("grant_type") grantType: String,
        @Field("scope") scope: String,
        @Field("refresh_token") refreshToken: String
    ): Deferred<Response<MelveVioAccessTokenResponse>>

    /**
     * The configured converter serializes the request object as the body.
     */
    @POST("v1/melvevio/token")
    fun requestMelveVioJwt(
        @HeaderMap headers: Map<String, String>,
        @Body param: MelveVioJwtRequest
    ): Deferred<Response<MelveVioJwtResponse>>

    /**
     * Retrofit URL-encodes the user value into the path, so reserved characters in it are escaped.
     */
    @PUT("v1/sso/users/{user}/username")
    fun changeUsername(
        @HeaderMap headers: Map<String, String>,
        @Body param: SsoChangeUsernameRequest,
        @Path("user") user: String
    ): Deferred<Response<SsoChangeUsernameResponseModel>>

    /**
     * ProfileFactory.changePassword calls this with a header map holding the Basic Authorization
     * value.
     */
    @PUT("v1/sso/users/{user}/password")
    fun changePassword(
        @HeaderMap headers: Map<String, String>,
        @Body param: SsoChangePasswordRequest,
        @Path("user") user: String
    ): Deferred<Response<SsoChangePasswordResponseModel>>

}

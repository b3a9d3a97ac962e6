/*
 * Declares the Retrofit endpoint that fetches the mobile config as JSON. The caller awaits the
 * Deferred and checks the raw Response itself.
 */
package com.melvevio.api.provider

import com.melvevio.acsplatform.data.mobileconfig.MelveVioMobileConfigResponseModel

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

interface MobileConfigApi {

    @GET("internal/config/melvevio")
    @Headers("Accept: application/json")
    fun getMelveVioConfig(): Deferred<Response<MelveVioMobileConfigResponseModel>>
}

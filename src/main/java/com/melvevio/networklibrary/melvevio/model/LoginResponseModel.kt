/*
 * Describes the JSON reply to a login request for Gson: a success flag, error and message lists,
 * and a nested record of account details and flags. Gson fills each property from the key named in
 * its SerializedName annotation.
 */
package com.melvevio.networklibrary.melvevio.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor; Gson can build through
 * it, and keys missing from the reply keep these defaults, such as false for success and empty
 * lists.
 */
data class LoginResponseModel(
    @SerializedName("success") val success: Boolean? = false,
    @SerializedName("errors") val errors: List<String> = emptyList(),
    @SerializedName("messages") val messages: List<String> = emptyList(),
    @SerializedName("data") val data: LoginModel = LoginModel()
) {
    /**
     * Holds the account fields under the data key. Paired keys such as isAdtUser and adtUser, or
     * isLockedOut and lockedOut, are separate properties read from separate keys, so a reply may
     * set one and leave the other at false. Nullable types let a JSON null come through as null
     * rather than the default.
     */
    data class LoginModel(
        @SerializedName("userId") val userId: String? = "",
        @SerializedName("password") val password: String? = "",
        @SerializedName("adtLoginForm") val adtLoginForm: String? = "",
        @SerializedName("authenticationUrl") val authenticationUrl: String? = "",
        @SerializedName("broadviewLoginForm") val broadviewLoginForm: String? = "",
        @SerializedName("isAdtUser") val isAdtUser: Boolean? = false,
        @SerializedName("isBroadviewUser") val isBroadviewUser: Boolean? = false,
        @SerializedName("isCsrUser") val isCsrUser: Boolean? = false,
        @SerializedName("message") val message: String? = "",
        @SerializedName("source") val source: String? = "",
        @SerializedName("isLockedOut") val isLockedOut: Boolean? = false,
        @SerializedName("timeZone") val timeZone: String? = "",
        @SerializedName("hasNewTermsAndConditions") val hasNewTermsAndConditions: Boolean? = false,
        @SerializedName("isRegisteredBroadviewUser") val isRegisteredBroadviewUser: Boolean? = false,
        @SerializedName("email") val email: String? = "",
        @SerializedName("oldUserId") val oldUserId: String? = "",
        @SerializedName("defaultAddressHasPulse") val defaultAddressHasPulse: Boolean? = false,
        @SerializedName("addressListSize") val addressListSize: Int? = 0,
        @SerializedName("isFireUser") val isFireUser: Boolean? = false,
        @SerializedName("isBusinessReportingUser") val isBusinessReportingUser: Boolean? = false,
        @SerializedName("billingSystem") val billingSystem: String? = "",
        @SerializedName("isPicRequired") val isPicRequired: Boolean? = false,
        @SerializedName("adtUser") val adtUser: Boolean? = false,
        @SerializedName("broadviewUser") val broadviewUser: Boolean? = false,
        @SerializedName("csrUser") val csrUser: Boolean? = false,
        @SerializedName("lockedOut") val lockedOut: Boolean? = false,
        @SerializedName("registeredBroadviewUser") val registeredBroadviewUser: Boolean? = false,
        @SerializedName("businessReportingUser") val businessReportingUser: Boolean? = false,
        @SerializedName("fireUser") val fireUser: Boolean? = false
    )
}

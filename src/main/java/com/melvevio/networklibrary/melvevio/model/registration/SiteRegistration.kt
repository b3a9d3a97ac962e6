/*
 * Holds one site registration result whose fields Gson fills from JSON keys named by each
 * SerializedName annotation, grouping error lists, eligibility flags, account codes, address data
 * and enrollment status in a single immutable value.
 */
package com.melvevio.networklibrary.melvevio.model.registration

import com.google.gson.annotations.SerializedName
import com.melvevio.networklibrary.melvevio.model.AddressModel

/**
 * Every parameter has a default, so Kotlin also generates a parameterless constructor that Gson
 * can call, and keys missing from the JSON keep these defaults. For example, a body without "role"
 * leaves role as "", while "role": null sets it to null, so readers must still handle null on
 * every field. The integer codes default to 0 and the flags to false.
 */
data class SiteRegistration(
        @SerializedName("unrecoverableRegistrationErrors") val unrecoverableRegistrationErrors: List<String>? = listOf(),
        @SerializedName("recoverableRegistrationErrors") val recoverableRegistrationErrors: List<String>? = listOf(),
        @SerializedName("systemTypes") val systemTypes: List<String>? = listOf(),
        @SerializedName("siteType") val siteType: String? = "",
        @SerializedName("address") val address: AddressModel? = AddressModel(),
        @SerializedName("validPicProvided") val validPicProvided: Boolean? = false,
        @SerializedName("eligibleServiceDate") val eligibleServiceDate: Boolean? = false,
        @SerializedName("eligibleSiteType") val eligibleSiteType: Boolean? = false,
        @SerializedName("accountInfoRetreivedSuccessfully") val accountInfoRetreivedSuccessfully: Boolean? = false,
        @SerializedName("accountInfoMarkedCancelled") val accountInfoMarkedCancelled: Boolean? = false,
        @SerializedName("webAddress") val webAddress: WebAddressModel? = WebAddressModel(),
        @SerializedName("olbppEnrollmentErrorCode") val olbppEnrollmentErrorCode: String? = "",
        @SerializedName("olbppEnrollmentIsAllowed") val olbppEnrollmentIsAllowed: Boolean? = false,
        @SerializedName("role") val role: String? = "",
        @SerializedName("shouldRegister") val shouldRegister: Boolean? = false,
        @SerializedName("manuallyEnteredAccountNumber") val manuallyEnteredAccountNumber: String? = "",
        @SerializedName("accountInfoEligiblityCode") val accountInfoEligiblityCode: Int? = 0,
        @SerializedName("accountInfoErrorCode") val accountInfoErrorCode: Int? = 0,
        @SerializedName("firstTimeRegistrationForCustNo") val firstTimeRegistrationForCustNo: Boolean? = false,
        @SerializedName("customerSince") val customerSince: String? = ""
)

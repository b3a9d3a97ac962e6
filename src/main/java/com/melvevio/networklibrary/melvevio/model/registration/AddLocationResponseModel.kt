/*
 * Holds the JSON reply to an add-location request as Gson reads it. Every field is nullable and
 * has a default, so keys missing from the reply keep those defaults, while explicit JSON nulls
 * become null. Fields typed Any, such as data and uuid, take whatever generic maps, lists or
 * primitives Gson builds from the JSON.
 */
package com.melvevio.networklibrary.melvevio.model.registration

import com.google.gson.annotations.SerializedName

/**
 * All constructor parameters have defaults, so Kotlin also emits a no-argument constructor. Gson
 * can use it to create the instance before setting the fields present in the JSON.
 */
data class AddLocationResponseModel(
    @SerializedName("errors")
    val errors: List<String>? = listOf(),
    @SerializedName("messages")
    val messages: List<String>? = listOf(),
    @SerializedName("data")
    val `data`: Any? = Any(),
    @SerializedName("accountNumber")
    val accountNumber: String? = "",
    @SerializedName("firstName")
    val firstName: String? = "",
    @SerializedName("lastName")
    val lastName: String? = "",
    @SerializedName("sitePhone")
    val sitePhone: String? = "",
    @SerializedName("billingZipCode")
    val billingZipCode: String? = "",
    @SerializedName("emailAddress")
    val emailAddress: String? = "",
    @SerializedName("confirmEmailAddress")
    val confirmEmailAddress: String? = "",
    @SerializedName("securityPassword")
    val securityPassword: String? = "",
    @SerializedName("password")
    val password: String? = "",
    @SerializedName("confirmPassword")
    val confirmPassword: String? = "",
    @SerializedName("question1")
    val question1: String? = "",
    @SerializedName("secretAnswer1")
    val secretAnswer1: String? = "",
    @SerializedName("siteUsageChecked")
    val siteUsageChecked: Boolean? = false,
    @SerializedName("customerTypes")
    val customerTypes: CustomerTypes? = CustomerTypes(),
    @SerializedName("readyToGenerateWebUser")
    val readyToGenerateWebUser: Boolean? = false,
    @SerializedName("cannotProceed")
    val cannotProceed: Boolean? = false,
    @SerializedName("siteRegistrations")
    val siteRegistrations: List<Any?>? = listOf(),
    @SerializedName("originatedByCsr")
    val originatedByCsr: String? = "",
    @SerializedName("uuid")
    val uuid: Any? = Any(),
    @SerializedName("success")
    val success: String? = "",
    @SerializedName("customerNumber")
    val customerNumber: String? = "",
    @SerializedName("adtGo")
    val adtGo: Boolean? = false,
    @SerializedName("cyberSecurity")
    val cyberSecurity: Boolean? = false
) {
    // CustomerTypes declares no fields, so Gson reads any object under customerTypes into an empty
    // instance and discards its contents. Writing it back out gives an empty JSON object.
    class CustomerTypes

}

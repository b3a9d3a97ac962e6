/*
 * Holds one JSON response body that Gson maps onto Kotlin fields through the SerializedName keys,
 * with one nested type for the customerTypes object. Every constructor parameter has a default, so
 * Kotlin also generates a no-argument constructor. Gson can then build the object and keep each
 * default, such as an empty string, false or an empty list, for any key the JSON omits. A key sent
 * as an explicit JSON null still sets the field to null, so readers must handle nulls anyway. The
 * uuid and success fields are typed Any, so Gson fills them with whatever generic value the JSON
 * holds.
 */
package com.melvevio.networklibrary.melvevio.model.registration

import com.google.gson.annotations.SerializedName

// Check Affiliations Response Model
data class CheckAffiliationsResponseModel(
    @SerializedName("blank")
    val blank: List<Any>? = listOf(),
    @SerializedName("errors")
    val errors: List<String>? = listOf(),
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
    val siteRegistrations: List<SiteRegistration>? = listOf(),
    @SerializedName("originatedByCsr")
    val originatedByCsr: Boolean? = false,
    @SerializedName("uuid")
    val uuid: Any? = Any(),
    @SerializedName("success")
    val success: Any? = Any(),
    @SerializedName("customerNumber")
    val customerNumber: String? = "",
    @SerializedName("adtGo")
    val adtGo: Boolean? = false,
    @SerializedName("cyberSecurity")
    val cyberSecurity: Boolean? = false
) {
    // Holds the two flags of the nested customerTypes JSON object, read from the keys "adt" and
    // "broadview". Each flag defaults to false when its key is missing, and so does the whole
    // object when customerTypes itself is absent.
    data class CustomerTypes(
        @SerializedName("adt")
        val adt: Boolean? = false,
        @SerializedName("broadview")
        val broadview: Boolean? = false
    )
}

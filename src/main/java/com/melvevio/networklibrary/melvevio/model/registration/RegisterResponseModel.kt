/*
 * Gson maps a registration reply onto these nullable, defaulted properties: top-level status and
 * messages, plus nested objects for the registration form, login credentials and the created web
 * user. Every constructor parameter has a default, so Kotlin generates a no-argument constructor.
 * Gson uses it, so keys missing from the JSON keep their defaults, while an explicit JSON null
 * replaces them with null. Properties typed Any? receive whatever Gson's generic reading yields,
 * such as a map, list, string, boolean or Double.
 */
package com.melvevio.networklibrary.melvevio.model.registration

import com.google.gson.annotations.SerializedName

/**
 * success defaults to true and hasError to false, and they are read from separate keys, so a reply
 * lacking both reads as successful. Because each Any() default is a fresh object compared by
 * identity, two models built with defaults never compare equal through the generated equals.
 */
data class RegisterResponseModel(
    @SerializedName("success")
        val success: Boolean? = true,
    @SerializedName("errors")
        val errors: Any? = Any(),
    @SerializedName("messages")
        val messages: List<String?>?= listOf(),
    @SerializedName("data")
        val `data`: Any? = Any(),
    @SerializedName("registrationDetail")
        val registrationDetail: RegistrationDetail?= RegistrationDetail(),
    @SerializedName("loginCredentials")
        val loginCredentials: LoginCredentials?= LoginCredentials(),
    @SerializedName("webUser")
        val webUser: WebUser?= WebUser(),
    @SerializedName("uuid")
        val uuid: Any? = Any(),
    @SerializedName("hasError")
        val hasError: Boolean?= false
){
    /**
     * Holds the submitted form echoed back, including both entry and confirmation fields, which
     * nothing here compares. accountNumber, billingZipCode and customerNumber are Any?, so a JSON
     * number such as 12345 arrives as the Double 12345.0, not as text or an integer.
     */
    data class RegistrationDetail(
        @SerializedName("accountNumber")
        val accountNumber: Any? = Any(),
        @SerializedName("firstName")
        val firstName: String?= "",
        @SerializedName("lastName")
        val lastName: String?= "",
        @SerializedName("sitePhone")
        val sitePhone: String?= "",
        @SerializedName("billingZipCode")
        val billingZipCode: Any? = Any(),
        @SerializedName("emailAddress")
        val emailAddress: String?= "",
        @SerializedName("confirmEmailAddress")
        val confirmEmailAddress: String?= "",
        @SerializedName("securityPassword")
        val securityPassword: String?= "",
        @SerializedName("password")
        val password: String?= "",
        @SerializedName("confirmPassword")
        val confirmPassword: String?= "",
        @SerializedName("question1")
        val question1: String?= "",
        @SerializedName("secretAnswer1")
        val secretAnswer1: String?= "",
        @SerializedName("siteUsageChecked")
        val siteUsageChecked: Boolean?= false,
        @SerializedName("customerTypes")
        val customerTypes: CustomerTypes?= CustomerTypes(),
        @SerializedName("readyToGenerateWebUser")
        val readyToGenerateWebUser: Boolean?= false,
        @SerializedName("cannotProceed")
        val cannotProceed: Boolean?= false,
        @SerializedName("siteRegistrations")
        val siteRegistrations: List<SiteRegistration?>?= listOf(),
        @SerializedName("originatedByCsr")
        val originatedByCsr: Any? = Any(),
        @SerializedName("uuid")
        val uuid: Any? = Any(),
        @SerializedName("success")
        val success: Any? = Any(),
        @SerializedName("customerNumber")
        val customerNumber: Any? = Any(),
        @SerializedName("adtGo")
        val adtGo: Boolean?= false,
        @SerializedName("cyberSecurity")
        val cyberSecurity: Boolean?= false
    ) {
        // Declares no fields, so Gson skips every key inside a customerTypes object; only whether
        // it was present, absent (default instance) or null survives.
        class CustomerTypes

      }

    /**
     * Several flags come in pairs under different keys, such as isAdtUser (Any?) and adtUser
     * (Boolean?). Each pair is filled independently and nothing keeps them consistent, so a caller
     * must choose which one to read. addressListSize defaults to 0 when the key is missing.
     */
    data class LoginCredentials(
        @SerializedName("userId")
        val userId: String?= "",
        @SerializedName("password")
        val password: String?= "",
        @SerializedName("adtLoginForm")
        val adtLoginForm: String?= "",
        @SerializedName("authenticationUrl")
        val authenticationUrl: Any? = Any(),
        @SerializedName("broadviewLoginForm")
        val broadviewLoginForm: Any? = Any(),
        @SerializedName("isAdtUser")
        val isAdtUser: Any? = Any(),
        @SerializedName("isBroadviewUser")
        val isBroadviewUser: Any? = Any(),
        @SerializedName("isCsrUser")
        val isCsrUser: Boolean?= false,
        @SerializedName("message")
        val message: Any? = Any(),
        @SerializedName("source")
        val source: String?= "",
        @SerializedName("isLockedOut")
        val isLockedOut: Any? = Any(),
        @SerializedName("timeZone")
        val timeZone: Any? = Any(),
        @SerializedName("hasNewTermsAndConditions")
        val hasNewTermsAndConditions: Any? = Any(),
        @SerializedName("isRegisteredBroadviewUser")
        val isRegisteredBroadviewUser: Any? = Any(),
        @SerializedName("email")
        val email: Any? = Any(),
        @SerializedName("oldUserId")
        val oldUserId: Any? = Any(),
        @SerializedName("defaultAddressHasPulse")
        val defaultAddressHasPulse: Any? = Any(),
        @SerializedName("addressListSize")
        val addressListSize: Int? = 0,
        @SerializedName("isFireUser")
        val isFireUser: Any? = Any(),
        @SerializedName("isBusinessReportingUser")
        val isBusinessReportingUser: Any? = Any(),
        @SerializedName("billingSystem")
        val billingSystem: Any? = Any(),
        @SerializedName("isPicRequired")
        val isPicRequired: Any? = Any(),
        @SerializedName("adtUser")
        val adtUser: Boolean?= false,
        @SerializedName("broadviewUser")
        val broadviewUser: Boolean?= false,
        @SerializedName("csrUser")
        val csrUser: Boolean?= false,
        @SerializedName("lockedOut")
        val lockedOut: Boolean?= false,
        @SerializedName("registeredBroadviewUser")
        val registeredBroadviewUser: Boolean?= false,
        @SerializedName("businessReportingUser")
        val businessReportingUser: Boolean?= false,
        @SerializedName("fireUser")
        val fireUser: Boolean?= false
    )

    /**
     * userId is an Int and createdDate a Long, so Gson parses JSON numbers straight into them.
     * isDeleted is a String, so a JSON boolean value for it is read as its text form rather than
     * as a Boolean.
     */
    data class WebUser(
        @SerializedName("userId")
        val userId: Int?= 0,
        @SerializedName("firstname")
        val firstname: String?= "",
        @SerializedName("username")
        val username: String?= "",
        @SerializedName("email")
        val email: String?= "",
        @SerializedName("webAddresses")
        val webAddresses: List<Any?>?= listOf(),
        @SerializedName("loginHistory")
        val loginHistory: Any? = Any(),
        @SerializedName("createdDate")
        val createdDate: Long?= 0,
        @SerializedName("lastname")
        val lastname: String?= "",
        @SerializedName("isDeleted")
        val isDeleted: String?= ""
    )
}

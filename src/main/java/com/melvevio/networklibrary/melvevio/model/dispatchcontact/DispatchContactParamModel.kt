/*
 * Holds one dispatch contact's names, password, flags and phone list as parameters. Every property
 * is nullable, but an omitted argument becomes an empty or zero value rather than null.
 */
package com.melvevio.networklibrary.melvevio.model.dispatchcontact

data class DispatchContactParamModel(
    val phoneNumbers: List<PhoneNumbers>? = emptyList(),
    val irregularOpen: Boolean? = false,
    val manage: Boolean? = false,
    val contactNo: Long? = 0L,
    val firstName: String? = "",
    val lastName: String? = "",
    val password: String? = "",
    val ecv: Boolean? = false,
    val resident: Boolean? = false,
    val ctaclinkNo: Long? = 0L
) {
    /**
     * Each phone entry has extension, number, type and seqNo, defaulting to empty strings and 0.
     */
    data class PhoneNumbers(
        val extension: String? = "",
        val number: String? = "",
        val type: String? = "",
        val seqNo: Int? = 0
    )
}

/*
 * Request data for a dispatch contact: flag booleans, names, password, seqNo and phone numbers,
 * all nullable with defaults.
 */
package com.melvevio.networklibrary.melvevio.model.dispatchcontact

data class DispatchContactAddParamModel(
    val ecv: Boolean? = false,
    val manage: Boolean? = false,
    val irregularOpen: Boolean? = false,
    val phoneNumbers: List<PhoneNumber>? = emptyList(),
    val password: String? = "",
    val firstName: String? = "",
    val lastName: String? = "",
    val seqNo: String? = "",
) {
    /**
     * Phone entry; unlike the response's PhoneNumber, it has no seqNo.
     */
    data class PhoneNumber(
        val type: String? = "",
        val number: String? = "",
        val extension: String? = "",
    )
}

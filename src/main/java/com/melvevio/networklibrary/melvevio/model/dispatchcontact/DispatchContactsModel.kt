/*
 * Models a set of dispatch contacts together with a single restrictedOverrides flag. An omitted
 * argument becomes false, empty or 0 rather than null.
 */
package com.melvevio.networklibrary.melvevio.model.dispatchcontact

data class DispatchContactsModel(
    val restrictedOverrides: Boolean? = false,
    val contacts: List<Contact>? = emptyList()
) {
    /**
     * Has the same fields as DispatchContactParamModel, plus owner and mtmWithEmail.
     */
    data class Contact(
        val phoneNumbers: List<PhoneNumbers>? = emptyList(),
        val irregularOpen: Boolean? = false,
        val manage: Boolean? = false,
        val contactNo: Long? = 0L,
        val firstName: String? = "",
        val lastName: String? = "",
        val password: String? = "",
        val ecv: Boolean? = false,
        val owner: Boolean? = false,
        val resident: Boolean? = false,
        val ctaclinkNo: Long? = 0L,
        val mtmWithEmail: String? = ""
    )

    /**
     * Has the same shape as DispatchContactParamModel.PhoneNumbers but is a distinct type, so
     * values must be copied field by field between the two.
     */
    data class PhoneNumbers(
        val extension: String? = "",
        val number: String? = "",
        val type: String? = "",
        val seqNo: Int? = 0
    )
}

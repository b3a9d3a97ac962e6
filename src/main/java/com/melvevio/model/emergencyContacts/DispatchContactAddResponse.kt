/*
 * Carries the result of adding a dispatch contact: a success flag, error and message lists, an
 * untyped data payload, and the contact's own fields with nested phone numbers.
 */
package com.melvevio.model.emergencyContacts

data class DispatchContactAddResponse(
    val success: Boolean = true,
    val errors: List<String> = emptyList(),
    val messages: List<String> = emptyList(),
    val data: Any = Object(),
    val phoneNumbers: List<PhoneNumber> = emptyList(),
    val irregularOpen: Boolean = false,
    val manage: Boolean = false,
    val contactNo: Int = 0,
    val firstName: String = "",
    val lastName: String = "",
    val password: String = "",
    val ecv: Boolean = false,
    val owner: Boolean = false,
    val resident: Boolean = false,
    val ctaclinkNo: Int = 0,
    val mtmWithEmail: Boolean = false
) {
    /**
     * One phone entry of the added contact; seqNo is held as a String, not a number.
     */
    data class PhoneNumber(
        val type: String = "",
        val number: String = "",
        val extension: String = "",
        val seqNo: String = ""
    )
}

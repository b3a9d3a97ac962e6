/*
 * Immutable model of dispatch emergency contacts: a restricted-overrides flag plus a list of
 * contacts, each with its own phone numbers. Every property has a default, so an empty instance is
 * valid.
 */
package com.melvevio.model.emergencyContacts

data class DispatchContacts(
    val restrictedOverrides: Boolean = false,
    val contacts: List<Contacts> = emptyList()
) {
    data class Contacts(
        val phoneNumbers: List<PhoneNumbers> = emptyList(),
        val irregularOpen: Boolean = false,
        val manage: Boolean = false,
        val contactNo: Long = 0,
        val firstName: String = "",
        val lastName: String = "",
        val password: String = "",
        val ecv: Boolean = false,
        val owner: Boolean = false,
        val resident: Boolean = false,
        val ctaclinkNo: Long = 0,
        val mtmWithEmail: String = ""
    )

    /**
     * Used in the shown code only as the element type of Contacts.phoneNumbers.
     */
    data class PhoneNumbers(
        val extension: String = "",
        val number: String = "",
        val type: String = "",
        val seqNo: Int = 0
    )
}

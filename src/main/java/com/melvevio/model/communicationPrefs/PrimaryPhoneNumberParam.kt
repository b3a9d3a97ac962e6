/*
 * Holds two phone numbers with their types; phone2Type is the only nullable field and defaults to
 * null.
 */
package com.melvevio.model.communicationPrefs

data class PrimaryPhoneNumberParam(
    val phone1: String = "",
    val phone1Type: String = "",
    val phone2: String = "",
    val phone2Type: String? = null
)

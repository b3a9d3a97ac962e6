/*
 * Names the contact to delete by contactNo and ctaclinkNo, both Long, defaulting to zero.
 */
package com.melvevio.model.emergencyContacts

data class DispatchContactDeleteParam (
    val contactNo: Long = 0,
    val ctaclinkNo: Long = 0
)

/*
 * Holds primary and secondary numbers as strings plus phoneType, which alone defaults to null.
 */
package com.melvevio.networklibrary.melvevio.model.dispatchcontact

data class PrimaryContactModel(
    val primaryContactNumber: String? = "",
    val secondaryContactNumber: String? = "",
    val phoneType: String? = null
)

/*
 * Holds two contact numbers and a phone type that defaults to "Secondary".
 */
package com.melvevio.networklibrary.melvevio.model

data class EmergencyContactPrimaryParamModel (
    val primaryContactNumber : String? = "",
    val secondaryContactNumber : String? = "",
    val phoneType:String? = "Secondary")

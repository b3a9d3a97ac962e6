package com.melvevio.networklibrary.melvevio.model.billing2

// Address -- Req Model
data class UpdateBillingAddressParamModel(
    val country:String? = "",
    val addressType: String? = "",
    val returnMailFlag: Boolean? = false,
    val addressLine1: String? = "",
    val addressLine2: String? = "",
    val zipCode:String? = "",
    val city:String? = "",
    val state:String? = ""
)

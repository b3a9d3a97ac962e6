/*
 * Response wrapper that holds error state plus the billing address and phone details read from
 * billingAddress and billingPhoneDetails.
 */
package com.melvevio.networklibrary.melvevio.model.billing2

import com.google.gson.annotations.SerializedName

/**
 * When a nested key is absent, its property gets an empty default instance rather than null.
 */
data class GetBillingAddressModel (
    val canShowBillingAddress: String? = "",
    val hasErrors: Boolean? = false,
    val errorMessage: String? = "",

    @SerializedName("billingAddress")
    val billingAddressModel: BillingAddressModel? = BillingAddressModel(),

    @SerializedName("billingPhoneDetails")
    val billingPhoneDetailsModel: BillingPhoneDetailsModel? = BillingPhoneDetailsModel(),
)

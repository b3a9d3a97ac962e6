/*
 * Request body carrying up to two phone numbers, each with a type, which Gson writes under the
 * listed JSON keys.
 */
package com.melvevio.networklibrary.melvevio.model.billingconsent

import com.google.gson.annotations.SerializedName

/**
 * Every argument except phone2Type has a default, so callers must pass phone2Type, even if only as
 * null.
 */
data class PrimaryPhoneNumberParamModel(

    @SerializedName("phone1")
    private val phone1 :String? = "",

    @SerializedName("phone1Type")
    private val phone1Type :String? = "",

    @SerializedName("phone2")
    private val phone2 :String? = "",

    @SerializedName("phone2Type")
    private val phone2Type : String?

)

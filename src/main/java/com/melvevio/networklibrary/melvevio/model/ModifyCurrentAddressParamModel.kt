/*
 * Request body carrying one non-null web address id, empty by default.
 */
package com.melvevio.networklibrary.melvevio.model

import com.google.gson.annotations.SerializedName

data class ModifyCurrentAddressParamModel(
    @SerializedName("webAddressId")
    val webAddressId: String = ""
)
